/*
 * Navigation target for a learner's learning track; as a data class, two screens with an equal
 * track and learner compare equal, and each call to fragmentFactory builds a new
 * LearnerLearningTrackFragment from them.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.LearningTrackSummary
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerLearningTrackFragment

/** One team member's learning track, as their supervisor sees it. */
data class LearningTrackScreen(
    val learningTrack: LearningTrackSummary,
    val learner: EmployeeInfo,
) : Screen {
    override val fragmentFactory: () -> Fragment = { LearnerLearningTrackFragment.newInstance(learningTrack, learner) }
}
