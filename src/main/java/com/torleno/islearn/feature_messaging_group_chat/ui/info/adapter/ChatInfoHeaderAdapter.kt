/*
 * Shows a chat info header as a one-row list. Each submit wraps the header in a one-element list,
 * and the companion object is the DiffUtil callback for that list. Every row created is a
 * ChatInfoHeaderViewHolder that gets this adapter's callback, image loader and lifecycle owner.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.info.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_group_chat.databinding.ItemChatInfoHeaderBinding
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoHeader

internal class ChatInfoHeaderAdapter(
    private val callback: IChatInfoHeaderItemCallback,
    private val imageLoader: IImageLoader,
    private val lifecycleOwner: LifecycleOwner,
) : SimpleBaseAdapter<ChatInfoHeader>(ChatInfoHeaderAdapter) {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder<ChatInfoHeader> {
        // The row is inflated unattached, since the list adds it to the parent itself.
        val binding = ItemChatInfoHeaderBinding.inflate(inflater, parent, false)
        return ChatInfoHeaderViewHolder(
            binding = binding,
            callback = callback,
            imageLoader = imageLoader,
            lifecycleOwner = lifecycleOwner
        )
    }

    fun submit(item: ChatInfoHeader) = submitList(listOf(item))

    companion object : DiffUtil.ItemCallback<ChatInfoHeader>() {
        // The adapter only ever holds a single header item
        override fun areItemsTheSame(
            oldItem: ChatInfoHeader,
            newItem: ChatInfoHeader
        ): Boolean {
            // Returning true makes any new header the same row, so a change rebinds the existing
            // row instead of replacing it.
            return true
        }

        override fun areContentsTheSame(
            oldItem: ChatInfoHeader,
            newItem: ChatInfoHeader
        ): Boolean {
            return oldItem == newItem
        }
    }
}
