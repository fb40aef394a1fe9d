package com.torleno.islearn.core_ui_kit.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The message field under a chat: text typed is reported as it changes, the send action submits
 * it and clears the field.
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val mEditText = EditText(context).apply {
        imeOptions = EditorInfo.IME_ACTION_SEND
        setSingleLine(false)
    }
    private var mOnSubmit: ((String) -> Unit)? = null
    private var mOnCloseEdit: (() -> Unit)? = null
    private var mOnTextChanged: ((String) -> Unit)? = null

    init {
        addView(mEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                mOnTextChanged?.invoke(s?.toString().orEmpty())
            }
        })
        mEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEND) return@setOnEditorActionListener false
            submit()
            true
        }
    }

    fun onSubmit(action: (String) -> Unit) {
        mOnSubmit = action
    }

    fun onCloseEdit(action: () -> Unit) {
        mOnCloseEdit = action
    }

    fun onTextChanged(action: (String) -> Unit) {
        mOnTextChanged = action
    }

    /** Blank text is not sent. */
    private fun submit() {
        val text = mEditText.text.toString().trim()
        if (text.isEmpty()) return
        mOnSubmit?.invoke(text)
        mEditText.text.clear()
    }
}
