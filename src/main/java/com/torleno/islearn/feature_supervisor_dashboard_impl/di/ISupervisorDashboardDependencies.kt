/*
 * Contract the app implements and passes to ISupervisorDashboardComponent.init. Each method's
 * return type becomes a binding that any class in the component can inject, whatever the method's
 * name.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di

import android.content.Context
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_competency_appraisal_api.ICompetencyAppraisalFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator

/** What the team dashboard takes from the app and the features around it. */
interface ISupervisorDashboardDependencies {
    /**
     * The Context that providePeriodFilterStringMapper in the module consumes.
     */
    fun provideApplicationContext(): Context
    fun provideNetworkStateProvider(): INetworkStateProvider
    /**
     * Source of the signed-in user whose uid both dashboard mappers and the supervisor state
     * mapper compare with.
     */
    fun provideUserProvider(): IUserProvider
    /**
     * Re-exposed on the component as myTeamNavigator.
     */
    fun provideMyTeamNavigator(): IMyTeamNavigator
    fun provideEmptyListImageFeatureToggle(): IEmptyListImageFeatureToggle
    /**
     * UI-side leave-status mapper; the get prefix, unlike provide, makes no difference to the
     * binding.
     */
    fun getUserLeaveStatusUiMapper(): IUserLeaveStatusUiMapper
    /**
     * Domain leave-status mapper from which LearnerDetailsMapper is built.
     */
    fun getUserLeaveStatusMapper(): IUserLeaveStatusMapper
    /**
     * Its default context backs the CoroutineScope that the module provides.
     */
    fun provideCoroutineContextProvider(): CoroutineContextProvider
    /**
     * Re-exposed on the component as supervisorRequestFragmentProvider.
     */
    fun provideSupervisorRequestsFragmentProvider(): SupervisorRequestFragmentProvider
    fun provideCompetencyAppraisalFragmentProvider(): ICompetencyAppraisalFragmentProvider
    fun provideOpenComplaintCreationUseCase(): IOpenComplaintCreationUseCase
    fun provideAnalyticsLogger(): IAnalyticsLogger
    fun provideUserFieldFormatter(): IUserFieldFormatter
    /**
     * The dashboard and employee-list fragment providers of on-the-job training come in as two
     * separate bindings.
     */
    fun provideOnTheJobTrainingDashboardFragmentProvider(): IOnTheJobTrainingDashboardFragmentProvider
    fun provideOnTheJobTrainingEmployeeListFragmentProvider(): IOnTheJobTrainingEmployeeListFragmentProvider
    fun provideThreeTenDateProvider(): IThreeTenDateProvider
    fun provideInsetsProvider(): IInsetsProvider
}
