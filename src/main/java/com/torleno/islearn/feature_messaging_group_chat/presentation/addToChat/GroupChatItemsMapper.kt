/*
 * Turns group chat summaries into list items, one per summary and in the same order, with every
 * item starting unselected.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat

import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import javax.inject.Inject

class GroupChatItemsMapper @Inject constructor() {

    /**
     * An empty list gives an empty list, and no selection state is taken from the summaries.
     */
    fun map(items: List<GroupChatSummary>): List<GroupChatItem> = items.map { item ->
        GroupChatItem(
            id = item.chatId,
            name = item.name,
            membersCount = item.membersCount,
            isSelected = false,
        )
    }
}
