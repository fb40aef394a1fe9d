/*
 * Builds the dependency set that the supervisor dashboard feature asks for. It is an extension on
 * AppComponent that returns an anonymous ISupervisorDashboardDependencies. Some members return
 * properties of the receiving AppComponent. Others reach into other feature components through
 * their get() accessors or DI companions, and a few construct a fresh object. Each member body
 * runs only when the dashboard calls it, so those other components must be resolvable at that
 * moment, not when this object is built.
 */
package com.torleno.islearn.di.dependencies

import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.coreui.ui.fragments.InsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_competency_appraisal_impl.di.CompetencyAppraisalDiCompanion
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IOnTheJobTrainingDashboardComponent
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_public_profile_impl.di.IPublicProfileComponent
import com.torleno.islearn.feature_supervisor_dashboard_impl.di.ISupervisorDashboardDependencies
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider
import com.torleno.islearn.feature_terms_of_use.di.ITermsOfUseComponent
import com.torleno.islearn.navigation.SupervisorDashboardNavigator

/**
 * Each call yields a new anonymous object that captures the receiving AppComponent. Unqualified
 * names such as applicationContext, featureNavigator and analyticsLogger below therefore resolve
 * to that component's members.
 */
fun AppComponent.getSupervisorDashboardDependencies() = object : ISupervisorDashboardDependencies {

    override fun provideApplicationContext() = applicationContext

    override fun provideNetworkStateProvider() = networkStateProvider

    override fun provideUserProvider() = ILoginComponent.get().userRepository

    // A new SupervisorDashboardNavigator is built on each call. It combines the app-level feature
    // navigator, the root navigator provider from ICoreFeatureComponent and the receiver's
    // supervisorRequestsNavigator.
    override fun provideMyTeamNavigator(): SupervisorDashboardNavigator {
        return SupervisorDashboardNavigator(
            featureNavigator,
            ICoreFeatureComponent.instance.rootNavigatorProvider,
            supervisorRequestsNavigator,
        )
    }

    override fun provideEmptyListImageFeatureToggle() = emptyListImageFeatureToggle

    override fun getUserLeaveStatusUiMapper(): IUserLeaveStatusUiMapper {
        return IPublicProfileComponent.get().userLeaveStatusUiMapper
    }

    // The UI mapper above comes from the public profile component, but this mapper is a new
    // UserLeaveStatusMapper created on every call.
    override fun getUserLeaveStatusMapper(): IUserLeaveStatusMapper = UserLeaveStatusMapper()

    override fun provideCoroutineContextProvider() = CoroutineContextProvider.default()

    override fun provideSupervisorRequestsFragmentProvider(): SupervisorRequestFragmentProvider {
        return SupervisorRequestFragmentProvider()
    }

    override fun provideCompetencyAppraisalFragmentProvider() =
        CompetencyAppraisalDiCompanion.fragmentProvider

    override fun provideOpenComplaintCreationUseCase() =
        ITermsOfUseComponent.get().openComplaintCreationUseCase

    override fun provideAnalyticsLogger() = analyticsLogger

    override fun provideUserFieldFormatter() = userFieldFormatter

    override fun provideOnTheJobTrainingDashboardFragmentProvider() =
        IOnTheJobTrainingDashboardComponent.get().dashboardFragmentProvider

    override fun provideOnTheJobTrainingEmployeeListFragmentProvider(): IOnTheJobTrainingEmployeeListFragmentProvider =
        IOnTheJobTrainingDashboardComponent.get().employeeListFragmentProvider

    // Like the supervisor request fragment provider, the date provider is created anew on each
    // call and not shared between callers.
    override fun provideThreeTenDateProvider() = SimpleThreeTenCurrentDateProvider()

    // InsetsProvider is returned by name rather than constructed, so every call hands out the same
    // object.
    override fun provideInsetsProvider() = InsetsProvider
}
