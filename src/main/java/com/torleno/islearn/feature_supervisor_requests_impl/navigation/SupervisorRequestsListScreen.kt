package com.torleno.islearn.feature_supervisor_requests_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The course and training requests the supervisor manages. Its fragment is not in the build yet, so
 * until it joins the screen opens an empty page.
 */
object SupervisorRequestsListScreen : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
