/*
 * Builds a learner's training tab for the team dashboard through
 * LearnerOnTheJobTrainingFragment.newInstance, so the employee id travels in the fragment's
 * arguments rather than in a field.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider

/** A learner's sessions as the tab of their page on the team dashboard. */
class EmployeeListFragmentProvider : IOnTheJobTrainingEmployeeListFragmentProvider {
    override fun create(employeeId: String): Fragment = LearnerOnTheJobTrainingFragment.newInstance(employeeId)
}
