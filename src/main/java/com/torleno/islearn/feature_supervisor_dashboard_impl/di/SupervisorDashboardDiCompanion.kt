/*
 * Entry point outside Dagger that builds a new LearnerAchievementsStorage for the given employee
 * on every call, caching nothing.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeId
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.LearnerAchievementsStorage

/** What the team dashboard hands the achievements feature: a learner's achievements. */
object SupervisorDashboardDiCompanion {

    fun getAchievementsStorage(employeeId: EmployeeId) = LearnerAchievementsStorage(employeeId)
}
