package com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter

import android.graphics.Color
import android.text.TextUtils.TruncateAt
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import com.torleno.islearn.core_ui_kit.R
import com.torleno.islearn.core_ui_kit.designSystem.dp
import com.torleno.islearn.coreui.extensions.init
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.onLongClick
import com.torleno.islearn.coreui.extensions.setTextColorRes
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem.Type
import com.torleno.islearn.feature_messaging_res.databinding.ItemConversationBinding

internal class ChatViewHolder(
    imageLoader: IImageLoader,
    private val binding: ItemConversationBinding,
    private val callback: IChatItemCallback
) : BaseAdapter.ViewHolder<ChatItem, ChatItemDiff>(binding.root) {

    init {
        binding.userAvatar.setImageLoader(imageLoader)
        binding.lastMessage.init {
            maxLines = 1
            ellipsize = TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            setTextAppearance(R.style.Paragraph)
            setTextColor(Color.TRANSPARENT)
        }
        binding.unreadMessageCount.init {
            gravity = Gravity.CENTER
            includeFontPadding = false
            minWidth = 16.dp
            setTextAppearance(R.style.Headline_2)
            setTextColorRes(R.color.Text_OnColorDefault)
        }
    }

    override fun bind(item: ChatItem) {
        setName(item)
        setAvatar(item)
        setUnreadCount(item)
        setModifiedAt(item)
        setLastMessageText(item)
        setListeners(item)
    }

    override fun bind(item: ChatItem, diff: ChatItemDiff) {
        when (diff) {
            ChatItemDiff.IMAGE_URL -> setAvatar(item)
            ChatItemDiff.NAME -> setName(item)
            ChatItemDiff.LAST_MESSAGE_TEXT -> setLastMessageText(item, true)
            ChatItemDiff.MODIFIED_AT -> setModifiedAt(item)
            ChatItemDiff.UNREAD_COUNT -> setUnreadCount(item, true)
        }
        setListeners(item)
    }

    private fun setListeners(item: ChatItem) {
        when (val itemType = item.itemType) {
            is Type.Group -> {
                binding.clickableArea.onClick { callback.onOpenChat(itemType.id) }
                binding.clickableArea.onLongClick(null)
            }

            is Type.Direct -> {
                binding.clickableArea.onClick { callback.onOpenConversation(itemType.id) }
                binding.clickableArea.onLongClick { callback.onOpenActionDialog(itemType.id) }
            }
        }
    }

    private fun setName(item: ChatItem) {
        binding.name.text = item.name
    }

    private fun setAvatar(item: ChatItem) {
        binding.userAvatar.update(
            url = item.imageUrl,
            name = item.name
        )
    }

    private fun setUnreadCount(
        item: ChatItem,
        showAnimation: Boolean = false
    ) {
        val isVisible = item.unreadMessagesCount > 0
        val visibility = if (isVisible) VISIBLE else GONE
        binding.unreadMessageWidget.visibility = visibility
        if (showAnimation) {
            binding.unreadMessageCount.setText(item.unreadMessagesCount.toString())
        } else {
            binding.unreadMessageCount.setCurrentText(item.unreadMessagesCount.toString())
        }
    }

    private fun setModifiedAt(item: ChatItem) {
        binding.date.text = item.modifiedAt
    }

    private fun setLastMessageText(item: ChatItem, showAnimation: Boolean = false) {
        if (showAnimation) {
            binding.lastMessage.setText(item.lastMessageText)
        } else {
            binding.lastMessage.setCurrentText(item.lastMessageText)
        }
    }
}
