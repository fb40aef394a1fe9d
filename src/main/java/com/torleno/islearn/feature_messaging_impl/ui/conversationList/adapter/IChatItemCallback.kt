/*
 * Row actions for the list's owner: ChatId matches Group items, and the two ConversationId
 * handlers match Direct items.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter

import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId

interface IChatItemCallback {
    fun onOpenChat(id: ChatId)
    fun onOpenActionDialog(id: ConversationId)
    fun onOpenConversation(id: ConversationId)
}
