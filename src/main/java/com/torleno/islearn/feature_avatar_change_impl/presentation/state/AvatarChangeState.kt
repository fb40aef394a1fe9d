/*
 * Holds the whole avatar change screen state: nested picker and thumbnail sub-states, which view
 * type is shown, whether deletion is allowed, and a nullable camera photo Uri.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation.state

import android.net.Uri

internal data class AvatarChangeState(
    val pickerState: AvatarPickerState,
    val thumbnailState: ThumbnailState,
    val type: Type,
    val canDeleteAvatar: Boolean,
    val cameraPhotoUriDraft: Uri?,
) {

    enum class Type {
        HIDDEN,
        MENU,
        ASK_TO_DELETE_DIALOG,
        PICKER,
        THUMBNAIL,
    }

    companion object {

        /**
         * Starts HIDDEN with deletion disallowed and no camera Uri, nesting each sub-state's own
         * default().
         */
        fun default(): AvatarChangeState {
            return AvatarChangeState(
                pickerState = AvatarPickerState.default(),
                thumbnailState = ThumbnailState.default(),
                type = Type.HIDDEN,
                canDeleteAvatar = false,
                cameraPhotoUriDraft = null,
            )
        }
    }
}
