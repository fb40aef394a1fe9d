package com.torleno.islearn.navigation

import android.content.Context
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.feature_assignment_impl.navigation.IAssignmentNavigator

/**
 * The assignment feature's screens open on the app's stack, so leaving one goes back on that
 * stack. The app's context and navigator are what the feature's dependencies hand it.
 */
class AssignmentNavigator(
    private val applicationContext: Context,
    private val navigator: NavigationDecorator,
    private val rootNavigator: RootNavigatorProvider,
) : IAssignmentNavigator {

    override fun back() {
        rootNavigator.back()
    }
}
