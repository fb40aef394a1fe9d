/*
 * Declares a local update of one message's text by String id.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository

interface IGroupChatEditMessageRepository {
    fun editMessage(messageId: String, text: String)
}
