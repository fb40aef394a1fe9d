/*
 * Selects the layout: the nested department tree, or one flat list of learners.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * How a dashboard lists the team: as the department tree or as one list of learners.
 */
enum class GroupType {
    BY_DEPARTMENTS,
    BY_LEARNERS
}
