/*
 * Turns a CourseItem.ChapterItem and its LearningPathItem into a StructureChapterItem.Data row for
 * the learning path structure list. map builds the row by calling private helpers for the
 * subtitle, the main icon, the downloads icon and viewability. The launch error is fetched from
 * courseLaunchHelper separately by map, createMainIcon and isViewable, so each mapping asks about
 * the same item three times. The mapper keeps no mutable state, so every result depends only on
 * the item's status, progress, loading state and launch error.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import com.torleno.islearn.core_ui_kit.fragments.downloads.DownloadsIconStatus
import com.torleno.islearn.corecontent.domain.courses.ContentStatusGroups
import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.launch.ICourseLaunchHelper
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.coreui.R as CoreR
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.domain.LearningPathItem
import com.torleno.islearn.feature_info_learning_path.presentation.MainIconViewState
import com.torleno.islearn.feature_info_learning_path.presentation.SubtitleViewState
import com.torleno.islearn.feature_info_learning_path.ui.structure.adapter.StructureChapterItem

import javax.inject.Inject

class ChapterItemMapper @Inject constructor(
    private val courseLaunchHelper: ICourseLaunchHelper,
    private val stringPreparer: StringPreparer
) {

    /**
     * Arguments are passed by position, so their order must match the parameter order of
     * StructureChapterItem.Data; isLastInChapter and the two learningPathItem flags are passed
     * through unchanged.
     */
    fun map(
        chapterItem: CourseItem.ChapterItem,
        isLastInChapter: Boolean,
        learningPathItem: LearningPathItem
    ) = StructureChapterItem.Data(
        chapterItem.userContentItem.id,
        chapterItem.id,
        chapterItem.title,
        chapterItem.description,
        createSubtitle(chapterItem),
        createMainIcon(chapterItem),
        isLastInChapter,
        courseLaunchHelper.launchErrorOrNull(chapterItem),
        createDownloadsIconStatus(chapterItem),
        isViewable(chapterItem),
        learningPathItem.coursesCanBeOpened,
        learningPathItem.canBeDownloaded
    )

    /**
     * Returns the first subtitle that applies, in priority order: failure text, then duration,
     * then the bare content type. For example, a failed item with blank status text and a duration
     * of 0 falls through both checks and gets SubtitleViewState.Type.
     */
    private fun createSubtitle(chapterItem: CourseItem.ChapterItem) =
        createFailedContentSubtitleOrNull(chapterItem)
            ?: createDescriptionWithDurationOrNull(chapterItem)
            ?: SubtitleViewState.Type(chapterItem.userContentItem.type)

    // Return the subtitle of the error state for content with a failed status
    private fun createFailedContentSubtitleOrNull(chapterItem: CourseItem.ChapterItem): SubtitleViewState? {
        // Statuses outside FAILED_CONTENT return null here, so createSubtitle falls back to the
        // duration subtitle.
        if (chapterItem.lpStatus !in ContentStatusGroups.FAILED_CONTENT) {
            return null
        }
        val progress = chapterItem.userContentItem.progress
        val waitingSync = chapterItem.userContentItem.waitingSync
        val itemType = chapterItem.userContentItem.type

        // offline is always passed as true here, whatever the current connectivity.
        val statusWithDescription = stringPreparer.getStatusStringWithDescription(
            progress.status,
            progress.statusDescription,
            waitingSync,
            itemType,
            offline = true
        )

        // A blank status string gives null, so the duration or type subtitle shows instead of an
        // empty failure line.
        return if (statusWithDescription.isBlank()) {
            null
        } else {
            SubtitleViewState.TypeWithDescription(
                itemType,
                statusWithDescription,
                CoreR.color.Page_FailureIndicator
            )
        }
    }

    private fun createDescriptionWithDurationOrNull(chapterItem: CourseItem.ChapterItem): SubtitleViewState? {
        val duration = chapterItem.userContentItem.duration
        val type = chapterItem.userContentItem.type
        // Only exactly 0 (NO_DURATION) suppresses the duration subtitle; any other value,
        // including a negative one, produces TypeWithDuration.
        return if (duration == NO_DURATION) {
            null
        } else {
            SubtitleViewState.TypeWithDuration(type, duration)
        }
    }

    private fun createMainIcon(chapterItem: CourseItem.ChapterItem): MainIconViewState {
        val launchError = courseLaunchHelper.launchErrorOrNull(chapterItem)
        // null is in the set, so an item with no launch error counts as available; any launch
        // error other than these three makes the item unavailable and adds the lock badge.
        val isAvailable = launchError in setOf(
            LaunchError.UNSUPPORTED_ON_MOBILE,
            LaunchError.NEED_APP_UPDATE,
            LaunchError.PROCTORING,
            null
        )
        val progress = chapterItem.userContentItem.progress
        val status = progress.status
        // In the PENDING, in-progress, failed and completed branches, a locked item keeps its
        // status icon and only gets this small lock overlay.
        val lockDrawable = if (!isAvailable) R.drawable.ic_chapter_item_locked_small else null
        // PENDING is matched before the group checks, so it always gets the in-progress image
        // rather than a progress bar, whichever groups contain it.
        return when (status) {
            ContentStatus.PENDING -> {
                MainIconViewState.Image(
                    drawable = R.drawable.ic_chapter_item_main_in_progress,
                    smallDrawable = lockDrawable
                )
            }
            in ContentStatusGroups.IN_PROGRESS_CONTENT -> {
                // A null progressValue shows as 0, and a null progressMax defaults to 100, so an
                // item with neither value renders as 0 of 100.
                MainIconViewState.Progress(
                    progress = progress.progressValue?.toInt() ?: 0,
                    max = progress.progressMax ?: MAX_DOWNLOADING_PROGRESS,
                    smallResId = lockDrawable
                )
            }
            in ContentStatusGroups.FAILED_CONTENT -> {
                MainIconViewState.Image(
                    drawable = R.drawable.ic_chapter_item_main_failed,
                    smallDrawable = lockDrawable
                )
            }
            in ContentStatusGroups.COMPLETED_CONTENT -> {
                MainIconViewState.Image(
                    drawable = R.drawable.ic_chapter_item_main_completed,
                    smallDrawable = lockDrawable
                )
            }
            else -> {
                // Only statuses outside every group swap the whole icon for a locked one when
                // unavailable, instead of adding an overlay.
                if (!isAvailable) {
                    MainIconViewState.Image(
                        drawable = R.drawable.ic_chapter_item_main_locked,
                        smallDrawable = null
                    )
                } else {
                    MainIconViewState.Image(R.drawable.ic_chapter_item_main_normal, null)
                }
            }
        }
    }

    /**
     * Splits launch errors the opposite way from createMainIcon: the three listed errors leave the
     * icon unlocked but make the item not viewable, while any other non-null error locks the icon
     * but keeps the item viewable. No error means both available and viewable.
     */
    private fun isViewable(chapterItem: CourseItem.ChapterItem): Boolean {
        val launchError = courseLaunchHelper.launchErrorOrNull(chapterItem)
        return launchError !in setOf(
            LaunchError.UNSUPPORTED_ON_MOBILE,
            LaunchError.NEED_APP_UPDATE,
            LaunchError.PROCTORING
        )
    }

    private fun createDownloadsIconStatus(chapterItem: CourseItem.ChapterItem): DownloadsIconStatus {
        // Proctoring is checked first, so a proctored item shows as not downloadable even when its
        // downloadable flag is true.
        return if (chapterItem.userContentItem.isProctoringEnabled) {
            DownloadsIconStatus.NotDownloadable
        } else if (chapterItem.downloadable) {
            // The when is used as an expression over every LoadingState, so adding a state will
            // not compile until it is mapped here. PARTIALLY_DOWNLOADED is shown as Completed, and
            // UPLOADING shares the InProgress percentage display with DOWNLOADING.
            when (chapterItem.loadingState) {
                LoadingState.PARTIALLY_DOWNLOADED,
                LoadingState.DOWNLOADED -> DownloadsIconStatus.Completed
                LoadingState.DOWNLOADING,
                LoadingState.UPLOADING -> DownloadsIconStatus.InProgress(
                    chapterItem.userContentItem.loadingPercent
                )
                LoadingState.FAILED -> DownloadsIconStatus.Error
                LoadingState.QUEUED -> DownloadsIconStatus.Waiting
                LoadingState.NOT_DOWNLOADABLE -> DownloadsIconStatus.NotDownloadable
                LoadingState.IDLE -> DownloadsIconStatus.NotDownloaded
            }
        } else {
            DownloadsIconStatus.NotDownloadable
        }
    }

    companion object {
        private const val MAX_DOWNLOADING_PROGRESS = 100
        private const val NO_DURATION = 0L
    }
}
