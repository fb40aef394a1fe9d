/*
 * The two ways an avatar upload ends: finished, or failed with an ApiError.
 */
package com.torleno.islearn.feature_avatar_change_impl.data

import com.torleno.islearn.feature_avatar_change_impl.domain.ApiError

sealed class AvatarUploadProgress {

    object Complete : AvatarUploadProgress()

    data class Error(val error: ApiError) : AvatarUploadProgress()
}
