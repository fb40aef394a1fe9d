/*
 * Row model for the chat list adapter: display fields for one chat plus a Type that gives the row
 * its identity.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId

data class ChatItem(
    val itemType: Type,
    val name: String,
    val imageUrl: String?,
    val unreadMessagesCount: Int,
    val modifiedAt: String,
    val lastMessageText: CharSequence,
) : BaseAdapterItem() {
    /**
     * Row identity; Group and Direct values are never equal to each other, even when their ids
     * look alike.
     */
    sealed interface Type {
        data class Group(val id: ChatId) : Type

        data class Direct(val id: ConversationId) : Type
    }
}
