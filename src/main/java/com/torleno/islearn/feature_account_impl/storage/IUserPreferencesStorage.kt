/*
 * Contract for per-user account flags and an optional leave status, with clear() resetting every
 * one of them.
 */
package com.torleno.islearn.feature_account_impl.storage

import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatus

interface IUserPreferencesStorage {
    var isJobTrainingObserver: Boolean
    var hasJobTrainingSessions: Boolean
    var hasRemarkTestsEnrolled: Boolean
    var leaveStatus: UserLeaveStatus?
    var canCreateGroupChatFromMessenger: Boolean
    var canCreateGroupChatFromSupervisorDashboard: Boolean
    fun clear()
}
