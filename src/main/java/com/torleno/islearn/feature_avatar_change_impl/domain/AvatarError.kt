/*
 * Unlike ApiError, the limits here are plain non-null numbers, so whoever builds these errors must
 * resolve any missing limit first.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

/**
 * Why an avatar was not changed. The size errors carry the limits, so the message can tell the
 * user what would be accepted.
 */
sealed class AvatarError {

    data class InvalidSize(val minSideSize: Long, val maxSideSize: Long) : AvatarError()

    data class FileTooLarge(val maxFileSize: Long) : AvatarError()

    object NoConnection : AvatarError()

    object Unknown : AvatarError()
}
