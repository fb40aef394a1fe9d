package com.torleno.islearn.feature_public_profile_impl.navigation

/**
 * The screens a public profile opens outside itself, implemented by the app's navigation. No line
 * of the feature that is here yet names one of them, so it declares none so far.
 */
interface IPublicProfileNavigator
