/*
 * A horizontal row with an EditText that takes the spare width and a send button that stays hidden
 * until onSubmit is called. Callers read and write the field through the text property. They
 * attach behaviour through onSubmit, onTextChanged and onInputClick, each of which can be called
 * at any time after construction.
 */
package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.torleno.islearn.core_ui_kit.R

/** The message field under a comment thread; layouts place it, the text is typed into its field. */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val input = EditText(context)

    private val sendButton = Button(context).apply {
        setText(R.string.send)
        visibility = View.GONE
    }

    init {
        // A width of 0 with weight 1 gives the field all the width the button leaves.
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** What the input holds; written back only when it differs, so typing keeps its cursor. */
    var text: String
        get() = input.text?.toString().orEmpty()
        set(value) {
            // Writing the same text again would move the cursor and fire the onTextChanged
            // watchers again; comparing first avoids both.
            if (value != text) {
                input.setText(value)
                input.setSelection(value.length)
            }
        }

    fun setHint(hint: CharSequence?) {
        input.hint = hint
    }

    /** For an input that opens its own editor (a review): the input takes no typing, a tap calls [action]. */
    fun onInputClick(action: () -> Unit) {
        // With focus turned off, no keyboard opens for typing and the tap goes to the click
        // listener.
        input.isFocusable = false
        input.setOnClickListener { action() }
    }

    /** Shows the send button; blank text is not a message. */
    fun onSubmit(action: (String) -> Unit) {
        sendButton.visibility = View.VISIBLE
        // For example, "  hi " sends "hi" and "   " sends nothing. The field is not cleared after
        // sending.
        sendButton.setOnClickListener { if (text.isNotBlank()) action(text.trim()) }
    }

    fun onTextChanged(action: (String) -> Unit) {
        // Each call adds another watcher and all of them keep firing; setting text through the
        // text property fires them too.
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
        })
    }
}
