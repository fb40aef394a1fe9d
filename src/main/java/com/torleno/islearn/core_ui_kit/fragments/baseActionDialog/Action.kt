package com.torleno.islearn.core_ui_kit.fragments.baseActionDialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of a [BaseActionsDialog]: what it says and shows, and the value it reports when tapped. */
data class Action<T>(
    @StringRes val textResId: Int,
    @DrawableRes val iconResId: Int,
    val accent: Accent,
    val action: T,
) {
    /** CRITICAL rows (leave, delete) are drawn in the warning colour. */
    enum class Accent { NEUTRAL, CRITICAL }
}
