package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters

import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.LearningFilterItem

/** The courses and trainings a supervisor may filter the team's progress by. */
data class LearningFilterContent(
    val courses: List<LearningFilterItem.Course>,
    val trainings: List<LearningFilterItem.Training>,
)
