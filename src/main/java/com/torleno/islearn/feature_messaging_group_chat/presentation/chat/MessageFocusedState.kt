package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

data class MessageFocusedState(
    val messageId: ChatMessageId,
    val position: Int,
    val isOverlayVisible: Boolean
) {
    companion object {
        fun default(): MessageFocusedState {
            return MessageFocusedState(
                messageId = ChatMessageId(value = ""),
                position = 0,
                isOverlayVisible = false,
            )
        }
    }
}
