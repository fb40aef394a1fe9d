/*
 * Holds the thumbnail view state: the avatar Uri, a from-picker flag, a request-in-progress flag,
 * and an optional cropped file and Bitmap.
 */
package com.torleno.islearn.feature_avatar_change_impl.presentation.state

import android.graphics.Bitmap
import android.net.Uri
import java.io.File

internal data class ThumbnailState(
    val avatarUri: Uri?,
    val isFromPicker: Boolean,
    val isRequestInProgress: Boolean,
    val croppedBitmapFile: File?,
    val image: Bitmap?,
) {

    companion object {

        /**
         * Sets isFromPicker to true, while every other field starts null or false.
         */
        fun default(): ThumbnailState {
            return ThumbnailState(
                avatarUri = null,
                isFromPicker = true,
                isRequestInProgress = false,
                croppedBitmapFile = null,
                image = null
            )
        }
    }
}
