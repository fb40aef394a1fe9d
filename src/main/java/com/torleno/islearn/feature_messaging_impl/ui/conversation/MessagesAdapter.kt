package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.string
import com.torleno.islearn.coreui.extensions.visible
import com.torleno.islearn.coreui.extensions.visibleIfOrGone
import com.torleno.islearn.coreutils.clipboard.BufferTextUtil
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.coreutils.weak.WeakMutableSet
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.Message
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.ItemMessageBinding
import com.torleno.islearn.coreutils.R as CoreUtils

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

internal class MessagesAdapter(
    private val participantId: ParticipantId,
    private val onAttachmentClicked: (Attachment) -> Unit,
    private val onOpenMessageContextMenu: (Message) -> Unit,
    private val internalLinkHandler: ITextViewInternalLinkHandler,
) : ListAdapter<Message, MessagesAdapter.MessageViewHolder>(MessagesDiffUtilCallback) {

    private var firstUnreadId: MessageId? = null
    /**
     * One pool shared by the attachment lists of every message row, so attachment views are reused
     * across rows instead of being inflated per list.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Holds only the holders currently attached to the window, weakly, so setFirstUnread can
     * update visible rows without notifying the adapter. Detached holders pick up the marker from
     * firstUnreadId on their next bind.
     */
    private val viewHolders = WeakMutableSet<MessageViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding, onAttachmentClicked, onOpenMessageContextMenu)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        // This test picks which of the two layout groups the row uses. Each bind method hides the
        // other group, so a recycled holder never shows both.
        if (participantId == message.senderId) {
            holder.bindIncomingMessage(message)
        } else {
            holder.bindOutgoingMessage(message)
        }
        // Stored so setFirstUnread can find this row without a position lookup.
        holder.id = message.id
        holder.bindDate(position)
        holder.bindNewMessagesTitle(message.id == firstUnreadId)
    }

    /**
     * This overload runs for every bind, so the long-press listeners are reset here on each pass.
     * That way they capture the message now at this position, not the one the holder showed
     * before.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        holder.setOnMessageClickListener(item)
        // With no payloads, super falls through to the two-argument onBindViewHolder for a full
        // rebind. Otherwise only the fields named in the payload are refreshed.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (participantId == item.senderId) {
                holder.updateIncomingMessage(payloads, item, position)
            } else {
                holder.updateOutgoingMessage(payloads, item, position)
            }
            holder.id = item.id
            holder.bindNewMessagesTitle(item.id == firstUnreadId)
        }
    }

    override fun onViewAttachedToWindow(holder: MessageViewHolder) {
        super.onViewAttachedToWindow(holder)
        viewHolders += holder
    }

    override fun onViewDetachedFromWindow(holder: MessageViewHolder) {
        super.onViewDetachedFromWindow(holder)
        viewHolders -= holder
    }

    fun setFirstUnread(firstUnreadId: MessageId?) {
        this.firstUnreadId = firstUnreadId

        // Matches on holder.id, so every bind path must set id before this can find the right row.
        viewHolders.forEach { holder ->
            holder.bindNewMessagesTitle(holder.id == firstUnreadId)
        }
    }

    internal inner class MessageViewHolder(
        private val binding: ItemMessageBinding,
        onAttachmentClicked: (Attachment) -> Unit,
        private val onOpenMessageContextMenu: (Message) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * One adapter per holder, attached to whichever of the two attachment lists the current
         * message uses.
         */
        private val attachmentAdapter = AttachmentAdapter(onAttachmentClicked)

        var id: MessageId? = null

        /**
         * Link handling is attached once per holder, not on every bind.
         */
        init {
            internalLinkHandler.handleOn(binding.incomingMessage)
            internalLinkHandler.handleOn(binding.outgoingMessage)
        }

        fun bindIncomingMessage(message: Message) {
            with(binding) {
                outgoingGroupMessage.gone()
                incomingGroupMessage.visible()
                incomingMessage.text = message.text
                incomingMessage.isVisible = message.text.isNotEmpty()
                incomingTime.text = formatTime(message.createdAt)
                setupAdapter(incomingAttachments, message.attachments)
                incomingAttachedCourse.isGone = message.attachedCourse == null
                incomingAttachedCourse.text = message.attachedCourse
                incomingAttachedCourse.updateAttachedCourse(message.attachedCourse)
                incomingEdited.updateEditedMessage(incomingEditedSeparator, message.isEdited)
            }
        }

        fun bindOutgoingMessage(message: Message) {
            with(binding) {
                incomingGroupMessage.gone()
                outgoingGroupMessage.visible()
                outgoingMessage.text = message.text
                outgoingMessage.isVisible = message.text.isNotEmpty()
                outgoingTime.text = formatTime(message.createdAt)
                setupAdapter(outgoingAttachments, message.attachments)
                outgoingAttachedCourse.updateAttachedCourse(message.attachedCourse)
                outgoingEdited.updateEditedMessage(outgoingEditedSeparator, message.isEdited)
            }
        }

        fun setOnMessageClickListener(message: Message) {
            with(binding) {
                incomingGroupMessage.setOnLongClickListener {
                    BufferTextUtil.copy(itemView.context, message.text)
                    true
                }

                outgoingGroupMessage.setOnLongClickListener {
                    onOpenMessageContextMenu(message)
                    true
                }
            }
        }

        private fun setupAdapter(recyclerView: RecyclerView, attachments: List<Attachment>) {
            recyclerView.adapter = attachmentAdapter
            recyclerView.isNestedScrollingEnabled = false
            // Animations are disabled so attachment updates inside a scrolling row apply at once.
            recyclerView.itemAnimator = null
            recyclerView.setRecycledViewPool(viewPool)
            attachmentAdapter.submitList(attachments)
        }

        private fun TextView.updateAttachedCourse(attachedCourse: String?) {
            visibleIfOrGone(attachedCourse != null)

            // A null course leaves the view hidden and its text untouched.
            if (attachedCourse == null) {
                return
            }

            text = itemView.context.expandTemplate(R.string.question_on_material) {
                replaceTo("material_name", attachedCourse)
            }
        }

        fun bindDate(position: Int) {
            val currentMessage = getItem(position)

            // The first item always shows a date header. Later items show one only when their day
            // differs from the previous item's.
            if (position == 0) {
                showDate(currentMessage.createdAt)
                return
            }

            val previousMessage = getItem(position - 1)
            // The year is compared too, so day 64 of two different years still counts as a new
            // date.
            val isDatesEquals = currentMessage.createdAt.dayOfYear == previousMessage.createdAt.dayOfYear &&
                currentMessage.createdAt.year == previousMessage.createdAt.year
            if (!isDatesEquals) {
                showDate(currentMessage.createdAt)
            } else {
                binding.date.gone()
            }
        }

        fun bindNewMessagesTitle(isVisible: Boolean) {
            binding.newMessagesTitle.isVisible = isVisible
            binding.newMessagesTitleSeparatorLeft.isVisible = isVisible
            binding.newMessagesTitleSeparatorRight.isVisible = isVisible
        }

        private fun showDate(date: ZonedDateTime?) {
            binding.date.visible()
            binding.date.text = date?.formatDate()
        }

        fun updateOutgoingMessage(payloads: List<Any>, message: Message, position: Int) = with(binding) {
            (payloads[0] as? List<*>)?.forEach {
                when (it) {
                    MessagesDiff.TEXT -> {
                        outgoingMessage.text = message.text
                        outgoingMessage.visibleIfOrGone(message.text.isNotEmpty())
                    }
                    MessagesDiff.DATE -> {
                        bindDate(position)
                        outgoingTime.text = formatTime(message.createdAt)
                    }
                    MessagesDiff.ATTACHMENTS -> attachmentAdapter.submitList(message.attachments)
                    MessagesDiff.ATTACHED_COURSE -> outgoingAttachedCourse.updateAttachedCourse(message.attachedCourse)
                    MessagesDiff.EDITED -> outgoingEdited.updateEditedMessage(outgoingEditedSeparator, message.isEdited)
                }
            }
        }

        fun updateIncomingMessage(payloads: MutableList<Any>, message: Message, position: Int) = with(binding) {
            (payloads[0] as? List<*>)?.forEach {
                when (it) {
                    MessagesDiff.TEXT -> {
                        incomingMessage.text = message.text
                        incomingMessage.isVisible = message.text.isNotEmpty()
                    }
                    MessagesDiff.ATTACHMENTS -> attachmentAdapter.submitList(message.attachments)
                    MessagesDiff.DATE -> {
                        bindDate(position)
                        incomingTime.text = formatTime(message.createdAt)
                    }
                    MessagesDiff.ATTACHED_COURSE -> incomingAttachedCourse.updateAttachedCourse(message.attachedCourse)
                    MessagesDiff.EDITED -> incomingEdited.updateEditedMessage(incomingEditedSeparator, message.isEdited)
                }
            }
        }

        private fun ZonedDateTime.formatDate(): String {
            val formatPattern = string(CoreUtils.string.date_format_9)
            val dateFormatter = DateTimeFormatter.ofPattern(formatPattern)
            // Converted to the device zone before formatting, so the shown date follows local
            // time.
            return withZoneSameInstant(ZoneId.systemDefault()).format(dateFormatter)
        }

        private fun formatTime(time: ZonedDateTime): String {
            val formatPattern = string(CoreUtils.string.time_format_2)
            val timeFormatter = DateTimeFormatter.ofPattern(formatPattern)
            return time.withZoneSameInstant(ZoneId.systemDefault()).format(timeFormatter)
        }

        /**
         * The separator is shown and hidden together with the edited label.
         */
        private fun View.updateEditedMessage(separator: View, isEdited: Boolean) {
            isVisible = isEdited
            separator.isVisible = isEdited
        }
    }
}
