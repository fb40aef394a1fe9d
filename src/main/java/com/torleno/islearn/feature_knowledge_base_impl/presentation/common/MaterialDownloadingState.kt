/*
 * Download status of one document as the screens show it: not saved, saved, or in progress with a
 * percentage.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.common

/**
 * Where a document's download stands; [Downloading.progress] runs from 0 to 100.
 */
sealed class MaterialDownloadingState {
    object NotDownloaded : MaterialDownloadingState()
    data class Downloading(val progress: Int) : MaterialDownloadingState()
    object Downloaded : MaterialDownloadingState()
}
