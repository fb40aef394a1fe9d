/*
 * Each display field of ChatItem that ChatListDiffUtil can report as changed.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiff

enum class ChatItemDiff : BaseDiff {
    NAME,
    IMAGE_URL,
    UNREAD_COUNT,
    MODIFIED_AT,
    LAST_MESSAGE_TEXT
}
