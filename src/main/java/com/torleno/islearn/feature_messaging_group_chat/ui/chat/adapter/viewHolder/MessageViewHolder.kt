/*
 * Binds one message row of a group chat list. A full bind sets the text, time, author, alignment,
 * top margin, selection and listeners; a diff bind refreshes only the part named by the diff and
 * then rewires the listeners. Items that are not messages, and diffs that are not message diffs,
 * are ignored, so the row keeps what it showed before. Selection is drawn through the level of the
 * bubble background, which setViewType assigns.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.LevelListDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.onLongClick
import com.torleno.islearn.coreui.extensions.updateMargin
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.IChatItemCallback
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.ItemDiff
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.ItemBaseMessageBinding

class MessageViewHolder(
    private val binding: ItemBaseMessageBinding,
    private val callback: IChatItemCallback,
    private val internalLinkHandler: ITextViewInternalLinkHandler,
    imageLoader: IImageLoader
) : BaseAdapter.ViewHolder<Item, ItemDiff>(binding.root) {

    /**
     * Starts from an all-zero rect that getGlobalVisibleRect fills with the visible part of the
     * bubble in window coordinates, so a bubble half scrolled off screen gives a clipped rect.
     */
    val rect: RectF
        get() {
            val location = Rect(0, 0, 0, 0)
            binding.background.getGlobalVisibleRect(location)
            return RectF(location)
        }

    init {
        binding.authorAvatar.setImageLoader(imageLoader)
    }

    override fun bind(item: Item) {
        if (item !is Item.Message) return
        setText(item)
        setTime(item)
        setAuthor(item)
        setViewType(item)
        setMarginTop(item)
        setSelected(item)
        setListener(item)
    }

    override fun bind(item: Item, diff: ItemDiff) {
        if (item !is Item.Message) return
        if (diff !is ItemDiff.Message) return
        when (diff) {
            ItemDiff.Message.TEXT -> setText(item)
            ItemDiff.Message.TIME -> setTime(item)
            // Both the author and the deleted-author flag affect the avatar, so either diff
            // redraws the whole author block.
            ItemDiff.Message.AUTHOR,
            ItemDiff.Message.IS_AUTHOR_DELETED -> setAuthor(item)
            ItemDiff.Message.VIEW_TYPE -> setViewType(item)
            ItemDiff.Message.MARGIN_TOP -> setMarginTop(item)
            ItemDiff.Message.SELECTION -> setSelected(item)
            else -> {}
        }
        // The listener lambdas capture the item, so they are rebound after every diff; otherwise
        // clicks would report an outdated id, author or text.
        setListener(item)
    }

    private fun setViewType(item: Item.Message) {
        // Any type other than these two leaves the alignment, avatar and background as they were.
        when (val type = item.viewType) {
            is Item.Message.Type.Incoming -> with(binding) {
                // Incoming messages are aligned to the start
                val params = messageView.layoutParams as ConstraintLayout.LayoutParams
                // A bias of 0 pins the bubble to the start of its constraints, and 1 pins it to
                // the end.
                params.horizontalBias = 0f
                messageView.layoutParams = params
                // INVISIBLE keeps the avatar's space, so incoming bubbles without an avatar stay
                // in line with those that show one.
                authorAvatar.visibility = if (type.showAuthorAvatar) View.VISIBLE else View.INVISIBLE
                messageView.setAuthorNameVisible(type.showAuthorName)
                background.setBackgroundResource(R.drawable.background_message_incoming_2)
            }

            Item.Message.Type.Outgoing -> with(binding) {
                // Outgoing messages are aligned to the end
                val params = messageView.layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = 1f
                messageView.layoutParams = params
                // An outgoing row reserves no avatar space at all.
                authorAvatar.gone()
                messageView.setAuthorNameVisible(false)
                background.setBackgroundResource(R.drawable.background_message_outgoing_2)
            }

            else -> {}
        }
    }

    private fun setMarginTop(item: Item.Message) {
        binding.root.updateMargin(top = item.marginTop)
    }

    private fun setSelected(item: Item.Message) {
        (binding.background.background as? LevelListDrawable)?.level = if (item.isSelected) 1 else 0
    }

    private fun setText(item: Item.Message) {
        // Trimming drops leading and trailing whitespace and blank lines before the text is
        // displayed.
        binding.messageView.setMessage(item.text.trim())
        binding.messageView.setLinkHandler { link -> internalLinkHandler.handleOn(link, false) }
    }

    private fun setTime(item: Item.Message) {
        binding.messageView.setTime(
            if (item.isEdited) {
                // For an edited message, the time is put into the template in place of its "time"
                // key. Otherwise the plain time is shown.
                itemView.context.expandTemplateToString(R.string.Messaging_Message_Edited) {
                    replaceTo("time", item.time)
                }
            } else {
                item.time
            }
        )
    }

    private fun setAuthor(item: Item.Message) {
        with(binding) {
            binding.authorAvatar.update(item.authorAvatar, item.authorName, item.isAuthorDeleted)
            binding.messageView.setAuthorName(item.authorName)
        }
    }

    private fun setListener(item: Item.Message) {
        with(binding) {
            root.onLongClick { callback.onLongClick(item.text) }
            root.onClick {
                callback.onClick(
                    item.id,
                    item.authorId,
                    bindingAdapterPosition.coerceAtLeast(0)
                )
            }
            // When the author is deleted, the avatar click is cleared, so no profile can be opened
            // from it.
            if (item.isAuthorDeleted) {
                authorAvatar.onClick(null)
            } else {
                authorAvatar.onClick { callback.onOpenPublicProfile(item.authorId) }
            }
        }
    }
}
