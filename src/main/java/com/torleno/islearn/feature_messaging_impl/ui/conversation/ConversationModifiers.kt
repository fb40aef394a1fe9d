/*
 * Builds a new list on each call with three view modifiers: status bar foreground and navigation
 * bar foreground, both given false, and a navigation bar color.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.coreui.R
import com.torleno.islearn.coreui.ui.fragments.decorators.IFragmentViewModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarColorModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarForegroundModifier
import com.torleno.islearn.coreui.ui.fragments.decorators.StatusBarForegroundModifier

internal object ConversationModifiers : () -> List<IFragmentViewModifier> {
    override fun invoke(): List<IFragmentViewModifier> {
        return listOf(
            StatusBarForegroundModifier(false),
            NavigationBarForegroundModifier(false),
            // First constructor parameter keeps its default value
            NavigationBarColorModifier(colorRes = R.color.Page_Background),
        )
    }
}
