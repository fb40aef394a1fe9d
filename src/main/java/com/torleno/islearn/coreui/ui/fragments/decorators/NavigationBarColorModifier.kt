/*
 * Applies a navigation-bar colour on set and restores the recorded colour on reset, keeping the
 * earlier colour between the two calls.
 */
package com.torleno.islearn.coreui.ui.fragments.decorators

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

/**
 * Paints the navigation bar with a colour given as a value or, when that is absent, as a
 * resource; the colour the window had before is restored on reset.
 */
class NavigationBarColorModifier(
    @ColorInt private val color: Int? = null,
    @ColorRes private val colorRes: Int? = null,
) : IFragmentViewModifier {

    /**
     * Null outside a set and reset pair, and also when set found nothing to apply.
     */
    private var mPreviousColor: Int? = null

    @Suppress("DEPRECATION")
    override fun set(fragment: Fragment) {
        val window = fragment.activity?.window ?: return
        // A colour value wins over a resource; with neither, set returns before recording
        // anything, so the matching reset changes nothing.
        val newColor = color ?: colorRes?.let { fragment.requireContext().getColor(it) } ?: return
        mPreviousColor = window.navigationBarColor
        window.navigationBarColor = newColor
    }

    @Suppress("DEPRECATION")
    override fun reset(fragment: Fragment) {
        val window = fragment.activity?.window ?: return
        mPreviousColor?.let { window.navigationBarColor = it }
        // Cleared so a second reset cannot apply an old colour again.
        mPreviousColor = null
    }
}
