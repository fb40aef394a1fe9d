package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.item

/**
 * How an employee row is drawn; no caller reads a detail of it yet.
 */
class EmployeeItemStatus
