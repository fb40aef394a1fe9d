/*
 * Decides, for a chat list update, which old and new items are the same entry and which visible
 * parts of a matched entry changed. areItemsTheSame pairs entries by kind and key. getDiff then
 * lists ItemDiff flags for that pair, one flag per differing field group, so the list holds only
 * what differs.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter

import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseDiffUnit
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item.Date
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item.Message
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item.NewMessagesMark
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item.Notification
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item.StartStub

object ChatItemDiffUtil : BaseDiffUnit<Item, ItemDiff>() {

    /**
     * The && groups bind tighter than ||, so each line is its own kind-and-key test. Any two
     * StartStub or any two NewMessagesMark items match, dates match by date, and notifications and
     * messages match by id. Items of different kinds never match.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
        return (oldItem is StartStub && newItem is StartStub)
                || (oldItem is NewMessagesMark && newItem is NewMessagesMark)
                || (oldItem is Date && newItem is Date) && oldItem.date == newItem.date
                || (oldItem is Notification && newItem is Notification) && oldItem.id == newItem.id
                || (oldItem is Message && newItem is Message) && oldItem.id == newItem.id
    }

    override fun getDiff(oldItem: Item, newItem: Item): List<ItemDiff> {
        // Pairs of different kinds, and StartStub pairs, fall through every branch and return an
        // empty list.
        val changedFields = mutableListOf<ItemDiff>()

        if (oldItem is Message && newItem is Message) {
            if (oldItem.text != newItem.text) changedFields += ItemDiff.Message.TEXT
            if (oldItem.viewType != newItem.viewType) changedFields += ItemDiff.Message.VIEW_TYPE
            if (oldItem.authorId != newItem.authorId) changedFields += ItemDiff.Message.AUTHOR
            if (oldItem.marginTop != newItem.marginTop) changedFields += ItemDiff.Message.MARGIN_TOP
            if (oldItem.isSelected != newItem.isSelected) changedFields += ItemDiff.Message.SELECTION
            if (oldItem.isAuthorDeleted != newItem.isAuthorDeleted) changedFields += ItemDiff.Message.IS_AUTHOR_DELETED
            // The edit mark shares the TIME flag, so a change to isEdited alone, for example false
            // to true, still yields TIME.
            if (oldItem.time != newItem.time || oldItem.isEdited != newItem.isEdited) {
                changedFields += ItemDiff.Message.TIME
            }
        }

        if (oldItem is Notification && newItem is Notification) {
            if (oldItem.cause != newItem.cause) changedFields += ItemDiff.Notification.CAUSE
            if (oldItem.memberId != newItem.memberId) changedFields += ItemDiff.Notification.MEMBER
            if (oldItem.marginTop != newItem.marginTop) changedFields += ItemDiff.Notification.MARGIN_TOP
            if (oldItem.isAuthorDeleted != newItem.isAuthorDeleted) changedFields += ItemDiff.Notification.IS_AUTHOR_DELETED
        }

        // Dates and new-message marks compare whole objects and yield one Subtitle flag for any
        // difference.
        if (oldItem is Date && newItem is Date) {
            if (oldItem != newItem) changedFields += ItemDiff.Subtitle
        }
        if (oldItem is NewMessagesMark && newItem is NewMessagesMark) {
            if (oldItem != newItem) changedFields += ItemDiff.Subtitle
        }

        return changedFields
    }

}
