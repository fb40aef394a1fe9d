/*
 * Models the tiles of the picker grid. A media file's pick state lives in its mutable
 * selectedIndex, so the picker marks and unmarks a tile by setting that number on the item itself.
 */
package com.torleno.islearn.feature_media_picker_api.domain

import android.net.Uri

/**
 * A tile of the picker's grid: the camera, or a media file of the device.
 */
sealed class PickerItem {

    /** The camera tile; it shows the preview once the permission is granted. */
    data class Camera(var isGranted: Boolean) : PickerItem()

    /**
     * A picture or video. [selectedIndex] is its number in the pick order, from 1; -1 while it is
     * not picked. [duration] is in whole seconds, null for pictures.
     */
    data class MediaFile(
        val fileId: Long,
        val uri: Uri?,
        val name: String,
        val size: Long,
        val type: PickerType,
        val duration: Int?,
        val parent: MediaDirectory,
        var selectedIndex: Int = NOT_SELECTED
    ) : PickerItem() {

        /**
         * Derived from selectedIndex on every read, so it follows each change made to that field.
         */
        val isSelected: Boolean
            get() = selectedIndex != NOT_SELECTED

        companion object {

            /**
             * Sentinel index for a file that is not picked; it is also the constructor's default.
             */
            private const val NOT_SELECTED = -1

            /**
             * Builds a picture entry with type IMAGE and a null duration, not picked.
             */
            fun image(id: Long, uri: Uri?, name: String, size: Long, parent: MediaDirectory) =
                MediaFile(id, uri, name, size, PickerType.IMAGE, null, parent)

            /**
             * Builds a video entry with type VIDEO and its length in whole seconds, not picked.
             */
            fun video(id: Long, uri: Uri?, name: String, size: Long, durationSeconds: Int, parent: MediaDirectory) =
                MediaFile(id, uri, name, size, PickerType.VIDEO, durationSeconds, parent)
        }
    }
}
