/*
 * Drives a real CourseInfoUseCase against a local learning server and records, in text form, what
 * it tells its presenter. Every use case built by useCase shares the catalog repository and the
 * offline flag, so the three steps must run in order: an online sync, then an offline run over the
 * same ContentRepository that kept the synced copy, then a refused token using a catalog entry
 * fetched just before. The use case calls the presenter from IO coroutines. Calls therefore pass
 * through a blocking queue, and the test compares them as sets wherever their order is not fixed.
 */
package com.torleno.islearn.feature_info_course.domain

import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.launch.LaunchContentLegacyUseCase
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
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
import com.torleno.islearn.corecontent.domain.statistics.IStatisticsRepository
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_info_course.presentation.ICourseInfoPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.learning.LearningServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * What the course info use case tells its presenter: the item once synced (or the catalog's
 * entry for one the learner lacks), a catalog item's assignment, and errors, of which being
 * offline is not one (the device's copy stays).
 */
class CourseInfoUseCaseTest {

    /**
     * Started when the test instance is built and stopped after each test in tearDown, so every
     * test gets its own server.
     */
    private val server = LearningServer().start()
    /**
     * Read by the network-state provider of every use case each time it is asked. Setting it to
     * true makes the syncs that follow see the device as offline.
     */
    private var offline = false
    /**
     * Shared by every use case in the test. Item 4 is fetched through it with a valid user before
     * the use case with the unknown token is built.
     */
    private val catalog = CatalogRepository(CatalogGateway())

    @After
    fun tearDown() = server.stop()

    /** Records the calls the use case makes, as text, in order. */
    private class RecordingPresenter : ICourseInfoPresenter {
        // A blocking queue because the use case adds calls from Dispatchers.IO threads while the
        // test thread takes them.
        val calls = LinkedBlockingQueue<String>()
        // Waits up to five seconds for the next call and returns null on timeout. A call that
        // never comes therefore fails the assertion as a null instead of hanging the test.
        fun next(): String? = calls.poll(5, TimeUnit.SECONDS)
        override fun openMedia(data: MediaViewData) = Unit
        override fun openLink(data: UrlViewData) = Unit
        override fun openSpringCourse(data: SpringViewData) = Unit
        override fun openScormCourse(data: ScormViewData) = Unit
        override fun openLongread(data: LongreadViewData) = Unit
        override fun openContentFile(filepath: String, data: DocumentViewData) = Unit
        override fun openHomework(data: HomeworkViewData) = Unit
        override fun openOnlineQuiz(data: OnlineQuizData) = Unit
        // Both error overloads write the same prefix, so assertions tell errors apart only by
        // their string form, such as "error UNKNOWN_ERROR".
        override fun showError(error: DomainError) { calls += "error $error" }
        override fun showError(error: LaunchError) { calls += "error $error" }
        // A null item records as "item null"; the first step expects that once, alongside the
        // synced "item Intro".
        override fun updateContentInfo(newContentItem: BaseContentItem?) { calls += "item ${newContentItem?.title}" }
        override fun updateCatalogAssignment(isAssigned: Boolean) { calls += "assigned $isAssigned" }
        override fun updateProgress(newProgressData: LoadingProgressData?) = Unit
        // A null launch info records as "wait null"; the launch step expects one call with item
        // 4's info followed by one with null.
        override fun waitCanBeLaunched(contentInfo: ContentLaunchInfo?) { calls += "wait ${contentInfo?.contentId}" }
    }

    /**
     * Token authorization with server.baseUrl, so every request made for this user goes to the
     * local server and is checked against its accounts.
     */
    private fun user(token: String) = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))

    /**
     * Each call builds its own user, sync use case and coroutine scope. Across calls, only the
     * catalog, the offline flag and whatever repository is passed in are shared.
     */
    private fun useCase(token: String, info: ContentLaunchInfo, repository: ContentRepository): CourseInfoUseCase {
        val user = user(token)
        return CourseInfoUseCase(
            info,
            repository,
            catalog,
            object : IStatisticsRepository { override suspend fun sendSavedStatistics() = Unit },
            // Nothing is launched here, so the downloader is never asked.
            LaunchContentLegacyUseCase(repository, object : IDownloader {
                override suspend fun download(contentId: Long) = Unit
                override suspend fun cancel(contentId: Long) = Unit
                override suspend fun delete(contentId: Long) = Unit
                override fun downloadedFiles(contentId: Long) = emptyList<java.io.File>()
            }),
            SyncContentUseCase(
                testUserProvider { user },
                ContentGateway(object : INetworkStateProvider { override fun isOffline() = offline }),
                repository,
                CoroutineContextProvider.default(),
            ),
            CoroutineScope(Job() + Dispatchers.IO),
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                // Rethrows whatever is logged, so an exception the use case only logs is thrown
                // out of its coroutine rather than passing unnoticed.
                override fun log(throwable: Throwable) = throw throwable
            },
        )
    }

    @Test
    fun syncedItemAssignmentAndErrorsReachThePresenter() {
        // Only "token-ann" is registered, which is why the later "token-unknown" sync is refused.
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // Assigns item 3 to the account, so a sync brings it into the repository under the title
        // "Intro".
        server.content.assign("u-ann", JsonParser.parseString("""{"id": 3, "type": "video", "title": "Intro"}""").asJsonObject)
        // With fromCatalog = true the use case also reports the catalog assignment, which gives
        // the third expected call, "assigned true".
        val fromCatalog = ContentLaunchInfo(contentId = 3, fromCatalog = true, fromPush = false, parentCourseId = null)

        val synced = RecordingPresenter()
        val repository = ContentRepository()
        // apply keeps the use case itself, so it can be cleared once its three calls are in.
        val first = useCase("token-ann", fromCatalog, repository).apply { setPresenter(synced) }
        // The item follows the repository while the sync runs beside it, so the calls come in any order.
        assertEquals(setOf("item null", "item Intro", "assigned true"), setOf(synced.next(), synced.next(), synced.next()))
        // Cleared before the next use case watches the same repository, so the first one's
        // coroutines stop before offline is set.
        first.clear()

        // Offline: the device's copy is shown and nothing is told.
        offline = true
        val offlinePresenter = RecordingPresenter()
        // Same repository as the first step, so "Intro" is already stored. With fromCatalog false,
        // no assignment call is expected either.
        useCase("token-ann", fromCatalog.copy(fromCatalog = false), repository).apply { setPresenter(offlinePresenter) }.also {
            assertEquals("item Intro", offlinePresenter.next())
            // Gives any late error or assignment call 300 ms to arrive; poll without a timeout
            // then checks that the queue is still empty.
            Thread.sleep(300)
            assertEquals(null, offlinePresenter.calls.poll())
            it.clear()
        }

        // A sync the server refuses is told; a catalog item the learner lacks shows as the catalog
        // listed it, is not assigned, and its launch, synced again first, says why it doesn't open.
        offline = false
        server.content.addToCatalog(JsonParser.parseString("""{"id": 4, "type": "course", "title": "Fire drills"}""").asJsonObject)
        // Fetched with the registered token, so the catalog holds item 4 before the refused use
        // case looks it up.
        catalog.getItems(user("token-ann"), null)
        val refused = RecordingPresenter()
        // The unknown token makes the sync fail. The fresh repository has nothing, so the title
        // "Fire drills" can only come from the catalog entry.
        val lacking = useCase("token-unknown", fromCatalog.copy(contentId = 4), ContentRepository()).apply { setPresenter(refused) }
        assertEquals(setOf("item Fire drills", "error UNKNOWN_ERROR", "assigned false"), setOf(refused.next(), refused.next(), refused.next()))
        lacking.launch()
        // Here order is fixed: the wait with item 4's info, then a wait with null, then the
        // NOT_ASSIGNED launch error, so a list is compared.
        assertEquals(listOf("wait 4", "wait null", "error NOT_ASSIGNED"), listOf(refused.next(), refused.next(), refused.next()))
    }
}
