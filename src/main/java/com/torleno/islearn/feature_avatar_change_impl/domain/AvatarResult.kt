/*
 * Same shape as ApiResult, but its errors are AvatarError, so no server reply reaches the screen.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

/** What an avatar change ended with, as the screen shows it. */
sealed class AvatarResult<out T> {

    data class Success<out T>(val data: T) : AvatarResult<T>()

    data class Error(val error: AvatarError) : AvatarResult<Nothing>()
}
