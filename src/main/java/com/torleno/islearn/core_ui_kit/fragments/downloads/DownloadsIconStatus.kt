/*
 * The six states the icon can show. Only InProgress carries data, its percent; the others are
 * single objects.
 */
package com.torleno.islearn.core_ui_kit.fragments.downloads

/** What the downloads icon of a content item shows. */
sealed interface DownloadsIconStatus {
    object NotDownloadable : DownloadsIconStatus
    object NotDownloaded : DownloadsIconStatus
    object Waiting : DownloadsIconStatus
    data class InProgress(val percent: Int) : DownloadsIconStatus
    object Completed : DownloadsIconStatus
    object Error : DownloadsIconStatus
}
