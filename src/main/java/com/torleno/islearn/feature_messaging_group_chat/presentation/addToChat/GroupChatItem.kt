/*
 * Holds one group chat row for a list, with its id, name, member count and selected flag, as an
 * adapter item.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_messaging_common.domain.ChatId

data class GroupChatItem(
    val id: ChatId,
    val name: String,
    val membersCount: Int,
    val isSelected: Boolean,
) : BaseAdapterItem(0)
