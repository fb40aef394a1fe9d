/*
 * Data-class screen, so two instances with the same isFromMoreTab compare equal; each
 * fragmentFactory call creates a fresh MessagingFragment.
 */
package com.torleno.islearn.feature_messaging_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment

/**
 * Messaging: the list of conversations in the feature's own stack. [isFromMoreTab] when opened
 * from the main menu's More section.
 */
data class MessagingScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { MessagingFragment() }
}
