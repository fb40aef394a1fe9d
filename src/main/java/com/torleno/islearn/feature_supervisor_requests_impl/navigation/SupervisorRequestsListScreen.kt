/*
 * Navigation entry for the list of sent requests.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_supervisor_requests_impl.ui.list.RequestsListFragment

/** The course and training requests the supervisor sent, a row per learner. */
object SupervisorRequestsListScreen : Screen {
    /**
     * Each call creates a new RequestsListFragment with no arguments;
     * SupervisorRequestFragmentProvider also uses this factory.
     */
    override val fragmentFactory: () -> Fragment = { RequestsListFragment() }
}
