package com.torleno.islearn.feature_events_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * One training; [isCatalog] when opened from the catalog, [enrollmentId] the learner's enrollment
 * when there is one. Its fragment is not in the build yet, so until it joins the screen opens an
 * empty page.
 */
data class TrainingScreen(
    val trainingId: String,
    val isCatalog: Boolean,
    val isCourse: Boolean,
    val enrollmentId: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
