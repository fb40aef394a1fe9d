package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionCreation.items

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId

/** A person in the trainee or reviewer picker. */
data class EmployeeItem(
    val id: EmployeeId,
    val name: String,
    val isSelected: Boolean,
)
