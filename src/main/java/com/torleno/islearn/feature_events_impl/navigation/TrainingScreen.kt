/*
 * Describes the training screen as a navigation destination; being a data class, two screens with
 * the same four values are equal. Each opening builds a new empty Fragment, which receives none of
 * the fields.
 */
package com.torleno.islearn.feature_events_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * One training; [isCatalog] when opened from the catalog, [enrollmentId] the learner's enrollment
 * when there is one. Of this screen the app holds only the state it would show (`TrainingState`), no
 * fragment, store or executor to fill it, so it opens a plain page.
 */
data class TrainingScreen(
    val trainingId: String,
    val isCatalog: Boolean,
    val isCourse: Boolean,
    val enrollmentId: String?
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
