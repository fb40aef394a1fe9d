/*
 * Shows picked attachments as a diffed list. The owner submits new lists of PickedAttachment,
 * DiffCallback matches rows by source and rebinds changed ones, and bind draws the name,
 * extension, type icon and upload state. A remove tap reports only the row's current adapter
 * position, so the owner must change its list and submit it again.
 */
package com.torleno.islearn.feature_media_picker_api.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.feature_media_picker_api.databinding.ItemPickedAttachmentBinding

/**
 * The row of attachments picked for a message. While an attachment uploads it shows its progress
 * and can't be removed, since the upload tracks the attachments by their place in the list.
 *
 * @param onRemove gets the position of the attachment the user removes.
 */
class PickedAttachmentsAdapter(
    private val onRemove: (Int) -> Unit
) : ListAdapter<PickedAttachment, PickedAttachmentsAdapter.ViewHolder>(DiffCallback) {

    /**
     * Each holder gets its own binding, inflated without attaching to the parent, because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPickedAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    inner class ViewHolder(private val binding: ItemPickedAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

        // The click listener is set once per holder, not on every bind. It reads the position at
        // tap time, so a reused holder reports the row it shows now.
        init {
            binding.removeButtonClickableArea.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION comes while the row is being removed or the list is changing, so
                // such a tap is dropped rather than sent as -1.
                if (position != RecyclerView.NO_POSITION) onRemove(position)
            }
        }

        // Every field is set on each bind because holders are reused between rows.
        fun bind(attachment: PickedAttachment) = with(binding) {
            fileName.text = attachment.nameWithoutExtension
            fileExtension.text = attachment.extension
            fileTypeIcon.setImageResource(attachment.type.icon)
            val state = attachment.uploadState
            // Queued and in-progress uploads both count as uploading; NotStarted and Complete show
            // the remove button instead.
            val isUploading = state is AttachmentUploadState.InQueue || state is AttachmentUploadState.InProgress
            uploadProgress.isVisible = isUploading
            // The 0 to 1 fraction is scaled to the bar's maximum. For example, 0.42 with a max of
            // 100 gives 42. A queued upload shows 0.
            uploadProgress.progress = if (state is AttachmentUploadState.InProgress) state.progress * uploadProgress.max else 0f
            // The button and its larger touch area are hidden together, so no tap can reach
            // onRemove during an upload.
            removeButton.isVisible = !isUploading
            removeButtonClickableArea.isVisible = !isUploading
        }
    }

    /**
     * Items match by source, and contents by full data class equality. A progress step therefore
     * rebinds the same row instead of replacing it.
     */
    private object DiffCallback : DiffUtil.ItemCallback<PickedAttachment>() {
        // Attachments picked on the device have no id yet, so the file's place tells them apart.
        override fun areItemsTheSame(oldItem: PickedAttachment, newItem: PickedAttachment) = oldItem.source == newItem.source
        override fun areContentsTheSame(oldItem: PickedAttachment, newItem: PickedAttachment) = oldItem == newItem
    }
}

/**
 * Maps every attachment type to its icon. The when has no else branch, so a new type must be given
 * an icon here before the code compiles.
 */
@get:DrawableRes
internal val AttachmentType.icon: Int
    get() = when (this) {
        AttachmentType.IMAGE -> R.drawable.ic_file_type_img
        AttachmentType.VIDEO -> R.drawable.ic_file_type_video
        AttachmentType.AUDIO -> R.drawable.ic_file_type_audio
        AttachmentType.DOC -> R.drawable.ic_file_type_doc
        AttachmentType.HTML -> R.drawable.ic_file_type_html
        AttachmentType.TABLE -> R.drawable.ic_file_type_table
        AttachmentType.PRESENTATION -> R.drawable.ic_file_type_presentation
        AttachmentType.PDF -> R.drawable.ic_file_type_pdf
        AttachmentType.ZIP -> R.drawable.ic_file_type_zip
        AttachmentType.URL -> R.drawable.ic_file_type_link
        AttachmentType.QUIZ -> R.drawable.ic_file_type_quiz
        AttachmentType.DIALOG -> R.drawable.ic_file_type_dialog
        AttachmentType.UNKNOWN -> R.drawable.ic_file_type_unknown
    }
