/*
 * Holds the dashboard's shared filter state and screen state in two MutableStateFlows and exposes
 * them read-only, so every collector sees each change. Each setter changes one field through
 * update, which applies the copy against the latest value, so two tabs writing different fields
 * keep both changes. Bread crumbs act as a stack: addBreadCrumb pushes onto it and
 * removeLastBreadCrumb pops and reports whether anything was there. clear() empties the cache and
 * puts both flows back to the values they started with.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root

import com.torleno.islearn.feature_supervisor_dashboard_api.CommonState
import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer
import com.torleno.islearn.feature_supervisor_dashboard_api.SynchronizedState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.IsGroupingEnabledUseCase
import ispring.islearn.core_dagger2.FeatureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Keeps what one tab changed, so the other tab and the root screen follow it: the shared filters
 * as a [CommonState], what the screen shows and the tabs' filter counts as a [SynchronizedState].
 * A grouping is taken only where the dashboard groups at all; going back a level drops the last
 * bread crumb.
 */
@FeatureScope
class DashboardSynchronizer @Inject constructor(
    private val dashboardCache: DashboardCache,
    private val isGroupingEnabled: IsGroupingEnabledUseCase,
    @Suppress("unused") private val coroutineScope: CoroutineScope,
) : IDashboardSynchronizer {

    /**
     * Starts from CommonState.default(); clear() restores exactly this value, so the two must stay
     * in step.
     */
    private val mCommonState = MutableStateFlow(CommonState.default())
    /**
     * Starts on the content screen with no filter counts for any tab; clear() rebuilds the same
     * value.
     */
    private val mSynchronizedState =
        MutableStateFlow(SynchronizedState(SynchronizedState.ScreenType.CONTENT, emptyMap()))

    val commonState: StateFlow<CommonState> = mCommonState.asStateFlow()
    val synchronizedState: StateFlow<SynchronizedState> = mSynchronizedState.asStateFlow()

    override fun setGroupType(type: GroupType) {
        // When grouping is off the call is ignored, and the group type keeps its current value,
        // the default included.
        if (!isGroupingEnabled()) return
        mCommonState.update { it.copy(groupState = it.groupState.copy(groupType = type)) }
    }

    override fun setPeriod(period: Period) =
        mCommonState.update { it.copy(periodFilterState = CommonState.PeriodFilterState(period)) }

    override fun setSubordinationType(type: SubordinationTypeFilter) =
        mCommonState.update { it.copy(subordinationType = type) }

    override fun addBreadCrumb(breadCrumb: DepartmentBreadCrumb) =
        mCommonState.update { it.copy(breadCrumbs = it.breadCrumbs + breadCrumb) }

    /** Back to the level above; false at the top level, where back leaves the screen. */
    fun removeLastBreadCrumb(): Boolean {
        // Checked before the update so the return value shows whether a crumb was really dropped;
        // dropLast on an empty list would change nothing but would hide that case.
        if (mCommonState.value.breadCrumbs.isEmpty()) return false
        mCommonState.update { it.copy(breadCrumbs = it.breadCrumbs.dropLast(1)) }
        return true
    }

    override fun setCountOfAppliedFilters(tab: SynchronizedState.Tab, count: Int) =
        mSynchronizedState.update { it.copy(countOfAppliedFilters = it.countOfAppliedFilters + (tab to count)) }

    override fun setScreenType(type: SynchronizedState.ScreenType) =
        mSynchronizedState.update { it.copy(screenType = type) }

    /** Back to the start, for the next user, and the team they may not see is dropped. */
    fun clear() {
        // The flows are set by assignment and not by update, because the new values do not depend
        // on the old ones.
        dashboardCache.clear()
        mCommonState.value = CommonState.default()
        mSynchronizedState.value = SynchronizedState(SynchronizedState.ScreenType.CONTENT, emptyMap())
    }
}
