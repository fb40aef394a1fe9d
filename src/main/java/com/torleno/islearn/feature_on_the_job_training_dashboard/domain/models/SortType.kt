/*
 * DashboardState starts at RESULT_DECREASE; Sort.Apply replaces the type and closes the sort
 * sheet.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * Order of the employee list by training result, as the dashboard's two sort strings name it.
 */
enum class SortType {
    RESULT_DECREASE,
    RESULT_INCREASE
}
