/*
 * Progress counters for a transfer, with a mode that says what the counters describe.
 * LaunchContentLegacyUseCase fills it from a single item's download percent.
 */
package com.torleno.islearn.corecontent.domain.downloader

import com.torleno.islearn.corecontent.domain.progress.ProgressMode

/** How far a transfer of one or more files has got, in bytes and in files. */
data class LoadingProgressData(
    val loadedSize: Long,
    val fullSize: Long,
    val loadedCount: Int,
    val fullCount: Int,
    val progressMode: ProgressMode,
) {
    /**
     * The request step has no sizes or counts, so every counter is zero and only the mode matters.
     */
    companion object {
        /** Shown while the server is asked whether a catalog item may be opened: no bytes yet. */
        fun newRequestCatalogContentData() = LoadingProgressData(
            loadedSize = 0,
            fullSize = 0,
            loadedCount = 0,
            fullCount = 0,
            progressMode = ProgressMode.REQUEST_CATALOG_CONTENT,
        )
    }
}
