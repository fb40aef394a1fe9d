package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text that layouts bind as a plain text view. */
class SimpleExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextView(context, attrs)
