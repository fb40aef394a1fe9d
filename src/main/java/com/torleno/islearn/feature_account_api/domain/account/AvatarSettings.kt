package com.torleno.islearn.feature_account_api.domain.account

/**
 * Whether the user may change the avatar, and the limits (pixels per side, bytes) a new one must
 * keep to.
 */
data class AvatarSettings(
    val isAvatarChangeEnabled: Boolean,
    val minSideSize: Long,
    val maxSideSize: Long,
    val maxFileSize: Long
)
