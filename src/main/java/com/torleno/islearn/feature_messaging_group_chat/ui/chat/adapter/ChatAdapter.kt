/*
 * Creates the chat screen's view holders from a view-type number and passes the shared callback,
 * image loader and link handler to the holders that need them. Stable ids are turned on, and
 * getItemId supplies one id per Item subtype, with ChatItemDiffUtil used for comparing items. Any
 * view type outside 0 to 4 throws.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.WrongRecycleViewItemTypeException
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder.MessageViewHolder
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder.NotificationViewHolder
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder.StartStubViewHolder
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder.SubtitleViewHolder
import com.torleno.islearn.feature_messaging_res.databinding.ItemBaseMessageBinding
import com.torleno.islearn.feature_messaging_res.databinding.ItemBaseSubtitleBinding
import com.torleno.islearn.feature_messaging_res.databinding.ItemGroupChatNotificationBinding
import com.torleno.islearn.feature_messaging_res.databinding.ItemGroupChatStartStubBinding

class ChatAdapter(
    private val callback: IChatItemCallback,
    private val imageLoader: IImageLoader,
    private val internalLinkHandler: ITextViewInternalLinkHandler,
) : BaseAdapter<Item, ItemDiff>(ChatItemDiffUtil) {

    /**
     * Once stable ids are enabled, RecyclerView matches rows across updates by getItemId, so each
     * row in the list needs a distinct id.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * The when expression covers every Item subtype, so adding a new subtype forces an id to be
     * given here.
     */
    override fun getItemId(position: Int): Long {
        // Date, Message and Notification take their own itemId. NewMessagesMark and StartStub get
        // fixed constants, which gives each of them the same id wherever it appears.
        return when (val item = getItem(position)) {
            is Item.Date -> item.itemId
            is Item.Message -> item.itemId
            is Item.NewMessagesMark -> 2L
            is Item.Notification -> item.itemId
            is Item.StartStub -> 4L
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.ViewHolder<Item, ItemDiff> {
        // Types 1 and 2 both inflate a SubtitleViewHolder from the same subtitle layout.
        return when (viewType) {
            1 -> SubtitleViewHolder(ItemBaseSubtitleBinding.inflate(inflater, parent, false))

            // Only message rows receive the link handler, and they receive the whole callback
            // rather than a single method of it.
            0 -> MessageViewHolder(
                binding = ItemBaseMessageBinding.inflate(inflater, parent, false),
                callback = callback,
                internalLinkHandler = internalLinkHandler,
                imageLoader = imageLoader
            )

            2 -> SubtitleViewHolder(
                ItemBaseSubtitleBinding.inflate(inflater, parent, false)
            )

            // The start stub only receives onAddMembers as a method reference, so it cannot reach
            // the rest of the callback.
            4 -> StartStubViewHolder(
                binding = ItemGroupChatStartStubBinding.inflate(inflater, parent, false),
                onAddMembersClick = callback::onAddMembers
            )

            // Notification rows load images through imageLoader and pass taps to
            // onOpenPublicProfile.
            3 -> NotificationViewHolder(
                binding = ItemGroupChatNotificationBinding.inflate(inflater, parent, false),
                imageLoader = imageLoader,
                onClick = callback::onOpenPublicProfile
            )

            else -> throw WrongRecycleViewItemTypeException()
        }

    }

}
