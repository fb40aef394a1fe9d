/*
 * Port the host implements for leaving the dashboard. It leads to an employee, a one-to-one chat
 * with an employee or a supervisor, a new session, or a group chat created from or extended with a
 * list of employee ids.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.navigation

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor

/** Where the on-the-job training dashboard leads: the employee, chats, a new session. */
interface IDashboardNavigator {

    fun openEmployee(employee: EmployeeInfo, fromObservationLists: Boolean)

    fun openMessenger(employee: EmployeeInfo)

    fun openMessenger(supervisor: Supervisor)

    fun openSessionCreation(employeeId: String)

    fun openGroupChatCreation(employeeIds: List<String>)

    fun openGroupChatMemberAddition(employeeIds: List<String>)
}
