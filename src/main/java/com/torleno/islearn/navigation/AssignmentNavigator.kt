/*
 * Turns the assignment feature's navigation calls into screens pushed on the app's root navigator.
 * Each open method wraps its arguments in a data class Screen, whose fragmentFactory builds the
 * feature's fragment only when the screen is shown. back pops through that same root navigator.
 */
package com.torleno.islearn.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_assignment_impl.domain.AttemptData
import com.torleno.islearn.feature_assignment_impl.domain.AttemptEditData
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator
import com.torleno.islearn.feature_assignment_impl.ui.attempt.AttemptFragment
import com.torleno.islearn.feature_assignment_impl.ui.attemptEditor.AttemptEditorFragment
import com.torleno.islearn.feature_assignment_impl.ui.gallery.GalleryFragment

/**
 * The assignment feature's screens open on the app's stack, so leaving one goes back on that
 * stack to the screen it was opened from. The app's context and navigator are what the feature's
 * dependencies hand it.
 */
class AssignmentNavigator(
    private val applicationContext: Context,
    private val navigator: NavigationDecorator,
    private val rootNavigator: RootNavigatorProvider,
) : IAssignmentNavigator {

    override fun back() {
        // Goes through rootNavigator, as the open methods do, so back undoes the last open on the
        // same stack.
        rootNavigator.back()
    }

    override fun openAttempt(data: AttemptData) = rootNavigator.open(AttemptScreen(data))

    override fun openAttemptEditor(data: AttemptEditData) = rootNavigator.open(AttemptEditorScreen(data))

    override fun openGallery(selectedId: Long, previewIds: Set<Long>, courseId: Long?) =
        rootNavigator.open(GalleryScreen(selectedId, previewIds, courseId))
}

// The screens an assignment's page opens: a sent attempt, the editor of a new one, and the gallery
// of an attempt's attachments.

data class AttemptScreen(val data: AttemptData) : Screen {
    /**
     * Runs each time the screen's fragment is needed, so every call makes a new AttemptFragment
     * from the same data; two screens compare equal by data alone.
     */
    override val fragmentFactory: () -> Fragment = { AttemptFragment.newInstance(data) }
}

data class AttemptEditorScreen(val data: AttemptEditData) : Screen {
    override val fragmentFactory: () -> Fragment = { AttemptEditorFragment.newInstance(data) }
}

data class GalleryScreen(val selectedId: Long, val previewIds: Set<Long>, val courseId: Long?) : Screen {
    /**
     * The three arguments reach GalleryFragment.newInstance in the same order, and a null courseId
     * passes through unchanged.
     */
    override val fragmentFactory: () -> Fragment = { GalleryFragment.newInstance(selectedId, previewIds, courseId) }
}
