package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/** A trainee or a reviewer of a session. */
data class Employee(
    val id: EmployeeId,
    val name: String,
)
