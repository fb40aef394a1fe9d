/*
 * Converts dp values to whole pixels using the system display density from Resources.getSystem,
 * rounding to the nearest pixel. Example: 16 at density 2.75 gives 44, and 3 at density 2.625
 * gives 7.875, which rounds to 8.
 */
package com.torleno.islearn.core_ui_kit.designSystem

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Design-system sizes are given in dp; these turn them into pixels with the screen's density, so
 * they can be used where no view or context is at hand (mappers, view holders).
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Shorthand for getDp; JvmName lets Java call it as intDp(value).
 */
val Int.dp: Int
    @JvmName("intDp") get() = getDp(this)
