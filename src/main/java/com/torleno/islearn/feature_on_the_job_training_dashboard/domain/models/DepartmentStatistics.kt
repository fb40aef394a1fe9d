package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * A department's figures over everyone below it: the average [result] of the learners who have one
 * (null when none has) and how many those are.
 */
data class DepartmentStatistics(
    val result: Int? = null,
    val employeesWithResult: Int = 0,
)
