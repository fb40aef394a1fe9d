package com.torleno.islearn.feature_profile_api

/**
 * Reloads the profile after another feature changed it (the avatar change screen does).
 */
interface IRefreshProfileUseCase
