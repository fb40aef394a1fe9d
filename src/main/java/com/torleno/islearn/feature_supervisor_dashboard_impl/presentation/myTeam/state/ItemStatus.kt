package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state

/**
 * How a learner row is drawn; no caller reads a detail of it yet.
 */
class LearnerItemStatus

/**
 * How a department row is drawn; no caller reads a detail of it yet.
 */
class DepartmentItemStatus
