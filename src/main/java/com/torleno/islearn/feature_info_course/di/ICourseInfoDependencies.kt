/*
 * Lists what the app hands the course info feature, one provider per collaborator; the interface
 * only declares them and holds no state. Its types match the constructor parameters of
 * CourseInfoUseCase and CourseInfoViewModel and the fields CourseInfoFragment injects. The same
 * object is passed to CourseInfoDICompanion.init.
 */
package com.torleno.islearn.feature_info_course.di

import android.content.Context
import com.torleno.islearn.corecontent.domain.IContentCompletionObserver
import com.torleno.islearn.corecontent.domain.IContentLauncher
import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.ISyncContentUseCase
import com.torleno.islearn.corecontent.domain.catalog.ICatalogRepository
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.homework.IAssignmentImprovementFeatureToggle
import com.torleno.islearn.corecontent.domain.statistics.IStatisticsRepository
import com.torleno.islearn.corecontent.domain.unenroll.IIsSelfUnenrollEnabledUseCase
import com.torleno.islearn.corecontent.domain.unenroll.IUnenrollCatalogContentUseCase
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider
import com.torleno.islearn.feature_analytics_api.abTesting.IABTestingEventLogger
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_downloader_api.IDownloader
import com.torleno.islearn.feature_info_course.navigation.ICourseInfoNavigator
import com.torleno.islearn.feature_privacy_policy_api.ICheckPrivacyPolicyUseCase
import com.torleno.islearn.feature_review_app_api.ISetIsAfterCompletedCourseUseCase

/** What the course info feature needs from the app: its component and its view model factory. */
interface ICourseInfoDependencies {
    /**
     * The only member given as a property; its type is the one the fragment attaches to the
     * description text.
     */
    val internalLinkHandler: ITextViewInternalLinkHandler

    fun provideApplicationContext(): Context

    /**
     * The source of the learner's own items. The use case watches one item from it and looks that
     * item up again after each sync and before each launch.
     */
    fun provideContentRepository(): IContentRepository

    /**
     * Its entry reaches the screen only for an item opened from the catalog that the learner
     * lacks.
     */
    fun provideCatalogRepository(): ICatalogRepository

    /**
     * Its saved statistics are sent before every sync; if sending fails, the failure is logged and
     * the sync still runs.
     */
    fun provideStatisticsRepository(): IStatisticsRepository

    fun provideLaunchContentUseCase(): ILaunchContentLegacyUseCase

    fun provideSyncContentUseCase(): ISyncContentUseCase

    fun provideAnalyticsLogger(): IAnalyticsLogger

    fun providerSetIsAfterCompletedCourseUseCase(): ISetIsAfterCompletedCourseUseCase

    fun provideDownloader(): IDownloader

    fun provideCheckPrivacyPolicyUseCase(): ICheckPrivacyPolicyUseCase

    fun provideNavigator(): ICourseInfoNavigator

    fun provideUserRepository(): IUserRepository

    fun provideAssignmentImprovementFeatureToggle(): IAssignmentImprovementFeatureToggle

    fun provideABTestingEventLogger(): IABTestingEventLogger

    fun provideUnenrollCatalogContentUseCase(): IUnenrollCatalogContentUseCase

    /**
     * Asked once, with the launch info, when the view model starts, to fill isUnenrollAvailable.
     */
    fun provideIsSelfUnenrollEnabledUseCase(): IIsSelfUnenrollEnabledUseCase

    /**
     * Its completed ids, filtered to the item on screen, make the use case sync again.
     */
    fun provideContentCompletionObserver(): IContentCompletionObserver

    fun provideABExperimentsFeatureToggleProvider(): IABExperimentsFeatureToggleProvider

    fun provideContentLauncher(): IContentLauncher

    fun provideAudioPlayerEventProviderFactory(): IAudioPlayerEventProviderFactory

    fun provideAudioPlayerFragmentProvider(): IAudioPlayerFragmentProvider

    fun provideAppStoreNavigator(): IAppStoreNavigator
}
