/*
 * Commands to the message input: fill with text, clear, or clear and drop focus.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

sealed class MessageTextEvent {
    class Fill(
        val text: String
    ) : MessageTextEvent()

    object Clear : MessageTextEvent()
    object ClearWithRemoveFocus : MessageTextEvent()
}
