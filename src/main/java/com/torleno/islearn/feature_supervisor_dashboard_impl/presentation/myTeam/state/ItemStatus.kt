package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

/**
 * What a learner row says of their learning: under a learning filter, their state in the filtered
 * content (the text) and its progress; otherwise the share of their content completed.
 */
data class LearnerItemStatus(
    val text: String?,
    val percent: Int?,
)

/** The share of the department's content completed, null where nothing is counted. */
data class DepartmentItemStatus(
    val percent: Int?,
)
