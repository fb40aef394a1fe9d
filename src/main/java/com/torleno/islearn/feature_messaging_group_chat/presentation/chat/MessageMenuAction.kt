/*
 * Three choices from a chat message's menu, each carrying the id of the message it targets, so one
 * handler can read messageId from any variant.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

sealed interface MessageMenuAction {

    val messageId: ChatMessageId

    data class Edit(
        override val messageId: ChatMessageId
    ) : MessageMenuAction

    data class Copy(
        override val messageId: ChatMessageId
    ) : MessageMenuAction

    data class Delete(
        override val messageId: ChatMessageId
    ) : MessageMenuAction
}
