package com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId

/**
 * One learner's achievements (points, badges, ranks, certificates) as their supervisor sees them
 * on the learner's page; the same storage serves all four. The learner's achievements tab is not
 * in the app, so nothing reads from it yet.
 */
class LearnerAchievementsStorage(private val employeeId: EmployeeId)
