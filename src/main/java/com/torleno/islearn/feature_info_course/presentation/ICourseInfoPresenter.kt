/*
 * Declares every call CourseInfoUseCase makes back to the screen: one open method for each kind of
 * launched content, the two kinds of error, and updates to the item, its catalog assignment and
 * the download progress.
 */
package com.torleno.islearn.feature_info_course.presentation

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.coredomain.model.consts.DomainError

/**
 * What the course info use case tells the screen from its worker threads: the content to open and
 * the course's changes; an implementation moves each call to the main thread.
 */
interface ICourseInfoPresenter {
    fun openMedia(data: MediaViewData)

    fun openLink(data: UrlViewData)

    fun openSpringCourse(data: SpringViewData)

    fun openScormCourse(data: ScormViewData)

    fun openLongread(data: LongreadViewData)

    /**
     * The downloaded file's path comes first, separate from its view data.
     */
    fun openContentFile(filepath: String, data: DocumentViewData)

    fun openHomework(data: HomeworkViewData)

    fun openOnlineQuiz(data: OnlineQuizData)

    /**
     * Sync failures caused by being offline never come here; other sync errors do.
     */
    fun showError(error: DomainError)

    fun showError(error: LaunchError)

    /**
     * Null when neither the learner's item nor, for an item opened from the catalog, the catalog
     * entry exists.
     */
    fun updateContentInfo(newContentItem: BaseContentItem?)

    fun updateCatalogAssignment(isAssigned: Boolean)

    /**
     * Fed by the launch use case while it waits for the item's files.
     */
    fun updateProgress(newProgressData: LoadingProgressData?)

    /** Null when the content may be opened at once; else the catalog is still being asked. */
    fun waitCanBeLaunched(contentInfo: ContentLaunchInfo?)
}
