package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The collapsing header that older list screens place in their layouts. */
class CommonCollapsingToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
