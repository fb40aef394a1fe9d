/*
 * One-off list commands: scroll to the last item or to a given position.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversation

sealed class MessageListEvent {
    object ScrollToLast : MessageListEvent()

    class ScrollToPosition(
        val pos: Int
    ) : MessageListEvent()
}
