/*
 * Forwards each call either to the content launcher, for the open requests, or to the view model,
 * for errors, content info, catalog assignment and loading progress. Every forwarding method
 * starts a coroutine in the context returned by the provider's main, so the caller returns at once
 * and the target runs in that context. No fields change after construction and nothing is kept
 * between calls.
 */
package com.torleno.islearn.feature_info_course.presentation

import com.torleno.islearn.corecontent.domain.IContentLauncher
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
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class CourseInfoPresenter(
    private val viewModel: ICourseInfoViewModel,
    private val contentLauncher: IContentLauncher,
    private val coroutineContextProvider: CoroutineContextProvider
) : ICourseInfoPresenter, CoroutineScope {

    /**
     * A getter, so the provider's main is read again on each launch rather than captured once at
     * construction.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineContextProvider.main

    override fun openMedia(data: MediaViewData) {
        // Fire-and-forget: the launched Job is not returned, so callers cannot wait for or cancel
        // the open request.
        launch {
            contentLauncher.openMedia(data)
        }
    }

    override fun openLink(data: UrlViewData) {
        launch {
            contentLauncher.openLink(data)
        }
    }

    override fun openSpringCourse(data: SpringViewData) {
        launch {
            contentLauncher.openSpringCourse(data)
        }
    }

    override fun openScormCourse(data: ScormViewData) {
        launch {
            contentLauncher.openScormCourse(data)
        }
    }

    override fun openLongread(data: LongreadViewData) {
        launch {
            contentLauncher.openLongread(data)
        }
    }

    override fun openContentFile(filepath: String, data: DocumentViewData) {
        launch {
            contentLauncher.openContentFile(filepath, data)
        }
    }

    override fun openHomework(data: HomeworkViewData) {
        launch {
            contentLauncher.openHomework(data)
        }
    }

    override fun openOnlineQuiz(data: OnlineQuizData) {
        launch {
            contentLauncher.openOnlineQuiz(data)
        }
    }

    /**
     * Overloaded with showError(LaunchError) below; Kotlin picks which one runs from the
     * argument's static type at compile time.
     */
    override fun showError(error: DomainError) {
        launch {
            viewModel.showError(error)
        }
    }

    override fun updateContentInfo(newContentItem: BaseContentItem?) {
        launch {
            viewModel.updateContentInfo(newContentItem)
        }
    }

    override fun updateCatalogAssignment(isAssigned: Boolean) {
        launch {
            viewModel.updateCatalogAssignment(isAssigned)
        }
    }

    override fun updateProgress(newProgressData: LoadingProgressData?) {
        launch {
            viewModel.updateProgress(newProgressData)
        }
    }

    /**
     * A non-null launch info puts the view into the catalog-request loading state, while null
     * clears progress; both go through updateProgress and so reach the view model inside a
     * launched coroutine.
     */
    override fun waitCanBeLaunched(contentInfo: ContentLaunchInfo?) {
        if (contentInfo != null) updateProgress(LoadingProgressData.newRequestCatalogContentData())
        else updateProgress(null)
    }

    /**
     * Same forwarding as the DomainError overload, but for errors raised while launching content.
     */
    override fun showError(error: LaunchError) {
        launch {
            viewModel.showError(error)
        }
    }
}
