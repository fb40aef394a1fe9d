/*
 * Wraps the edit text and bottom line of ViewTextFieldComponentBinding in a FrameLayout. The error
 * text and the error flag are kept as two separate fields. setErrorText and setError can be called
 * in any order: each stores its value and redraws the bottom line from both. Text is read and
 * written through value, and changes are reported to listeners added with doOnTextChanged.
 */
package com.torleno.islearn.core_ui_kit.designSystem

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torleno.islearn.core_ui_kit.databinding.ViewTextFieldComponentBinding

/**
 * The design-system text field: an edit text with a line under it that shows the error text when
 * the field is in error.
 */
class TextFieldComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val mBinding = ViewTextFieldComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Kept even while the field is not in error, so turning the error on later shows the text
     * without setting it again.
     */
    private var mErrorText: String = ""
    private var mIsError = false

    /** Setting the same text again leaves the cursor and the listeners alone. */
    var value: String
        get() = mBinding.editText.text?.toString().orEmpty()
        set(newValue) {
            // Example: setting "abc" while the field already holds "abc" does nothing, so no text
            // watcher fires. Any other string replaces the text, and each watcher fires.
            if (newValue != value) mBinding.editText.setText(newValue)
        }

    /**
     * Each call adds another watcher and none is ever removed, so two calls run both actions on
     * every change. The value setter also triggers them whenever the new text differs.
     */
    fun doOnTextChanged(action: (String) -> Unit) {
        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Reports the whole text after each edit; a null Editable is reported as an empty
            // string.
            override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
        })
    }

    fun setErrorText(text: String) {
        mErrorText = text
        renderBottomText()
    }

    fun setError(isError: Boolean) {
        mIsError = isError
        renderBottomText()
    }

    private fun renderBottomText() {
        // Example: setError(true) with an empty error text hides the line. A later
        // setErrorText("Required") then shows it without another setError call.
        val shown = mIsError && mErrorText.isNotEmpty()
        mBinding.bottomText.text = if (shown) mErrorText else ""
        mBinding.bottomText.visibility = if (shown) VISIBLE else GONE
    }
}
