/*
 * Navigation contract for the supervisor requests feature, built on the base navigator. Callers
 * use it to open either request editor, the requests managing list or the learner requests screen.
 */
package com.torleno.islearn.feature_supervisor_requests_api

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseNavigator

/**
 * Where the supervisor requests screens lead; other features open them too. A null id or learner
 * set leaves the choice to the editor.
 */
interface ISupervisorRequestsNavigator : IBaseNavigator {

    fun openCourseRequestEditor(courseId: Long?, preselectedLearnerIds: Set<String>?)

    fun openTrainingRequestEditor(trainingId: String?, preselectedLearnerIds: Set<String>?)

    fun openRequestsManaging()

    fun openLearnerRequests()
}
