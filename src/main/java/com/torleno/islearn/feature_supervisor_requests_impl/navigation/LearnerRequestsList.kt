/*
 * Navigation entry for one learner's sent requests.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_supervisor_requests_impl.ui.learners.LearnerRequestsFragment

/** The requests the supervisor sent for the learner the requests list opened. */
object LearnerRequestsList : Screen {
    /**
     * Makes a new LearnerRequestsFragment with no arguments each time the factory is called.
     */
    override val fragmentFactory: () -> Fragment = { LearnerRequestsFragment() }
}
