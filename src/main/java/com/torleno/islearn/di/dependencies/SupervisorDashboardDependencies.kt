package com.torleno.islearn.di.dependencies

import com.torleno.islearn.achievements.data.badges.IBadgesStorage
import com.torleno.islearn.achievements.data.certificates.ICertificatesStorage
import com.torleno.islearn.achievements.data.leaderboard.IRanksStorage
import com.torleno.islearn.achievements.data.points.IPointsStorage
import com.torleno.islearn.achievements.di.AchievementsDiCompanion
import com.torleno.islearn.achievements.domain.AchievementsFeatureToggle
import com.torleno.islearn.achievements.domain.IRefreshAchievementsUseCase
import com.torleno.islearn.achievements.domain.badges.GetBadgesPreviewUseCase
import com.torleno.islearn.achievements.domain.certificates.GetLearnerCertificatesPreviewUseCase
import com.torleno.islearn.achievements.domain.certificates.GetLearnerCertificatesUseCase
import com.torleno.islearn.achievements.domain.leaderboard.GetLeaderboardPreviewUseCase
import com.torleno.islearn.achievements.domain.points.GetPointsPreviewUseCase
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.coreui.ui.fragments.InsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_competency_appraisal_impl.di.CompetencyAppraisalDiCompanion
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.LearnerAchievementsStorage
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider
import com.torleno.islearn.feature_terms_of_use.di.ITermsOfUseComponent
import com.torleno.islearn.navigation.ProfileAchievementsPreviewNavigator
import com.torleno.islearn.navigation.SupervisorDashboardNavigator

/**
 * Builds the dependency set for the supervisor dashboard as an anonymous object on AppComponent.
 * Each call returns a new object, and each provider reads the other components' singletons only
 * when it is called, not when the object is built.
 */
fun AppComponent.getSupervisorDashboardDependencies() = object : ISupervisorDashboardDependencies {

    override fun provideApplicationContext() = getApplicationContext()

    override fun provideNetworkStateProvider() = getNetworkStateProvider()

    override fun provideUserProvider() = ILoginComponent.get().userRepository

    // Combines the app navigator with the root navigator provider from the core feature component,
    // so each call makes a new SupervisorDashboardNavigator over the same underlying navigators.
    override fun provideMyTeamNavigator(): SupervisorDashboardNavigator {
        return SupervisorDashboardNavigator(
            getNavigator(),
            ICoreFeatureComponent.instance.rootNavigatorProvider
        )
    }

    override fun provideEmptyListImageFeatureToggle() = getEmptyListImageFeatureToggle()

    override fun getUserLeaveStatusUiMapper(): IUserLeaveStatusUiMapper {
        return IPublicProfileComponent.get().userLeaveStatusUiMapper
    }

    // A new mapper is made on every call, while the UI mapper below is shared from the public
    // profile component.
    override fun getUserLeaveStatusMapper(): IUserLeaveStatusMapper = UserLeaveStatusMapper()

    // The navigator is built around the given user id, so leaving the preview opens that learner's
    // achievements rather than the signed-in user's. The feature toggle reads the signed-in user's
    // repository.
    override fun providePointsPreviewUseCase(id: UserUid, storage: IPointsStorage) =
        GetPointsPreviewUseCase(
            storage,
            AchievementsFeatureToggle(ILoginComponent.get().userRepository),
            ProfileAchievementsPreviewNavigator(getNavigator(), id)
        )

    override fun provideLeaderboardPreviewUseCase(id: UserUid, storage: IRanksStorage) =
        GetLeaderboardPreviewUseCase(
            storage,
            AchievementsFeatureToggle(ILoginComponent.get().userRepository),
            ProfileAchievementsPreviewNavigator(getNavigator(), id)
        )

    override fun provideBadgesPreviewUseCase(id: UserUid, storage: IBadgesStorage) =
        GetBadgesPreviewUseCase(
            storage,
            AchievementsFeatureToggle(ILoginComponent.get().userRepository),
            ProfileAchievementsPreviewNavigator(getNavigator(), id)
        )

    // Certificates go through GetLearnerCertificatesUseCase with a date provider, unlike the other
    // previews. They also get no AchievementsFeatureToggle, so this preview is not gated by the
    // user repository the way points, leaderboard and badges are.
    override fun provideCertificatesPreviewUseCase(id: UserUid, storage: ICertificatesStorage) =
        GetLearnerCertificatesPreviewUseCase(
            GetLearnerCertificatesUseCase(
                storage,
                SimpleCurrentDateProvider(),
                CoroutineContextProvider.default()
            ),
            ProfileAchievementsPreviewNavigator(getNavigator(), id),
            CoroutineContextProvider.default()
        )

    override fun provideRefreshAchievementsUseCase(
        id: UserUid,
        storage: LearnerAchievementsStorage
    ): IRefreshAchievementsUseCase {
        // Only the id is passed on. The storage parameter is not used here, so the refresh use
        // case works against the achievements module's own storage for that user, not the
        // dashboard's LearnerAchievementsStorage.
        return AchievementsDiCompanion.getRefreshAchievementsUseCase(id)
    }

    override fun provideCoroutineContextProvider() = CoroutineContextProvider.default()

    override fun provideSupervisorRequestsFragmentProvider(): SupervisorRequestFragmentProvider {
        return SupervisorRequestFragmentProvider()
    }

    override fun provideCompetencyAppraisalFragmentProvider() =
        CompetencyAppraisalDiCompanion.fragmentProvider

    override fun provideOpenComplaintCreationUseCase() =
        ITermsOfUseComponent.get().openComplaintCreationUseCase

    override fun provideAnalyticsLogger() = getAnalyticsLogger()

    override fun provideUserFieldFormatter() = getUserFieldFormatter()

    override fun provideOnTheJobTrainingDashboardFragmentProvider() =
        IOnTheJobTrainingDashboardComponent.get().dashboardFragmentProvider

    override fun provideOnTheJobTrainingEmployeeListFragmentProvider(): IOnTheJobTrainingEmployeeListFragmentProvider =
        IOnTheJobTrainingDashboardComponent.get().employeeListFragmentProvider

    // The three-ten provider is created per call, separate from the SimpleCurrentDateProvider that
    // the certificates use case uses.
    override fun provideThreeTenDateProvider() = SimpleThreeTenCurrentDateProvider()

    override fun provideInsetsProvider() = InsetsProvider
}
