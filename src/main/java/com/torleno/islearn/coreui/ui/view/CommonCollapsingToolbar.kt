package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The collapsing toolbar shared by list screens; the bindings only look it up, so here it is the
 * frame that layouts declare under this class name.
 */
open class CommonCollapsingToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
