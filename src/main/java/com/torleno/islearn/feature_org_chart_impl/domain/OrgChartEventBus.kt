/*
 * Turns calls from the public IOrgChartEventBus API into ChartAction values on a shared flow,
 * which collectors read through actions. Each method builds one action and offers it with tryEmit,
 * which never suspends, so callers need not be in a coroutine.
 */
package com.torleno.islearn.feature_org_chart_impl.domain

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartAction
import com.torleno.islearn.feature_public_profile_api.domain.department.DepartmentId
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import javax.inject.Inject

/**
 * The one bus of a chart screen, shared by its store and executor (the component keeps one per
 * graph) and handed to the public profile through the org chart's API. What the profile asks
 * comes out as the chart's own actions, which the store takes as if its screen had sent them.
 */
class OrgChartEventBus @Inject constructor() : IOrgChartEventBus {

    /**
     * There is no replay, so an action sent while nothing collects is not kept. While collectors
     * exist, up to eight actions wait for slow ones; past that, tryEmit returns false without
     * adding the action.
     */
    private val mActions = MutableSharedFlow<ChartAction>(extraBufferCapacity = 8)

    val actions: SharedFlow<ChartAction> = mActions.asSharedFlow()

    override fun openDepartmentEmployeeList(departmentIds: List<DepartmentId>, includeChildDepartments: Boolean) {
        mActions.tryEmit(ChartAction.OpenDepartmentEmployeeList(departmentIds, includeChildDepartments))
    }

    override fun showDepartmentInDiagram(departmentId: DepartmentId) {
        mActions.tryEmit(ChartAction.ShowDepartmentInDiagram(departmentId))
    }

    override fun backBottomSheet() {
        mActions.tryEmit(ChartAction.BackBottomSheet)
    }
}
