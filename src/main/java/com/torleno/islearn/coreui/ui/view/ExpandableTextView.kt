package com.torleno.islearn.coreui.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text that layouts bind as a plain text view. */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextView(context, attrs, defStyleAttr)
