/*
 * Defines the kinds of rows shown in a group chat list. Each row is a data class that passes an
 * integer view type to BaseAdapterItem, so an adapter can choose a layout for each row. Message
 * and Notification also hold nested Type and Cause values that refine how their row looks.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapterItem
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId

/**
 * Because the class is sealed, every row kind is declared here, and a when over Item can be
 * exhaustive.
 */
sealed class Item(type: Int) : BaseAdapterItem(type) {

    data class Date(
        val itemId: Long,
        val date: String,
        val marginTop: Int
    ) : Item(type = DATE_TYPE)

    data class Message(
        val itemId: Long,
        val id: ChatMessageId,
        val text: String,
        val time: String,
        val authorId: ChatMemberId,
        val authorName: String,
        val authorAvatar: String?,
        val isEdited: Boolean,
        val viewType: Type,
        val marginTop: Int,
        val isSelected: Boolean,
        val isAuthorDeleted: Boolean
    ) : Item(type = MESSAGE_TYPE) {

        /**
         * Type is a plain interface, not a sealed one, so a when over it needs an else branch.
         */
        interface Type {

            data class Incoming(
                val showAuthorAvatar: Boolean,
                val showAuthorName: Boolean
            ) : Type

            object Outgoing : Type
        }
    }

    data class NewMessagesMark(
        val marginTop: Int
    ) : Item(type = NEW_MESSAGES_MARK_TYPE)

    data class Notification(
        val itemId: Long,
        val id: ChatMessageId,
        val memberId: ChatMemberId,
        val memberAvatarUrl: String?,
        val memberName: String?,
        val cause: Cause,
        val marginTop: Int,
        val isAuthorDeleted: Boolean
    ) : Item(type = NOTIFICATION_TYPE) {

        /**
         * MembersAdded and MembersRemoved hold a member count. The other causes hold no data.
         */
        interface Cause {

            data class MembersAdded(val count: Int) : Cause

            data class MembersRemoved(val count: Int) : Cause

            object ChatTitleChanged : Cause

            object ChatOwnerChanged : Cause

            object MemberLeft : Cause
        }
    }

    data class StartStub(
        val isOwner: Boolean,
        val label: String,
        val isImageEnabled: Boolean
    ) : Item(type = START_STUB_TYPE)

    /**
     * These values are the view types passed to BaseAdapterItem. Two row kinds that shared a value
     * could not be told apart by type.
     */
    companion object {
        const val MESSAGE_TYPE = 0
        const val DATE_TYPE = 1
        const val NEW_MESSAGES_MARK_TYPE = 2
        const val NOTIFICATION_TYPE = 3
        const val START_STUB_TYPE = 4
    }
}
