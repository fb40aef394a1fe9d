/*
 * Mirrors the presenter's error and update calls so that CourseInfoViewModel can take them;
 * opening content and the catalog wait stay with the presenter.
 */
package com.torleno.islearn.feature_info_course.presentation

import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.launch.LaunchError
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.coredomain.model.consts.DomainError

/** The course info screen's state holder as its presenter updates it, on the main thread. */
interface ICourseInfoViewModel {
    fun showError(error: DomainError)

    fun showError(error: LaunchError)

    /**
     * In CourseInfoViewModel, a value that is not a ContentItem only sets the catalog entry.
     */
    fun updateContentInfo(newContentItem: BaseContentItem?)

    fun updateCatalogAssignment(isAssigned: Boolean)

    /** Null hides the progress. */
    fun updateProgress(newProgressData: LoadingProgressData?)
}
