package com.torleno.islearn.di.modules

import com.torleno.islearn.feature_on_the_job_training_api.ISessionListUpdater
import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.GroupState
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * What the dashboard's tabs share. The component asks the module on every read, so the module
 * keeps the one synchronizer both tabs write to.
 */
@Module
class SupervisorDashboardModule {

    private val dashboardSynchronizer = DashboardSynchronizer()

    @Provides
    fun dashboardSessionListUpdater(): ISessionListUpdater = object : ISessionListUpdater {}

    @Provides
    fun dashboardSynchronizer(): IDashboardSynchronizer = dashboardSynchronizer

    /**
     * Keeps what one tab changed, so the other tab and the root screen follow it: the shared
     * filters as a [CommonState], what the screen shows and the tabs' filter counts as a
     * [SynchronizedState].
     */
    class DashboardSynchronizer : IDashboardSynchronizer {

        private val mCommonState = MutableStateFlow(CommonState.default())
        private val mSynchronizedState =
            MutableStateFlow(SynchronizedState(SynchronizedState.ScreenType.CONTENT, emptyMap()))

        val commonState: StateFlow<CommonState> = mCommonState.asStateFlow()
        val synchronizedState: StateFlow<SynchronizedState> = mSynchronizedState.asStateFlow()

        override fun setGroupType(type: GroupType) =
            mCommonState.update { it.copy(groupState = it.groupState.copy(groupType = type)) }

        override fun setPeriod(period: Period) =
            mCommonState.update { it.copy(periodFilterState = CommonState.PeriodFilterState(period)) }

        override fun setSubordinationType(type: SubordinationTypeFilter) =
            mCommonState.update { it.copy(subordinationType = type) }

        override fun addBreadCrumb(breadCrumb: DepartmentBreadCrumb) =
            mCommonState.update { it.copy(breadCrumbs = it.breadCrumbs + breadCrumb) }

        override fun setCountOfAppliedFilters(tab: SynchronizedState.Tab, count: Int) =
            mSynchronizedState.update { it.copy(countOfAppliedFilters = it.countOfAppliedFilters + (tab to count)) }

        override fun setScreenType(type: SynchronizedState.ScreenType) =
            mSynchronizedState.update { it.copy(screenType = type) }
    }
}
