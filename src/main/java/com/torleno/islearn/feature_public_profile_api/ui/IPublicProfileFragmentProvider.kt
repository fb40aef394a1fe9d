package com.torleno.islearn.feature_public_profile_api.ui

/**
 * Builds the public profile screen for the features that embed it.
 */
interface IPublicProfileFragmentProvider
