/*
 * Holds no state; routes the menu's three choices straight to ISupervisorRequestsNavigator.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation

import androidx.lifecycle.ViewModel
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator
import javax.inject.Inject

/** The supervisor's request menu: a course request, a training request, or the sent requests. */
class SupervisorRequestsViewModel @Inject constructor(
    private val navigator: ISupervisorRequestsNavigator,
) : ViewModel() {

    /**
     * Passes null for both editor arguments; the training choice below does the same.
     */
    fun createCourseRequest() = navigator.openCourseRequestEditor(null, null)

    fun createTrainingRequest() = navigator.openTrainingRequestEditor(null, null)

    fun openRequests() = navigator.openRequestsManaging()
}
