/*
 * Navigation target for one learner; each call to fragmentFactory builds a new LearnerFragment
 * from the info and flag held here.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeInfo
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerFragment

/**
 * One team member, as their supervisor sees them; [fromObservationLists] when opened from the
 * on-the-job training lists.
 */
data class LearnerScreen(
    val info: EmployeeInfo,
    val fromObservationLists: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { LearnerFragment.newInstance(info, fromObservationLists) }
}
