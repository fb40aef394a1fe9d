/*
 * Turns an alligator screen into an activity start. The screen's runtime class selects a factory
 * from the registered map, and that factory builds the intent from the context and the screen.
 */
package com.torleno.islearn.corefeature.navigation

import android.content.Context
import android.content.Intent
import me.aartikov.alligator.Screen

/**
 * The older, activity-based navigation: each of its screens is shown by an activity of its own.
 * The app registers, where it is assembled, how to build the intent for each screen class.
 */
class LearnAppNavigator(
    private val context: Context,
    private val intentFactories: Map<Class<out Screen>, (Context, Screen) -> Intent>,
) {

    /** @throws IllegalArgumentException for a screen class that has no activity registered */
    fun openScreen(screen: Screen) {
        // Looked up by exact class, so a subclass of a registered screen class has no entry of its
        // own and throws.
        val factory = intentFactories[screen.javaClass]
            ?: throw IllegalArgumentException("No activity is registered for ${screen.javaClass.name}")
        // Started from the application context, which has no task of its own.
        context.startActivity(factory(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
