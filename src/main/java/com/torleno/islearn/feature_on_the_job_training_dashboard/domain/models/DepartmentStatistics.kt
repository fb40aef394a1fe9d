package com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models

/**
 * The figures a department row carries; no caller reads any of them yet, so it holds none.
 */
class DepartmentStatistics
