/*
 * Navigation entry for the request editor: the chosen Type picks course or training mode and what
 * starts selected, and the factory turns it into fragment arguments.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_supervisor_requests_impl.ui.SupervisorRequestFragment

/** The request editor, for the kind of request [type] names. */
data class SupervisorRequestsScreen(
    val type: Type,
) : Screen {

    override val fragmentFactory: () -> Fragment = {
        when (type) {
            is Type.CreatingCourseRequests ->
                SupervisorRequestFragment.newInstance(true, type.courseId?.toString(), type.preselectedLearnerIds)
            is Type.CreatingTrainingRequests ->
                SupervisorRequestFragment.newInstance(false, type.trainingId, type.preselectedLearnerIds)
        }
    }

    /** Null course or training: the supervisor picks one; null learners: none are picked yet. */
    sealed class Type {

        data class CreatingCourseRequests(
            val courseId: Long?,
            val preselectedLearnerIds: Set<String>?,
        ) : Type()

        data class CreatingTrainingRequests(
            val trainingId: String?,
            val preselectedLearnerIds: Set<String>?,
        ) : Type()
    }
}
