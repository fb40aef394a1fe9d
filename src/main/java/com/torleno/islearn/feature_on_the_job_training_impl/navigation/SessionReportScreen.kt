package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * The report of a finished training session. Its fragment is not in the build yet, so until it
 * joins the screen opens an empty page.
 */
data class SessionReportScreen(
    val sessionId: String,
    val checklistName: String
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
