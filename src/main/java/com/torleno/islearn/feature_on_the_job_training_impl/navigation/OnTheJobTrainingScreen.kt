package com.torleno.islearn.feature_on_the_job_training_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_on_the_job_training_api.OnTheJobTrainingMode

/**
 * On-the-job training: the session list, or the session or session creation that [mode] names. Its
 * fragment is not in the build yet, so until it joins the screen opens an empty page.
 */
data class OnTheJobTrainingScreen(
    val isFromMoreTab: Boolean,
    val mode: OnTheJobTrainingMode?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
