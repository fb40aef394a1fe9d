/*
 * Returns a mapping function for a team answer, chosen per filter. SupervisorDashboardGateway
 * applies it to the parsed DashboardJson after a successful request.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetDashboardDataMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetFilteredDashboardDataMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import javax.inject.Inject

/**
 * Picks how a team answer is read: with the learners' content when a learning filter is on (the
 * older dashboard has none), with their figures alone otherwise.
 */
class GetDashboardGatewayFactory @Inject constructor(
    private val versionProvider: IDashboardVersionProvider,
    private val dashboardDataMapper: GetDashboardDataMapper,
    private val filteredDashboardDataMapper: GetFilteredDashboardDataMapper,
) {
    /**
     * Decided on every call: the plain mapper when no learning target is set (ALL) or the version
     * is V1, the filtered one otherwise. A Course filter under V2 gets
     * filteredDashboardDataMapper::map; the same filter under V1 gets dashboardDataMapper::map.
     */
    fun create(filter: FiltersState.Filter): (DashboardJson) -> DashboardData =
        if (filter.learning == LearningFilterState.Target.ALL ||
            versionProvider.getVersion() == IDashboardVersionProvider.DashboardVersion.V1
        ) {
            // A bound reference that captures this mapper instance, so the function can be called
            // later without the factory.
            dashboardDataMapper::map
        } else {
            filteredDashboardDataMapper::map
        }
}
