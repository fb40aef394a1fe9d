/*
 * Passed to ItemsSubordinationFilter implementations, and sent in lower case as the team request's
 * subordination field.
 */
package com.torleno.islearn.feature_supervisor_dashboard_api.domain.models

/**
 * Which subordinates a dashboard shows: everyone, those under the user's line management, or
 * those the user supervises functionally.
 */
enum class SubordinationTypeFilter {
    ALL,
    FUNCTIONAL,
    LINEAR
}
