/*
 * Maps an item's download flags and loading state to one icon status. onIconClicked reuses that
 * mapping to decide whether a tap should queue a download through the use case.
 */
package com.torleno.islearn.corecontentui.presentation.downloads

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.downloads.DownloadContentUseCase
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontentui.ui.ToastErrorPresenter
import com.torleno.islearn.coredomain.model.consts.LoadingState

/**
 * Turns an item's place in the download queue into the icon its info screen shows, and answers a
 * tap on that icon where the icon itself is the action: an item not on the device, or whose
 * download failed, is queued (again).
 */
class DownloadStateMapper(
    private val errorPresenter: ToastErrorPresenter,
    private val downloadContentUseCase: DownloadContentUseCase,
) {

    /** Proctored items are never kept on the device, whatever the server allows. */
    fun map(item: ContentItem): DownloadsIconStatus = when {
        // Checked before the state, so a proctored item that is already DOWNLOADED still shows as
        // not downloadable.
        item.isProctoringEnabled || !item.isDownloadEnabled -> DownloadsIconStatus.NotDownloadable
        else -> when (item.loadingState) {
            // A partial download shows as done.
            LoadingState.PARTIALLY_DOWNLOADED,
            LoadingState.DOWNLOADED -> DownloadsIconStatus.Completed
            // Uploading shows the same progress icon, with its own percentage.
            LoadingState.DOWNLOADING,
            LoadingState.UPLOADING -> DownloadsIconStatus.InProgress(item.loadingPercent)
            LoadingState.FAILED -> DownloadsIconStatus.Error
            LoadingState.QUEUED -> DownloadsIconStatus.Waiting
            LoadingState.NOT_DOWNLOADABLE -> DownloadsIconStatus.NotDownloadable
            LoadingState.IDLE -> DownloadsIconStatus.NotDownloaded
        }
    }

    /**
     * Returns true when the tap started a download; other states' taps (cancel, delete) belong
     * to the screen, which asks first. A download that can't start is told in a toast.
     */
    suspend fun onIconClicked(item: ContentItem): Boolean {
        val status = map(item)
        // Only IDLE and FAILED items get past here; a QUEUED or DOWNLOADED item returns false
        // without calling the use case.
        if (status != DownloadsIconStatus.NotDownloaded && status != DownloadsIconStatus.Error) return false
        // The use case answers null when the download started. Any error it returns is shown, and
        // the tap is reported as not started.
        val error = downloadContentUseCase(item.id) ?: return true
        errorPresenter.showError(error)
        return false
    }
}
