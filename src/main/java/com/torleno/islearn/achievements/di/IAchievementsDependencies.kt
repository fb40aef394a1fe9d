package com.torleno.islearn.achievements.di

import android.content.Context
import com.torleno.islearn.achievements.navigation.IAchievementsNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.settings.GamificationSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_review_app_api.IAddViewedCertificateUseCase
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_api.IReviewAppViewModel
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.LearnerAchievementsStorage
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.proxy.CertificateDownloader
import com.torleno.islearn.utils.FileOpener
import io.objectbox.BoxStore

/**
 * What the achievements feature takes from the app (di/dependencies/AchievementsDependencies.kt).
 * The feature's own screens are not in the app, so only the app's per-user data clearing and the
 * profile's leaderboard read from it; the members are those the app's adapter hands on.
 */
interface IAchievementsDependencies {

    val navigator: IAchievementsNavigator

    fun provideApplicationContext(): Context

    fun provideBoxStore(): BoxStore?

    fun provideUserProvider(): UserRepository?

    fun provideFileOpener(): FileOpener?

    fun provideNetworkStateProvider(): INetworkStateProvider?

    /** The leaderboard's requests go out as the app's signed-in user. */
    fun provideRequestWrapper(): RequestWrapper

    fun provideCoroutineContextProvider(): CoroutineContextProvider?

    fun provideAnalyticsLogger(): IAnalyticsLogger?

    fun provideCertificateDownloader(): CertificateDownloader

    fun provideAchievementsPreviewNavigator(): ProfileAchievementsPreviewNavigator

    /** A learner's achievements as their supervisor sees them; [id] is the learner's. */
    fun provideLearnerPointsStorage(id: String): LearnerAchievementsStorage

    fun provideLearnerBadgesStorage(id: String): LearnerAchievementsStorage

    fun provideLearnerRanksStorage(id: String): LearnerAchievementsStorage

    fun provideLearnerCertificatesStorage(id: String): LearnerAchievementsStorage

    fun provideSettings(): GamificationSettings?

    fun provideReviewAppViewModel(): IReviewAppViewModel

    fun provideReviewAppView(): IReviewAppView

    fun provideAddViewedCertificateUseCase(): IAddViewedCertificateUseCase
}
