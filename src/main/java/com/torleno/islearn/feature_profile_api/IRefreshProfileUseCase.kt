/*
 * A fun interface, so a lambda can implement it and callers invoke it like a function.
 */
package com.torleno.islearn.feature_profile_api

/**
 * Reloads the profile after another feature changed it (the avatar change screen does).
 */
fun interface IRefreshProfileUseCase {
    operator fun invoke()
}
