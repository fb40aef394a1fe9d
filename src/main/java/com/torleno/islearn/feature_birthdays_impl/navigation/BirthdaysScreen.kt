/*
 * A navigation destination that builds a new BirthdaysFragment each time the navigator asks for
 * one.
 */
package com.torleno.islearn.feature_birthdays_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.feature_birthdays_impl.ui.BirthdaysFragment

/**
 * Colleagues' birthdays; [isFromMoreTab] when opened from the main menu's More section.
 */
data class BirthdaysScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { BirthdaysFragment() }
}
