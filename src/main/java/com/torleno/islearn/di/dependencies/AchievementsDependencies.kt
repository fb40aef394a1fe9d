/*
 * Adapts the app-wide AppComponent to the achievements feature's IAchievementsDependencies
 * contract by wrapping it in an anonymous object. Some providers return fields of the receiving
 * component. Others reach into static entry points such as ILoginComponent, IDownloaderComponent,
 * CoreContentDICompanion, SupervisorDashboardDiCompanion and ReviewAppDiCompanion, so those
 * modules must be set up before the feature asks for them. Several providers build a new object on
 * every call rather than caching one.
 */
package com.torleno.islearn.di.dependencies

import android.content.Context

import com.torleno.islearn.achievements.di.IAchievementsDependencies
import com.torleno.islearn.achievements.navigation.IAchievementsNavigator
import com.torleno.islearn.corecontent.di.CoreContentDICompanion
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.settings.GamificationSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_downloader.di.IDownloaderComponent
import com.torleno.islearn.feature_review_app_impl.ReviewAppView
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import com.torleno.islearn.feature_review_app_impl.domain.certificate.AddViewedCertificateUseCase
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.LearnerAchievementsStorage
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.SupervisorDashboardDiCompanion
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.proxy.CertificateDownloader
import com.torleno.islearn.utils.FileOpener

import io.objectbox.BoxStore

/**
 * Each call returns a fresh adapter that holds no state of its own and reads the receiver or the
 * static components only when a provider is invoked.
 */
fun AppComponent.getAchievementsDependencies(): IAchievementsDependencies =
    object : IAchievementsDependencies {
        override fun provideApplicationContext(): Context = applicationContext

        override fun provideBoxStore(): BoxStore? = boxStore

        // The user repository is looked up through ILoginComponent.get() at call time, so the
        // login component has to exist before this provider is used.
        override fun provideUserProvider(): UserRepository? = ILoginComponent.get().userRepository

        override fun provideFileOpener(): FileOpener? = fileOpener

        override fun provideNetworkStateProvider(): INetworkStateProvider? =
            networkStateProvider

        override fun provideRequestWrapper() = requestWrapper

        // This is not taken from the component: CoroutineContextProvider.default() is asked for
        // anew on every call.
        override fun provideCoroutineContextProvider(): CoroutineContextProvider? =
            CoroutineContextProvider.default()

        override fun provideAnalyticsLogger(): IAnalyticsLogger? = analyticsLogger

        // Pairs the downloader module's file repository with the core content files storage, and
        // builds a new downloader on each call.
        override fun provideCertificateDownloader() = CertificateDownloader(
            IDownloaderComponent.instance.fileRepository,
            CoreContentDICompanion.contentFilesStorage
        )

        // Built on the navigator from AppComponent.get() rather than on the receiver's own fields,
        // with the two other arguments passed as null.
        override fun provideAchievementsPreviewNavigator() = ProfileAchievementsPreviewNavigator(
            AppComponent.get().navigator,
            null,
            null
        )

        // The points, badges, ranks and certificates providers here all delegate to the same
        // getAchievementsStorage call. Each wraps the raw id string in EmployeeId, so all four
        // kinds are served through LearnerAchievementsStorage.
        override fun provideLearnerPointsStorage(id: String): LearnerAchievementsStorage =
            SupervisorDashboardDiCompanion.getAchievementsStorage(
                EmployeeId(id)
            )

        override fun provideLearnerBadgesStorage(id: String) =
            SupervisorDashboardDiCompanion.getAchievementsStorage(
                EmployeeId(id)
            )

        override fun provideLearnerRanksStorage(id: String) =
            SupervisorDashboardDiCompanion.getAchievementsStorage(
                EmployeeId(id)
            )

        override fun provideLearnerCertificatesStorage(id: String) =
            SupervisorDashboardDiCompanion.getAchievementsStorage(
                EmployeeId(id)
            )

        override fun provideSettings(): GamificationSettings? =
            ILoginComponent.get().gamificationSettings

        override fun provideReviewAppViewModel() = ReviewAppDiCompanion.getReviewAppViewModel()

        override fun provideReviewAppView() = ReviewAppView()

        // Each call builds the use case over the review module's certificate preferences store and
        // a new SimpleCurrentDateProvider.
        override fun provideAddViewedCertificateUseCase() =
            AddViewedCertificateUseCase(
                certificatesPreferencesStore = ReviewAppDiCompanion.certificatePreferencesStore,
                currentDateProvider = SimpleCurrentDateProvider()
            )

        // The getter builds a new navigator on every access, and back navigation is delegated to
        // AppComponent.get().navigator as it was when that object was made.
        override val navigator: IAchievementsNavigator
            get() = object : IAchievementsNavigator,
                IBaseBackNavigator by AppComponent.get().navigator {
                // A profile opened from achievements is not opened from the org chart.
                override fun openPublicProfile(employeeId: String) {
                    // The global navigator is fetched again here at call time instead of reusing
                    // the delegate captured by the object.
                    AppComponent.get().navigator.openPublicProfile(
                        employeeId = employeeId,
                        isFromOrgChart = false
                    )
                }
            }
    }
