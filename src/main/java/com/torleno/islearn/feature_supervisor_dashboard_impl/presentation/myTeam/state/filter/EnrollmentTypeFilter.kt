/*
 * ALL is the neutral value; any other value counts toward the applied-filters badge.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter

/** Which content counts: all, what the learner was enrolled in, or what they took from the catalog. */
enum class EnrollmentTypeFilter {
    ALL,
    REQUIRED,
    CATALOG,
}
