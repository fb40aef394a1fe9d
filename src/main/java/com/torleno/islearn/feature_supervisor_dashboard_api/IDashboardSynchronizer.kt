/*
 * Setter-only contract for the shared dashboard state; each call carries one change from a tab.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.DepartmentBreadCrumb
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.GroupType
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.SubordinationTypeFilter
import com.torleno.islearn.feature_supervisor_dashboard_api.presentation.Period

/**
 * Where a dashboard tab sends the changes the other tabs must follow; the tabs get them back as a
 * [CommonState].
 */
interface IDashboardSynchronizer {

    fun setGroupType(type: GroupType)

    fun setPeriod(period: Period)

    fun setSubordinationType(type: SubordinationTypeFilter)

    /**
     * Adds one department level to the opened path, which tabs see as breadCrumbs.
     */
    fun addBreadCrumb(breadCrumb: DepartmentBreadCrumb)

    /**
     * Takes the tab, as each tab reports its own count of applied filters.
     */
    fun setCountOfAppliedFilters(tab: SynchronizedState.Tab, count: Int)

    fun setScreenType(type: SynchronizedState.ScreenType)
}
