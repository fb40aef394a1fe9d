/*
 * Carries a session id and its checklist name to the report fragment.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_on_the_job_training_impl.ui.report.OnTheJobTrainingReportFragment

/** The report of a finished training session, titled with its checklist's name. */
data class SessionReportScreen(
    val sessionId: String,
    val checklistName: String
) : Screen {
    /**
     * Each call builds a new report fragment from both fields.
     */
    override val fragmentFactory: () -> Fragment = { OnTheJobTrainingReportFragment.newInstance(sessionId, checklistName) }
}
