package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * One learner on the dashboard; the executor turns these four fields into the shared EmployeeInfo
 * when it opens the employee or a chat with them.
 */
data class Employee(
    val id: String,
    val name: String,
    val avatarUrl: String?,
    val jobTitle: String?
)
