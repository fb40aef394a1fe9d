/*
 * Result states of processing picked files: canceled, still running, or finished with the produced
 * file data.
 */
package com.torleno.islearn.feature_media_picker_impl.ui.view

import com.torleno.islearn.feature_media_picker_api.infrastructure.MediaFileData

sealed interface FilesProcessViewState {
    object Canceled : FilesProcessViewState
    object InProgress : FilesProcessViewState
    data class Results(val items: List<MediaFileData>) : FilesProcessViewState

}
