/*
 * Each constant stands for one part of a supervisor row that can be redrawn on its own.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.filters.supervisor.adapter

/** What changed in a supervisor row, so a partial bind updates only that. */
enum class SupervisorFilterDiff {
    NAME, SELECTED_STATE, AVATAR, JOB_TITLE
}
