/*
 * Tells callers whether the grouping choice applies; the dashboard version decides.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider
import javax.inject.Inject

/** Grouping (by departments or by learners) exists only in the newer dashboard; the older one always shows the tree. */
class IsGroupingEnabledUseCase @Inject constructor(
    private val versionProvider: IDashboardVersionProvider,
    @Suppress("unused") private val globalGroupingFeatureToggle: GlobalGroupingFeatureToggle,
) {
    /**
     * Asks the version provider on every call, so a version change takes effect without a new
     * instance; any version other than V2 gives false.
     */
    operator fun invoke(): Boolean = versionProvider.getVersion() == IDashboardVersionProvider.DashboardVersion.V2
}
