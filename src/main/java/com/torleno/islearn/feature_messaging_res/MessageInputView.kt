/*
 * Wraps the inflated input layout and exposes listener setters plus one render method. The owner
 * registers onSubmit, onCloseEdit and onTextChanged once, then calls setState for each new state.
 * setState toggles the edit strip and the send button's loading look, and it rewrites the text
 * only when the text differs.
 */
package com.torleno.islearn.feature_messaging_res

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.torleno.islearn.feature_messaging_res.databinding.ViewMessageInputBinding

/**
 * The field a chat message is typed in, with its send button. In edit mode a strip above the field
 * says a message is being edited and its close button leaves that mode. The chat's store owns the
 * text: each change goes out through [onTextChanged] and comes back in [setState].
 */
class MessageInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val mBinding = ViewMessageInputBinding.inflate(LayoutInflater.from(context), this, true)

    /** Sends the typed text; blank text is not a message. */
    fun onSubmit(action: (String) -> Unit) {
        mBinding.sendButton.setOnClickListener {
            // A null editable counts as empty, and the text is trimmed only for sending; the field
            // itself keeps its spaces.
            val text = mBinding.messageInput.text?.toString().orEmpty()
            if (text.isNotBlank()) action(text.trim())
        }
    }

    fun onCloseEdit(action: () -> Unit) {
        mBinding.closeButton.setOnClickListener { action() }
    }

    fun onTextChanged(action: (String) -> Unit) {
        // Each call adds one more watcher instead of replacing the last, so call it once per view.
        mBinding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = action(s?.toString().orEmpty())
        })
    }

    fun setState(state: MessageInputViewState) = with(mBinding) {
        sendButton.setLoading(state.isLoading)
        val isEdit = state.type == MessageInputViewState.Type.EDIT
        editText.isVisible = isEdit
        closeButton.isVisible = isEdit
        // Written back only when it differs, so typing keeps its cursor.
        if (messageInput.text?.toString().orEmpty() != state.text) {
            // setText fires the watcher, which reports this same text back; that text now matches,
            // so the next setState writes nothing and the round trip ends.
            messageInput.setText(state.text)
            // Places the cursor after the last character of the new text.
            messageInput.setSelection(state.text.length)
        }
    }
}
