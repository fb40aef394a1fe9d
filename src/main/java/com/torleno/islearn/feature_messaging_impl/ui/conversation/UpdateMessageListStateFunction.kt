/*
 * Wraps ConversationFragment.updateMessageListState as a (MessageListViewState) -> Unit function,
 * forwarding each state to the fragment unchanged.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import com.torleno.islearn.feature_messaging_impl.presentation.conversation.MessageListViewState

internal class UpdateMessageListStateFunction(
    private val receiver: ConversationFragment
) : (MessageListViewState) -> Unit {
    override fun invoke(state: MessageListViewState) {
        receiver.updateMessageListState(state)
    }
}
