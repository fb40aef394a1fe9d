package com.torleno.islearn.feature_on_the_job_training_api

import androidx.fragment.app.Fragment

/**
 * Builds the list of employees with training sessions for the supervisor dashboard.
 */
interface IOnTheJobTrainingEmployeeListFragmentProvider {
    /** The sessions of the employee [employeeId], for their page. */
    fun create(employeeId: String): Fragment
}
