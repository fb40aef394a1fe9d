/*
 * Holds the message input's loading flag, mode (new input or editing) and text, defaulting to
 * idle, input and empty.
 */
package com.torleno.islearn.feature_messaging_res

data class MessageInputViewState(
    val isLoading: Boolean,
    val type: Type,
    val text: String,
) {
    companion object {
        fun default() : MessageInputViewState = MessageInputViewState(false, Type.INPUT, "")
    }

    enum class Type {
        INPUT, EDIT,
    }
}
