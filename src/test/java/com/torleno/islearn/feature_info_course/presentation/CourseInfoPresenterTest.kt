/*
 * Checks that CourseInfoPresenter moves calls made on a worker thread to the Android main thread
 * and keeps their order. The fake view model and content launcher send every value they receive
 * through seen, which records the value and the thread it arrived on. The worker thread makes five
 * calls and is joined before the test runs the main looper. Nothing may therefore be recorded
 * until Robolectric's looper is idled, and afterwards everything must have arrived on the looper's
 * thread.
 */
package com.torleno.islearn.feature_info_course.presentation

import android.os.Looper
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
import com.torleno.islearn.corecontent.domain.progress.ProgressMode
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class CourseInfoPresenterTest {

    /**
     * A plain list with no locking. The thread assertion at the end confirms it was only written
     * from the main thread.
     */
    private val onMain = mutableListOf<Any?>()
    private val threads = mutableSetOf<Thread>()

    /**
     * Records the calling thread as well as the value, so the test can check where each call ran,
     * not only what it carried.
     */
    private fun seen(value: Any?) {
        threads += Thread.currentThread()
        onMain += value
    }

    private val viewModel = object : ICourseInfoViewModel {
        override fun showError(error: DomainError) = seen(error)
        override fun showError(error: LaunchError) = seen(error)
        override fun updateContentInfo(newContentItem: BaseContentItem?) = seen(newContentItem)
        override fun updateCatalogAssignment(isAssigned: Boolean) = seen(isAssigned)
        override fun updateProgress(newProgressData: LoadingProgressData?) = seen(newProgressData)
    }

    private val launcher = object : IContentLauncher {
        override suspend fun openMedia(data: MediaViewData) = seen(data)
        override suspend fun openLink(data: UrlViewData) = seen(data)
        override suspend fun openSpringCourse(data: SpringViewData) = seen(data)
        override suspend fun openScormCourse(data: ScormViewData) = seen(data)
        override suspend fun openLongread(data: LongreadViewData) = seen(data)
        // Records the file path rather than the document data, since the path is the argument
        // unique to this call.
        override suspend fun openContentFile(filePath: String, data: DocumentViewData) = seen(filePath)
        override suspend fun openHomework(data: HomeworkViewData) = seen(data)
        override suspend fun openOnlineQuiz(data: OnlineQuizData) = seen(data)
    }

    @Test
    fun callsFromTheCourseWorkerReachTheScreenOnTheMainThreadInOrder() {
        // Built with the default coroutine context provider, whose main dispatcher runs on
        // Robolectric's main looper.
        val presenter = CourseInfoPresenter(viewModel, launcher, CoroutineContextProvider.default())
        val info = ContentLaunchInfo(contentId = 5, fromCatalog = true, fromPush = false, parentCourseId = null)
        val homework = HomeworkViewData(9, "uid-9", 5)

        // join makes sure all five calls have been made on the worker before the emptiness check,
        // so that check can only pass if the presenter posted them rather than running them at
        // once.
        thread {
            // A launch info from the catalog reaches the view model as request-catalog-content
            // progress data; the later null info arrives as null progress.
            presenter.waitCanBeLaunched(info)
            presenter.updateCatalogAssignment(true)
            presenter.waitCanBeLaunched(null)
            presenter.openHomework(homework)
            presenter.showError(LaunchError.values().first())
        }.join()
        assertTrue("nothing runs before the main thread does", onMain.isEmpty())
        // Runs every task queued on the main looper, which delivers the posted calls in the order
        // they were made.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(
                LoadingProgressData.newRequestCatalogContentData(),
                true,
                null,
                homework,
                LaunchError.values().first(),
            ),
            onMain,
        )
        // A single thread, the main looper's, handled every call, including the launcher's suspend
        // functions.
        assertEquals(setOf(Looper.getMainLooper().thread), threads)
        assertEquals(ProgressMode.REQUEST_CATALOG_CONTENT, (onMain[0] as LoadingProgressData).progressMode)
    }
}
