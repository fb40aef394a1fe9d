package com.torleno.islearn.feature_info_course.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.torleno.islearn.corecontent.domain.IContentLauncher
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corecontent.domain.statistics.IStatisticsRepository
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.corecontent.repository.completion.ContentCompletionObserver
import com.torleno.islearn.corecontent.repository.content.ContentGateway
import com.torleno.islearn.corecontent.repository.content.ContentRepository
import com.torleno.islearn.corecontentui.R as ContentUiR
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_info_course.R
import com.torleno.islearn.feature_info_course.di.CourseInfoDICompanion
import com.torleno.islearn.feature_info_course.di.ICourseInfoDependencies
import com.torleno.islearn.feature_info_course.navigation.CourseInfoArgs
import com.torleno.islearn.feature_info_course.navigation.ICourseInfoNavigator
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The course info screen shows the learner's course as the sync brings it from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CourseInfoFragmentTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.content.assign(
            "u-ann",
            JsonParser.parseString(
                """{"id": 42, "type": "course", "title": "Fire safety", "description": "What to do when the alarm rings",
                   "duration": 5400, "progress": {"status": "failed", "status_description": "Score 40%"},
                   "attempts": {"max_count": 3, "used_count": 1}}"""
            ).asJsonObject
        )
    }

    @After
    fun tearDown() = server.stop()

    private val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
    private val contentRepository = ContentRepository()

    private val dependencies = object : ICourseInfoDependencies {
        override val internalLinkHandler = object : ITextViewInternalLinkHandler {
            override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
        }
        override fun provideApplicationContext(): Context = RuntimeEnvironment.getApplication()
        override fun provideContentRepository() = contentRepository
        override fun provideCatalogRepository() = object : ICatalogRepository {}
        override fun provideStatisticsRepository() = object : IStatisticsRepository {
            override suspend fun sendSavedStatistics() = Unit
        }
        override fun provideLaunchContentUseCase() = object : ILaunchContentLegacyUseCase {}
        override fun provideSyncContentUseCase() = SyncContentUseCase(
            testUserProvider { user },
            ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
            contentRepository,
            CoroutineContextProvider.default(),
        )
        override fun provideAnalyticsLogger() = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = throw throwable
        }
        override fun providerSetIsAfterCompletedCourseUseCase() = object : ISetIsAfterCompletedCourseUseCase {}
        override fun provideDownloader() = object : IDownloader {
            override suspend fun download(contentId: Long) = Unit
            override suspend fun cancel(contentId: Long) = Unit
            override suspend fun delete(contentId: Long) = Unit
        }
        override fun provideCheckPrivacyPolicyUseCase() = object : ICheckPrivacyPolicyUseCase {}
        override fun provideNavigator() = object : ICourseInfoNavigator { override fun back() = Unit }
        override fun provideUserRepository() = object : IUserRepository {
            override val user get() = this@CourseInfoFragmentTest.user
            override val userFlow get() = kotlinx.coroutines.flow.flowOf(user)
            override fun requestProfileInfo() = Unit
        }
        override fun provideAssignmentImprovementFeatureToggle() = object : IAssignmentImprovementFeatureToggle {
            override val isEnabled = false
        }
        override fun provideABTestingEventLogger() = object : IABTestingEventLogger {}
        override fun provideUnenrollCatalogContentUseCase() = object : IUnenrollCatalogContentUseCase {}
        override fun provideIsSelfUnenrollEnabledUseCase() = object : IIsSelfUnenrollEnabledUseCase {
            override suspend fun invoke(contentInfo: ContentLaunchInfo) = false
        }
        override fun provideContentCompletionObserver() = ContentCompletionObserver()
        override fun provideABExperimentsFeatureToggleProvider() = object : IABExperimentsFeatureToggleProvider {}
        override fun provideContentLauncher() = object : IContentLauncher {
            override suspend fun openMedia(data: MediaViewData) = Unit
            override suspend fun openLink(data: UrlViewData) = Unit
            override suspend fun openSpringCourse(data: SpringViewData) = Unit
            override suspend fun openScormCourse(data: ScormViewData) = Unit
            override suspend fun openLongread(data: LongreadViewData) = Unit
            override suspend fun openContentFile(filePath: String, data: DocumentViewData) = Unit
            override suspend fun openHomework(data: HomeworkViewData) = Unit
            override suspend fun openOnlineQuiz(data: OnlineQuizData) = Unit
        }
        override fun provideAudioPlayerEventProviderFactory() = object : IAudioPlayerEventProviderFactory {}
        override fun provideAudioPlayerFragmentProvider() = object : IAudioPlayerFragmentProvider {}
        override fun provideAppStoreNavigator() = object : IAppStoreNavigator {}
    }

    @Test
    fun showsTheCourseTheSyncBrings() {
        CourseInfoDICompanion.init(dependencies)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CourseInfoFragment.newInstance(CourseInfoArgs(42, null, false, false, false))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val title = view.requireViewById<TextView>(R.id.title)

        val deadline = System.currentTimeMillis() + 5_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals("Fire safety", title.text.toString())
        assertEquals("Course", view.requireViewById<TextView>(ContentUiR.id.tvType).text.toString())
        assertEquals("Failed · Score 40%", view.requireViewById<TextView>(ContentUiR.id.statusText).text.toString())
        assertEquals("1 h 30 min", view.requireViewById<TextView>(ContentUiR.id.durationValue).text.toString())
        assertEquals("2 of 3", view.requireViewById<TextView>(ContentUiR.id.attemptsCountValue).text.toString())
        assertEquals(View.GONE, view.requireViewById<View>(ContentUiR.id.spentTimeFlow).visibility)
        assertEquals("What to do when the alarm rings", view.requireViewById<TextView>(R.id.expandableTextView).text.toString())
    }
}
