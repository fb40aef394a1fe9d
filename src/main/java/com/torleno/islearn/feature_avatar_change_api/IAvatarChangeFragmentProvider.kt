package com.torleno.islearn.feature_avatar_change_api

/**
 * Builds the avatar change screen for the profile and profile form screens.
 */
interface IAvatarChangeFragmentProvider
