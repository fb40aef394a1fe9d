package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/** The message field under a comment thread; layouts place it, the text is typed into its field. */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    init {
        addView(EditText(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
