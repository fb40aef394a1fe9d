/*
 * Base for the icon modifiers of the status bar and the navigation bar. Each subclass supplies one
 * light-bar flag; set clears or sets that bit in the decor view's system UI flags, and reset
 * restores only that bit as it was before set. StatusBarForegroundModifier and
 * NavigationBarForegroundModifier differ only in the flag they pass.
 */
package com.torleno.islearn.coreui.ui.fragments.decorators

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Chooses light or dark icons for a system bar through its "light bar" flag on the decor view
 * ([isLight] true means light icons, for a dark bar); the flag as it was is restored on reset.
 */
@Suppress("DEPRECATION")
abstract class SystemBarForegroundModifier(
    private val isLight: Boolean,
    private val lightBarFlag: Int,
) : IFragmentViewModifier {

    private var mPreviousFlags: Int? = null

    override fun set(fragment: Fragment) {
        val decorView = fragment.activity?.window?.decorView ?: return
        val flags = decorView.systemUiVisibility
        mPreviousFlags = flags
        // isLight clears the bit, giving light icons, and otherwise sets it, giving dark icons;
        // all other bits stay as they are.
        decorView.systemUiVisibility = if (isLight) flags and lightBarFlag.inv() else flags or lightBarFlag
    }

    override fun reset(fragment: Fragment) {
        val decorView = fragment.activity?.window?.decorView ?: return
        val previous = mPreviousFlags ?: return
        // Takes the current flags with the bar bit cleared and adds back the bit from the recorded
        // flags, so changes made to other bits since set survive; a bit that was set before and
        // cleared by set comes back on here.
        decorView.systemUiVisibility =
            (decorView.systemUiVisibility and lightBarFlag.inv()) or (previous and lightBarFlag)
        mPreviousFlags = null
    }
}

@Suppress("DEPRECATION")
class StatusBarForegroundModifier(isLight: Boolean) :
    SystemBarForegroundModifier(isLight, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

@Suppress("DEPRECATION")
class NavigationBarForegroundModifier(isLight: Boolean) :
    SystemBarForegroundModifier(isLight, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
