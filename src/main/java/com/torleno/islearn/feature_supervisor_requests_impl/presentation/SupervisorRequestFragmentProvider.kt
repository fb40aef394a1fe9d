/*
 * Gives outside screens the sent-requests list as a plain Fragment.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_supervisor_requests_impl.navigation.SupervisorRequestsListScreen

/**
 * Hands the team dashboard its requests tab: the supervisor's sent requests, as the requests list
 * screen shows them, so the dashboard needs none of this feature's screens by name.
 */
class SupervisorRequestFragmentProvider {

    /**
     * Calls the list screen's factory, so each call returns a new RequestsListFragment.
     */
    fun createRequestsList(): Fragment = SupervisorRequestsListScreen.fragmentFactory()
}
