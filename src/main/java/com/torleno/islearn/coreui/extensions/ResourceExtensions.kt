/*
 * Shorthand resource lookups for Context, View, Fragment and RecyclerView.ViewHolder, plus checks
 * for layout size and orientation. Every receiver ends up in the Context versions: a view uses its
 * context, a holder its itemView, and a fragment requireContext, which throws when the fragment is
 * detached. The Context lookups throw Resources.NotFoundException for ids that do not resolve, so
 * none of them returns a placeholder.
 */
package com.torleno.islearn.coreui.extensions

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Throws Resources.NotFoundException for an id that names no drawable (0 included). */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable =
    getDrawable(drawableRes) ?: throw Resources.NotFoundException("Drawable $drawableRes")

/**
 * getColor resolves against the context's theme, so theme-dependent colour resources follow the
 * current theme.
 */
fun Context.color(@ColorRes colorRes: Int): Int = getColor(colorRes)

/**
 * Converts to whole pixels with rounding, and any non-zero size gives at least one pixel; for
 * example 16dp at a density of 2.75 gives 44.
 */
fun Context.dimen(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Context.string(@StringRes stringRes: Int): String = getString(stringRes)

fun View.drawable(@DrawableRes drawableRes: Int): Drawable = context.drawable(drawableRes)

fun View.color(@ColorRes colorRes: Int): Int = context.color(colorRes)

fun View.dimen(@DimenRes dimenRes: Int): Int = context.dimen(dimenRes)

fun View.string(@StringRes stringRes: Int): String = context.string(stringRes)

fun Fragment.drawable(@DrawableRes drawableRes: Int): Drawable = requireContext().drawable(drawableRes)

fun Fragment.color(@ColorRes colorRes: Int): Int = requireContext().color(colorRes)

fun Fragment.dimen(@DimenRes dimenRes: Int): Int = requireContext().dimen(dimenRes)

fun Fragment.string(@StringRes stringRes: Int): String = requireContext().string(stringRes)

fun RecyclerView.ViewHolder.drawable(@DrawableRes drawableRes: Int): Drawable = itemView.drawable(drawableRes)

fun RecyclerView.ViewHolder.color(@ColorRes colorRes: Int): Int = itemView.color(colorRes)

fun RecyclerView.ViewHolder.dimen(@DimenRes dimenRes: Int): Int = itemView.dimen(dimenRes)

fun RecyclerView.ViewHolder.string(@StringRes stringRes: Int): String = itemView.string(stringRes)

fun RecyclerView.ViewHolder.getString(@StringRes stringRes: Int): String = itemView.string(stringRes)

/** Null while the holder's view has no context to read resources from. */
fun RecyclerView.ViewHolder.getResources(): Resources? = itemView.context?.resources

/** The tablet layout is used from a smallest width of 600dp, as the resource qualifiers choose it. */
fun Context.isTabletLayout(): Boolean = resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP

/**
 * The exact negation of the tablet check, so every configuration is one or the other.
 */
fun Context.isPhoneLayout(): Boolean = !isTabletLayout()

fun Fragment.isTabletLayout(): Boolean = requireContext().isTabletLayout()

fun Fragment.isPhoneLayout(): Boolean = requireContext().isPhoneLayout()

fun Context.isLandscape(): Boolean = resources.isLandscape()

/**
 * Both read the current configuration, so their answers change after a rotation or a locale
 * change.
 */
fun Resources.isLandscape(): Boolean = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Resources.isRtl(): Boolean = configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The comparison is >=, so a smallest width of exactly 600dp counts as tablet and 599dp as phone;
 * the smallest width stays the same when the device rotates.
 */
private const val TABLET_MIN_WIDTH_DP = 600
