/*
 * Declares the closed set of one-off events the presentation layer can emit, covering errors,
 * toasts, course or training dialogs paired with a learner, a messenger action menu, opening
 * supervisor requests, hiding the keyboard and scrolling.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam

import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_api.MessengerAction
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.CourseInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingInfo

internal sealed interface MyTeamEvent {
    data class ShowError(val error: ApiResult.ErrorType) : MyTeamEvent
    data class ShowToast(val text: String) : MyTeamEvent

    data class OpenCourseDialog(val course: CourseInfo, val learnerInfo: EmployeeInfo) : MyTeamEvent
    data class OpenTrainingDialog(val training: TrainingInfo, val learnerInfo: EmployeeInfo) : MyTeamEvent
    data class OpenMessengerMenu(val actions: List<Action<MessengerAction>>) : MyTeamEvent
    /**
     * A plain class rather than a data class, so two instances with identical fields are not equal
     * and get no generated copy or toString.
     */
    class OpenSupervisorRequests(
        val isCoursesEnabled: Boolean,
        val isMeetingsEnabled: Boolean,
        val preselectedLearnerIds: Set<String>,
    ) : MyTeamEvent

    /**
     * A single shared instance with no payload.
     */
    object HideKeyboard : MyTeamEvent

    data class ScrollToPosition(val position: Int) : MyTeamEvent
    /**
     * Carries only an index, the same shape as ScrollToPosition, so receivers tell the two apart
     * by type alone.
     */
    data class ScrollToFilter(val position: Int) : MyTeamEvent
}
