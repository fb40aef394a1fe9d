package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * A training session's page on the server, shown in a web view. Its fragment is not in the build
 * yet, so until it joins the screen opens an empty page.
 */
data class SessionViewScreen(
    val sessionUrl: String,
    val sessionId: String
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
