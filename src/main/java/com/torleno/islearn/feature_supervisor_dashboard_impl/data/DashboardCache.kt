/*
 * Keeps the last DashboardData in one volatile field. Reads turn an absent value into empty lists,
 * put replaces the whole team, and clear drops it so isEmpty is true again.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Department
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardCache
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/** The one team kept per dashboard component, in memory: what the last load brought, until a user switch clears it. */
@FeatureScope
class DashboardCache @Inject constructor(
    @Suppress("unused") private val globalGroupingFeatureToggle: GlobalGroupingFeatureToggle,
) : IDashboardCache {

    /**
     * Volatile, so a value put on one thread is seen by readers on another. There is no lock; each
     * assignment swaps the whole reference.
     */
    @Volatile
    private var data: DashboardData? = null

    override val departments: List<Department<Learner>> get() = data?.departments.orEmpty()
    override val supervisors: List<Supervisor> get() = data?.supervisors.orEmpty()

    /**
     * True only when nothing is stored. A stored team with no departments still counts as present.
     */
    override fun isEmpty() = data == null

    /**
     * The fallback is built fresh on every call and never stored, so isEmpty stays true.
     */
    fun data(): DashboardData = data ?: DashboardData(emptyList(), emptyList(), hasLearners = false)

    fun put(data: DashboardData) {
        this.data = data
    }

    fun clear() {
        data = null
    }
}
