/*
 * Supplies the course info screen's dependencies from the test's user and ContentRepository,
 * optionally with a test-chosen downloader and content launcher. Sync, launch and the user
 * repository are real or thin wrappers over those same objects. Progress the test writes into the
 * repository is therefore what the screen and the launch use case see. Everything else is an
 * object that does nothing, or one that relies on its interface's default members.
 */
package com.torleno.islearn.feature_info_course.ui

import android.content.Context
import android.widget.TextView
import com.torleno.islearn.corecontent.domain.IContentLauncher
import com.torleno.islearn.corecontent.domain.launch.LaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.SyncContentUseCase
import com.torleno.islearn.corecontent.repository.catalog.CatalogRepository
import com.torleno.islearn.corecontent.repository.content.CatalogGateway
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
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_info_course.di.ICourseInfoDependencies
import com.torleno.islearn.feature_info_course.navigation.ICourseInfoNavigator
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase
import org.robolectric.RuntimeEnvironment

/**
 * The course info screen's dependencies as the app hands them, over the test's user and content
 * repository; the downloader and the content launcher are the ones the test gives, or ones that do nothing.
 */
class TestCourseInfoDependencies(
    private val user: LearnUser,
    private val contentRepository: ContentRepository,
    private val downloader: IDownloader = object : IDownloader {
        /**
         * The default downloader does nothing and reports no files, which is enough for tests that
         * never launch.
         */
        override suspend fun download(contentId: Long) = Unit
        override suspend fun cancel(contentId: Long) = Unit
        override suspend fun delete(contentId: Long) = Unit
        override fun downloadedFiles(contentId: Long) = emptyList<java.io.File>()
    },
    private val contentLauncher: IContentLauncher = object : IContentLauncher {
        override suspend fun openMedia(data: MediaViewData) = Unit
        override suspend fun openLink(data: UrlViewData) = Unit
        override suspend fun openSpringCourse(data: SpringViewData) = Unit
        override suspend fun openScormCourse(data: ScormViewData) = Unit
        override suspend fun openLongread(data: LongreadViewData) = Unit
        override suspend fun openContentFile(filePath: String, data: DocumentViewData) = Unit
        override suspend fun openHomework(data: HomeworkViewData) = Unit
        override suspend fun openOnlineQuiz(data: OnlineQuizData) = Unit
    },
) : ICourseInfoDependencies {
    override val internalLinkHandler = object : ITextViewInternalLinkHandler {
        override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
    }
    // The Robolectric application, so the screen's resources and system services work under test.
    override fun provideApplicationContext(): Context = RuntimeEnvironment.getApplication()
    // The same instance the test holds, so the test's reads and writes, such as loading states,
    // reach the screen.
    override fun provideContentRepository() = contentRepository
    // A new CatalogRepository on each call, so no catalog entries are shared between calls.
    override fun provideCatalogRepository() = CatalogRepository(CatalogGateway())
    override fun provideStatisticsRepository() = object : IStatisticsRepository {
        override suspend fun sendSavedStatistics() = Unit
    }
    // Built over the same repository and downloader, so download progress written to the
    // repository reaches the launch waiting on it.
    override fun provideLaunchContentUseCase() = LaunchContentLegacyUseCase(contentRepository, downloader)
    // Syncs as the constructor's user and always reports the device as online.
    override fun provideSyncContentUseCase() = SyncContentUseCase(
        testUserProvider { user },
        ContentGateway(object : INetworkStateProvider { override fun isOffline() = false }),
        contentRepository,
        CoroutineContextProvider.default(),
    )
    // Rethrows logged exceptions, so errors the screen only logs surface during the test.
    override fun provideAnalyticsLogger() = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = throw throwable
    }
    // An empty object body compiles only because every member of the interface has a default, and
    // the same holds for the other empty objects below.
    override fun providerSetIsAfterCompletedCourseUseCase() = object : ISetIsAfterCompletedCourseUseCase {}
    override fun provideDownloader() = downloader
    override fun provideCheckPrivacyPolicyUseCase() = object : ICheckPrivacyPolicyUseCase {}
    // Back navigation does nothing, so the fragment stays on screen.
    override fun provideNavigator() = object : ICourseInfoNavigator { override fun back() = Unit }
    override fun provideUserRepository() = object : IUserRepository {
        // Qualified with the outer class, because a bare user here would name this object's own
        // property and recurse.
        override val user get() = this@TestCourseInfoDependencies.user
        // Here user names this object's own property, which returns the outer user, so the flow
        // emits the same user.
        override val userFlow get() = kotlinx.coroutines.flow.flowOf(user)
        override fun requestProfileInfo() = Unit
    }
    override fun provideAssignmentImprovementFeatureToggle() = object : IAssignmentImprovementFeatureToggle {
        // The assignment improvement toggle is off for every test built on these dependencies.
        override val isEnabled = false
    }
    override fun provideABTestingEventLogger() = object : IABTestingEventLogger {}
    override fun provideUnenrollCatalogContentUseCase() = object : IUnenrollCatalogContentUseCase {}
    override fun provideIsSelfUnenrollEnabledUseCase() = object : IIsSelfUnenrollEnabledUseCase {
        // Self-unenrolling is reported as disabled for every item.
        override suspend fun invoke(contentInfo: ContentLaunchInfo) = false
    }
    // A fresh observer each time it is asked for.
    override fun provideContentCompletionObserver() = ContentCompletionObserver()
    override fun provideABExperimentsFeatureToggleProvider() = object : IABExperimentsFeatureToggleProvider {}
    // Either the test's launcher or the default one that ignores every open.
    override fun provideContentLauncher() = contentLauncher
    override fun provideAudioPlayerEventProviderFactory() = object : IAudioPlayerEventProviderFactory {}
    override fun provideAudioPlayerFragmentProvider() = object : IAudioPlayerFragmentProvider {}
    override fun provideAppStoreNavigator() = object : IAppStoreNavigator {}
}
