/*
 * Implements the team dashboard's navigation by sending each call one of three ways. Learner and
 * learning track pages are built here as screens and pushed onto the root stack. Course and
 * training requests go to the supervisor requests navigator. Messaging and group chats go to the
 * feature navigator. No state is kept between calls, so each method only forwards its arguments.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.models.Supervisor
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.LearnerScreen
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.LearningTrackScreen
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator

/**
 * The team dashboard's ways out, through the app's navigator and its root stack, and the request
 * editor through the supervisor requests navigator.
 */
class SupervisorDashboardNavigator(
    private val navigator: IFeatureNavigator,
    private val rootNavigator: RootNavigatorProvider,
    private val requestsNavigator: ISupervisorRequestsNavigator,
) : IMyTeamNavigator {

    /**
     * The flag travels with the screen into the learner page.
     */
    override fun openLearner(info: EmployeeInfo, fromObservationLists: Boolean) =
        rootNavigator.open(LearnerScreen(info, fromObservationLists))

    override fun openLearningTrackInfo(learningTrack: LearningTrackSummary, learner: EmployeeInfo, fromDashboard: Boolean) =
        rootNavigator.open(LearningTrackScreen(learningTrack, learner))

    /**
     * Both editors get null as their first argument and the given learner ids as preselected,
     * passed through unchanged.
     */
    override fun openRequestEditor(isCourse: Boolean, preselectedLearnerIds: Set<String>) =
        if (isCourse) requestsNavigator.openCourseRequestEditor(null, preselectedLearnerIds)
        else requestsNavigator.openTrainingRequestEditor(null, preselectedLearnerIds)

    /**
     * The same name routes either an employee or a supervisor; Kotlin picks the overload by the
     * argument's type.
     */
    override fun openMessenger(info: EmployeeInfo) = navigator.openMessenger(info)

    override fun openMessenger(supervisor: Supervisor) = navigator.openMessenger(supervisor)

    /**
     * Employee ids go through unchanged, whether a new chat is created or members are added.
     */
    override fun openGroupChatCreation(employeeIds: List<String>) = navigator.openGroupChatCreation(employeeIds)

    override fun openGroupChatMemberAddition(employeeIds: List<String>) = navigator.openGroupChatMemberAddition(employeeIds)
}
