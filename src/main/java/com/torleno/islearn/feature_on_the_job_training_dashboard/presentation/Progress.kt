package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation

/**
 * What the diagram row shows: the average [result] of the opened level's learners who have one
 * (null when none has), over [employeesWithResult] of them.
 */
data class Progress(val result: Int?, val employeesWithResult: Int)
