package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Round download progress shown on list rows; the bindings only look it up, so here it is the
 * bare view that layouts declare under this class name.
 */
open class DonutProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs)
