/*
 * DiffUtil callback that matches conversation messages by id and compares them by data-class
 * equality, with a payload naming the changed parts.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.feature_messaging_impl.domain.Message

/**
 * Messages are the same row while their id is; a changed one is rebound only in the parts named
 * by the payload, a list of [MessagesDiff].
 */
internal object MessagesDiffUtilCallback : DiffUtil.ItemCallback<Message>() {

    override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem

    /**
     * Called only for same-id messages that differ. For example, an edit that changes the text and
     * flips isEdited gives [TEXT, EDITED], and a change in no listed field gives an empty list.
     */
    override fun getChangePayload(oldItem: Message, newItem: Message): Any = buildList {
        if (oldItem.text != newItem.text) add(MessagesDiff.TEXT)
        if (oldItem.attachments != newItem.attachments) add(MessagesDiff.ATTACHMENTS)
        if (oldItem.createdAt != newItem.createdAt) add(MessagesDiff.DATE)
        if (oldItem.attachedCourse != newItem.attachedCourse) add(MessagesDiff.ATTACHED_COURSE)
        if (oldItem.isEdited != newItem.isEdited) add(MessagesDiff.EDITED)
    }
}
