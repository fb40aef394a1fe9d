/*
 * Tells the chat list adapter whether two ChatItem values are the same row and, if so, which
 * fields changed between them.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiffUnit

object ChatListDiffUtil : BaseDiffUnit<ChatItem, ChatItemDiff>() {

    /**
     * Rows match on itemType alone, so a chat whose name or text changes is updated in place
     * rather than replaced.
     */
    override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem) =
        oldItem.itemType == newItem.itemType

    /**
     * An empty list means no field changed; if only the text and the unread count change (0 to 2),
     * this yields [LAST_MESSAGE_TEXT, UNREAD_COUNT].
     */
    override fun getDiff(oldItem: ChatItem, newItem: ChatItem) = buildList<ChatItemDiff> {
        if (oldItem.imageUrl != newItem.imageUrl) {
            add(ChatItemDiff.IMAGE_URL)
        }

        if (oldItem.name != newItem.name) {
            add(ChatItemDiff.NAME)
        }

        if (oldItem.lastMessageText != newItem.lastMessageText) {
            add(ChatItemDiff.LAST_MESSAGE_TEXT)
        }

        if (oldItem.modifiedAt != newItem.modifiedAt) {
            add(ChatItemDiff.MODIFIED_AT)
        }

        if (oldItem.unreadMessagesCount != newItem.unreadMessagesCount) {
            add(ChatItemDiff.UNREAD_COUNT)
        }
    }
}
