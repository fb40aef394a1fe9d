package com.torleno.islearn.feature_supervisor_requests_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The request editor, for the kind of request [type] names. Its fragment is not in the build yet,
 * so until it joins the screen opens an empty page.
 */
data class SupervisorRequestsScreen(
    val type: Type,
) : Screen {

    override val fragmentFactory: () -> Fragment = { Fragment() }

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
