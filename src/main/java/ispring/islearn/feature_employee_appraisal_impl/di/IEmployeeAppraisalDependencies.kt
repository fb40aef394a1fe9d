package ispring.islearn.feature_employee_appraisal_impl.di

import io.objectbox.BoxStore

/**
 * What the employee appraisal feature takes from the host app; the app component implements it: the
 * store its clearing reads.
 */
interface IEmployeeAppraisalDependencies {
    val boxStore: BoxStore
}
