package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A row of rating stars; layouts bind it as a plain row. */
class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
