/*
 * Turns a group chat summary into the header data and the member rows for the chat info screen.
 * The header starts from the default and overwrites its fields from the summary. Members still in
 * the chat are mapped as action rows, the owner's row is retyped, and then the list is sorted so
 * the owner leads.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_res.EmployeeItem
import javax.inject.Inject

class ChatSummaryMapper @Inject constructor(
    private val userProvider: IUserProvider,
    private val chatMemberMapper: ChatMemberMapper
) {
    fun map(summary: GroupChatSummary): Pair<ChatInfoHeader, List<EmployeeItem>> {
        // Adding members is enabled only when the current user's uid value equals the owner's id
        // value.
        val headerData = ChatInfoHeader.default().copy(
            name = summary.name,
            description = summary.description,
            imageUrl = summary.imageUrl,
            membersCount = summary.membersCount,
            isMembersAdditionEnabled = userProvider.user.uid?.value == summary.ownership.id.value
        )

        // Members flagged deletedFromChat are dropped before mapping, so they get no row.
        val items = chatMemberMapper.map(summary.members.filter { !it.deletedFromChat }, type = EmployeeItem.Type.ACTION)
            .map { member ->
                if (member.id == summary.ownership.id.value) {
                    // Only the row whose id matches the owner's id becomes OWNER, and every other
                    // row keeps the ACTION type it was mapped with.
                    member.copy(viewType = EmployeeItem.Type.OWNER)
                } else member
            }
            // Owner goes first, the rest are ordered by name ignoring case
            .sortedWith { a, b ->
                when {
                    // Example: comparing the owner with anyone gives -1, so the owner moves up.
                    // Two non-owners fall through to the name comparison, so "anna" comes before
                    // "Bob".
                    a.viewType == EmployeeItem.Type.OWNER && b.viewType != EmployeeItem.Type.OWNER -> -1
                    a.viewType != EmployeeItem.Type.OWNER && b.viewType == EmployeeItem.Type.OWNER -> 1
                    else -> a.name.compareTo(b.name, ignoreCase = true)
                }
            }

        return headerData to items
    }
}
