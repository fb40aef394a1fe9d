/*
 * Carries a session's server address to a web-view fragment.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionView.SessionViewFragment

/** A training session's page on the server, shown in a web view. */
data class SessionViewScreen(
    val sessionUrl: String,
    val sessionId: String
) : Screen {
    /**
     * Only the address reaches the fragment; sessionId still makes screens for different sessions
     * unequal.
     */
    override val fragmentFactory: () -> Fragment = { SessionViewFragment.newInstance(sessionUrl) }
}
