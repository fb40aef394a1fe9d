/*
 * Holds the assignment info screen's state: the launch info, the toggle's value, the mapped item
 * with its table and download icon, unenroll availability and an optional catalog entry. A factory
 * supplies the starting values.
 */
package com.torleno.islearn.feature_assignment_impl.presentation.infoview

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItem
import com.torleno.islearn.corecontentui.ui.view.duration.CourseInfoTableViewState

/**
 * The assignment info screen: [item] is null until the learner's assignment is known; [catalogItem]
 * is the catalog's entry shown meanwhile for one opened from the catalog.
 */
data class AssignmentInfoState(
    val launchInfo: ContentLaunchInfo,
    val isImprovementEnabled: Boolean,
    val item: UIContentItem?,
    val table: CourseInfoTableViewState,
    val downloadsIconStatus: DownloadsIconStatus,
    val isUnenrollAvailable: Boolean,
    val catalogItem: BaseContentItem? = null,
) {
    companion object {
        /**
         * Builds the state shown before anything loads: no item, a hidden table, a download icon
         * that offers nothing, and no unenroll. The improvement flag is read once from the toggle,
         * so a later toggle change does not reach this state, and the catalog entry stays null
         * until the view model sets it.
         */
        fun default(toggle: IAssignmentImprovementFeatureToggle, launchInfo: ContentLaunchInfo) = AssignmentInfoState(
            launchInfo = launchInfo,
            isImprovementEnabled = toggle.isEnabled,
            item = null,
            table = CourseInfoTableViewState.Hidden,
            downloadsIconStatus = DownloadsIconStatus.NotDownloadable,
            isUnenrollAvailable = false,
        )
    }
}
