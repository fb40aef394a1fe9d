package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * One learner on the dashboard; the executor turns the first four fields into the shared
 * EmployeeInfo when it opens the employee or a chat with them. [result] is the average score of
 * their [sessionCount] sessions finished in the period, null when there are none.
 */
data class Employee(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val jobTitle: String?,
    val result: Int? = null,
    val sessionCount: Int = 0,
)
