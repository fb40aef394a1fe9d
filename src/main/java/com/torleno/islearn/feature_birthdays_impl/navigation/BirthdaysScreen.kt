package com.torleno.islearn.feature_birthdays_impl.navigation

import androidx.fragment.app.Fragment
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen

/**
 * Colleagues' birthdays; [isFromMoreTab] when opened from the main menu's More section. Its
 * fragment is not in the build yet, so until it joins the screen opens an empty page.
 */
data class BirthdaysScreen(
    val isFromMoreTab: Boolean
) : Screen {
    override val fragmentFactory: () -> Fragment = { Fragment() }
}
