/*
 * Holds one dashboard and the key built from its filters. get returns the dashboard only while the
 * filters it is asked with give an equal key, and put replaces both together.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.data

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Dashboard
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The last dashboard loaded and the filters it was loaded with, so that a tab switch (which
 * only resynchronizes) shows it again without a request, and an error can keep it on screen.
 */
@FeatureScope
class DashboardCache @Inject constructor() {

    private var mKey: Key? = null
    private var mDashboard: Dashboard? = null

    /**
     * Ignores the key: returns the departments of whatever was loaded last, or an empty list when
     * nothing is.
     */
    fun getDepartments(): List<Department<Employee>> = mDashboard?.departments.orEmpty()

    /** The attention kinds only pick rows out of the loaded list, so they don't take part. */
    fun get(filters: FiltersState.Filters): Dashboard? = mDashboard?.takeIf { mKey == Key(filters) }

    fun put(filters: FiltersState.Filters, dashboard: Dashboard) {
        mKey = Key(filters)
        mDashboard = dashboard
    }

    /**
     * After this, get returns null for every filter until the next put.
     */
    fun clear() {
        mKey = null
        mDashboard = null
    }

    /**
     * Equality comes from this data class: period and subordination type by their own equals, and
     * checklists by their ids in order.
     */
    private data class Key(val period: Any, val subordinationType: Any, val checklistIds: List<String>) {
        constructor(filters: FiltersState.Filters) : this(filters.period, filters.subordinationType, filters.checklists.map { it.id })
    }
}
