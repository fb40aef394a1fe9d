/*
 * Declares the exits from the team and learner screens: opening a learner or one of their tracks,
 * opening the request editor, one-to-one chats with a learner or a supervisor, and creating or
 * extending a group chat from employee ids.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.navigation

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary

/** Where the team dashboard and a learner's page lead out of the feature. */
interface IMyTeamNavigator {
    fun openLearner(info: EmployeeInfo, fromObservationLists: Boolean)

    /**
     * The learner page passes false for fromDashboard when it opens a track.
     */
    fun openLearningTrackInfo(learningTrack: LearningTrackSummary, learner: EmployeeInfo, fromDashboard: Boolean)

    /** The request editor for a course ([isCourse]) or a training, the given learners already chosen. */
    fun openRequestEditor(isCourse: Boolean, preselectedLearnerIds: Set<String>)

    fun openMessenger(info: EmployeeInfo)

    fun openMessenger(supervisor: Supervisor)

    fun openGroupChatCreation(employeeIds: List<String>)

    fun openGroupChatMemberAddition(employeeIds: List<String>)
}
