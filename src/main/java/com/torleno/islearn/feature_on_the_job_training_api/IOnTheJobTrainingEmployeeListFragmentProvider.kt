package com.torleno.islearn.feature_on_the_job_training_api

/**
 * Builds the list of employees with training sessions for the supervisor dashboard.
 */
interface IOnTheJobTrainingEmployeeListFragmentProvider
