/*
 * Result of a media file helper call, holding either the loaded media files or a MediaPickerError,
 * so a when over it needs only these two branches.
 */
package com.torleno.islearn.feature_media_picker_impl.utils

import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData
import com.torleno.islearn.feature_media_picker_impl.easyMedia.MediaPickerError

sealed interface FileHelperResult {
    data class MediaFiles(val mediaFiles: List<MediaFileData>) : FileHelperResult
    data class Error(val error: MediaPickerError) : FileHelperResult
}
