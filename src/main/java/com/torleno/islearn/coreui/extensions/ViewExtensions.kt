/*
 * View helpers for visibility, click listeners that a null clears, partial margin updates, text
 * colour and compound drawables, an enabled state tied to opacity, the theme's ripple background,
 * and adapter positions that skip stale holders. Each one acts at once on its receiver and keeps
 * no state of its own.
 */
package com.torleno.islearn.coreui.extensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
 */
fun View.visibleIfOrGone(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** A null action clears the listener, so the view stops being clickable. */
fun View.onClick(action: (() -> Unit)?) {
    // Setting a listener makes the view clickable again, so only the null branch has to reset the
    // flag.
    if (action == null) {
        setOnClickListener(null)
        isClickable = false
    } else {
        setOnClickListener { action() }
    }
}

/** A null action clears the listener; a set one consumes the long click. */
fun View.onLongClick(action: (() -> Unit)?) {
    if (action == null) {
        setOnLongClickListener(null)
        isLongClickable = false
    } else {
        setOnLongClickListener {
            action()
            // Returning true consumes the long press, so no further long-click handling such as a
            // context menu follows.
            true
        }
    }
}

/** Applies [block] to the view and returns it, for setting several properties at creation. */
inline fun <T : View> T.init(block: T.() -> Unit): T = apply(block)

/**
 * Changes only the margins given; start and end win over left and right, following the layout
 * direction.
 */
fun View.updateMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null,
) {
    // Views whose params carry no margins, or that have no params yet, are left as they are.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it }
    top?.let { params.topMargin = it }
    right?.let { params.rightMargin = it }
    bottom?.let { params.bottomMargin = it }
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    // Assigning the params again requests a new layout, so the changed margins take effect.
    layoutParams = params
}

/**
 * A colour state list keeps selector colours that change with the pressed or enabled state.
 */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) = setTextColor(context.getColorStateList(colorRes))

/**
 * The relative variant: start and end swap sides in right-to-left layouts, and each drawable is
 * sized to its intrinsic bounds.
 */
fun TextView.setCompoundDrawable(start: Drawable?, top: Drawable?, end: Drawable?, bottom: Drawable?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)

/** Disabled views are drawn at half opacity. */
fun View.enabledAlpha(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    // For example, false disables the view and sets its alpha to 0.5.
    alpha = if (isEnabled) 1f else DISABLED_ALPHA
}

/** The theme's ripple, so a plain view shows the touch feedback of a list item. */
fun View.setSelectableItemBackground() {
    val outValue = TypedValue()
    // resolveRefs true follows theme references down to a drawable resource id.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}

/** Runs [action] with the holder's position only while it still stands for an item of the list. */
inline fun RecyclerView.ViewHolder.getAdapterPositionSafely(action: (Int) -> Unit) {
    // NO_POSITION comes back once the holder is removed or no longer bound to an adapter, and the
    // action is skipped then; the function is inline, so the action may return from its caller.
    val position = bindingAdapterPosition
    if (position != RecyclerView.NO_POSITION) action(position)
}

private const val DISABLED_ALPHA = 0.5f
