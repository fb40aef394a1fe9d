/*
 * Chooses which fragment a training screen opens from its optional mode; edit and repeat reuse the
 * creation fragment.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_on_the_job_training_api.OnTheJobTrainingMode
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionCreation.SessionCreationFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionInfo.SessionInfoFragment
import com.torleno.islearn.feature_on_the_job_training_impl.ui.sessionList.SessionListFragment

/** On-the-job training: the session list, or the session or session creation that [mode] names. */
data class OnTheJobTrainingScreen(
    val isFromMoreTab: Boolean,
    val mode: OnTheJobTrainingMode?
) : Screen {
    /**
     * Each call builds a new fragment. An edit passes no employee id, only the session id and the
     * repeat flag.
     */
    override val fragmentFactory: () -> Fragment = {
        when (mode) {
            // The when must cover every mode to return a Fragment, so a new mode fails to compile
            // until it gets a branch here.
            null -> SessionListFragment()
            is OnTheJobTrainingMode.SessionInfo -> SessionInfoFragment.newInstance(mode.sessionId)
            is OnTheJobTrainingMode.SessionCreation -> SessionCreationFragment.newInstance(mode.employeeId)
            is OnTheJobTrainingMode.SessionEdit -> SessionCreationFragment.newInstance(null, mode.sessionId, mode.isRepeat)
        }
    }
}
