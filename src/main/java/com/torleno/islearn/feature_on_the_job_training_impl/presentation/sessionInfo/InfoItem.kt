package com.torleno.islearn.feature_on_the_job_training_impl.presentation.sessionInfo

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.EmployeeId

/** A line of a training session's info. */
sealed class InfoItem {

    /** A person of the session (its trainee or reviewer), whom the user can write to. */
    data class Employee(
        val id: EmployeeId,
        val name: String,
        val avatarUrl: String?,
    ) : InfoItem()
}
