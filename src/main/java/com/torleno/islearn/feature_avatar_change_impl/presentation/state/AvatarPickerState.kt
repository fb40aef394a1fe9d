/*
 * Holds the media picker state: the filtered item list, known directories, the chosen directory, a
 * display type, album-list visibility and camera permission. Being a data class, it is changed
 * through copy(), and equality compares every field.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation.state

import com.torleno.islearn.feature_media_picker_api.domain.MediaDirectory
import com.torleno.islearn.feature_media_picker_api.domain.PickerItem

internal data class AvatarPickerState(
    val filteredMediaFiles: List<PickerItem>,
    val directories: List<MediaDirectory>,
    val selectedDirectory: MediaDirectory?,
    val type: Type,
    val isAlbumListVisible: Boolean,
    val isCameraPermissionGranted: Boolean,
) {

    enum class Type {
        CONTENT,
        PERMISSION_NEEDED,
        REFRESHING,
        LOADING,
    }

    companion object {

        /**
         * Begins in REFRESHING rather than LOADING, with empty lists, no selected directory, the
         * album list hidden and camera permission not granted.
         */
        fun default(): AvatarPickerState {
            return AvatarPickerState(
                filteredMediaFiles = emptyList(),
                directories = emptyList(),
                selectedDirectory = null,
                type = Type.REFRESHING,
                isAlbumListVisible = false,
                isCameraPermissionGranted = false
            )
        }
    }
}
