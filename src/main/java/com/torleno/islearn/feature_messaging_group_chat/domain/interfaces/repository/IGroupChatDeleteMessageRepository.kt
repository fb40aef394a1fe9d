/*
 * Declares a local deletion of one message by a plain String id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IGroupChatDeleteMessageRepository {
    fun deleteMessage(messageId: String)
}
