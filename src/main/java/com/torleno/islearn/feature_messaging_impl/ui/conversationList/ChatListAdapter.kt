/*
 * Supplies the conversation list's rows, while BaseAdapter with ChatListDiffUtil keeps the
 * ChatItem list and its change detection. Each row is a freshly inflated conversation item layout,
 * wrapped in a ChatViewHolder. That holder shares this adapter's image loader and item callback.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItemDiff
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatListDiffUtil
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatViewHolder
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.IChatItemCallback
import com.torleno.islearn.feature_messaging_res.databinding.ItemConversationBinding

class ChatListAdapter(
    private val imageLoader: IImageLoader,
    private val callback: IChatItemCallback
) : BaseAdapter<ChatItem, ChatItemDiff>(ChatListDiffUtil) {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<ChatItem, ChatItemDiff> {
        // attachToParent is false because the RecyclerView adds the row itself. viewType is
        // ignored, so every row uses the same layout.
        val binding = ItemConversationBinding.inflate(inflater, parent, false)
        return ChatViewHolder(imageLoader, binding, callback)
    }
}
