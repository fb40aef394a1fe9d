/*
 * Describes popup menu rows as plain data. An Action holds its text resource, optional start and
 * end icons, and the value reported when it is tapped. An IconState holds a drawable, an optional
 * tint and whether the icon shows. Because they are data classes, two Actions or IconStates with
 * equal fields compare equal.
 */
package com.torleno.islearn.core_ui_kit.designSystem.popupMenu

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A row of the design-system popup menu: an action or a divider between groups. */
sealed class BasePopupMenuItem {

    /**
     * A single object, so every divider in every menu is the same instance.
     */
    object Divider : BasePopupMenuItem()

    /** [action] is the value reported when the row is tapped. */
    data class Action(
        @StringRes val textResId: Int,
        val icon: IconState? = null,
        val endIcon: IconState? = null,
        val action: Any,
    ) : BasePopupMenuItem()

    /** An icon that shows only while [isActive], tinted when a colour is given. */
    data class IconState(
        @DrawableRes val icon: Int,
        @ColorRes val tintColor: Int? = null,
        val isActive: Boolean,
    )
}
