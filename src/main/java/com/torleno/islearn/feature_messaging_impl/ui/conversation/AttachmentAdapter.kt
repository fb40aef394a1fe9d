/*
 * RecyclerView adapter for a message's attachments. ListAdapter diffs each submitted list with the
 * companion callback, using the id for identity and equality for content. Each holder binds one
 * attachment and forwards its taps to the callback given to the adapter.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.feature_media_picker_api.ui.icon
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_res.databinding.ItemAttachmentBinding

/** A message's files, each with its type's icon and its name; a tap opens the file. */
internal class AttachmentAdapter(
    private val onAttachmentClicked: (Attachment) -> Unit,
) : ListAdapter<Attachment, AttachmentAdapter.AttachmentViewHolder>(Companion) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AttachmentViewHolder(ItemAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) = holder.bind(getItem(position))

    /**
     * Inner so that bind can reach onAttachmentClicked.
     */
    inner class AttachmentViewHolder(private val binding: ItemAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: Attachment) = with(binding) {
            attachmentIcon.setImageResource(attachment.type.icon)
            attachmentText.text = attachment.name
            // Set on every bind, replacing the old listener, so a recycled row opens the
            // attachment it now shows.
            attachmentParent.setOnClickListener { onAttachmentClicked(attachment) }
        }
    }

    companion object : DiffUtil.ItemCallback<Attachment>() {
        override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem.id == newItem.id

        /**
         * Same id with any other field changed rebinds the row.
         */
        override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) = oldItem == newItem
    }
}
