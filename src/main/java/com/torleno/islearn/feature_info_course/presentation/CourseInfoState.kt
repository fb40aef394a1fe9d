/*
 * Holds everything the course info screen draws, as one immutable value that the view model copies
 * on each change.
 */
package com.torleno.islearn.feature_info_course.presentation

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItem
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState

/**
 * The course info screen: [item] is null until the learner's item is known; [catalogItem] is the
 * catalog's entry shown meanwhile for one opened from the catalog. [isCatalogAssigned] is known
 * only for an item opened from the catalog.
 */
data class CourseInfoState(
    val launchInfo: ContentLaunchInfo,
    val launchedFromOtherFeature: Boolean,
    val item: UIContentItem?,
    val table: CourseInfoTableViewState,
    val downloadsIconStatus: DownloadsIconStatus,
    val progress: LoadingProgressData?,
    val isCatalogAssigned: Boolean?,
    val isUnenrollAvailable: Boolean,
    val catalogItem: BaseContentItem? = null,
) {
    companion object {
        /**
         * The starting state before anything is loaded: no item, a hidden table, a download icon
         * that offers nothing, no progress and an unknown assignment. Unenrolling stays off until
         * the view model's check replaces it, and catalogItem keeps its null default.
         */
        fun default(launchInfo: ContentLaunchInfo, launchedFromOtherFeature: Boolean) = CourseInfoState(
            launchInfo = launchInfo,
            launchedFromOtherFeature = launchedFromOtherFeature,
            item = null,
            table = CourseInfoTableViewState.Hidden,
            downloadsIconStatus = DownloadsIconStatus.NotDownloadable,
            progress = null,
            isCatalogAssigned = null,
            isUnenrollAvailable = false,
        )
    }
}
