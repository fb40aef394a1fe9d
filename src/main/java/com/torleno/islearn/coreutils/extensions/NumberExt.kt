package com.torleno.islearn.coreutils.extensions

import android.content.res.Resources

/** Density-independent pixels to pixels, for sizes set from code. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
