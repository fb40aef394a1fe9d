/*
 * Renders a group-chat system notification row: a label for the cause, the member's avatar and
 * name, a top margin and a click handler that reports the member id. A full bind sets all four
 * parts. A diff bind refreshes only the part the diff names, then re-applies the click listener
 * whenever the item and diff types match. The image loader is attached to the avatar once, at
 * construction, before any bind.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder

import com.torleno.islearn.coreui.extensions.getString
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.updateMargin
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.ItemDiff
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.ItemGroupChatNotificationBinding

class NotificationViewHolder(
    private val binding: ItemGroupChatNotificationBinding,
    imageLoader: IImageLoader,
    private val onClick: (ChatMemberId) -> Unit
) : BaseAdapter.ViewHolder<Item, ItemDiff>(binding.root) {
	init {
		binding.memberLayout.avatar.setImageLoader(imageLoader)
	}
	
	override fun bind(item: Item) {
		// Items of any other kind are ignored, so the row keeps whatever it last showed.
		if(item !is Item.Notification) return
		setCause(item)
		setMember(item)
		setMarginTop(item)
		setListener(item)
	}
	
	override fun bind(item: Item, diff: ItemDiff) {
		if(item !is Item.Notification) return
		if(diff !is ItemDiff.Notification) return
		
		// MEMBER and IS_AUTHOR_DELETED share one branch because the avatar's deleted look is drawn
		// from isAuthorDeleted together with the name and URL.
		when(diff) {
			ItemDiff.Notification.CAUSE -> setCause(item)
			ItemDiff.Notification.MEMBER,
			ItemDiff.Notification.IS_AUTHOR_DELETED -> setMember(item)
			ItemDiff.Notification.MARGIN_TOP -> setMarginTop(item)
			else -> Unit
		}
		// The listener is reset on every diff because its lambda captures this item's memberId and
		// its isAuthorDeleted flag, either of which may have changed.
		setListener(item)
	}
	
	// Clicks are disabled for notifications whose author was deleted
	private fun setListener(item: Item.Notification) {
		if(item.isAuthorDeleted) binding.root.onClick(null)
		else binding.root.onClick { onClick(item.memberId) }
	}
	
	private fun setMarginTop(item: Item.Notification) = binding.root.updateMargin(top = item.marginTop)
	
	private fun setCause(item: Item.Notification) = binding.label.setText(
		when(item.cause) {
			Item.Notification.Cause.ChatOwnerChanged -> getString(R.string.Messaging_GroupChat_Notification_ChatOwnerChanged)
			Item.Notification.Cause.ChatTitleChanged -> getString(R.string.Messaging_GroupChat_Notification_ChatTitleChanged)
			is Item.Notification.Cause.MembersAdded -> if(item.cause.count == 1) getString(R.string.Messaging_GroupChat_Notification_MemberAdded)
			else {
				// Any count other than 1 takes the plural resource. For example, a count of 3
				// picks the plural form for 3 and puts 3 into the text.
				itemView.context.resources.getQuantityString(
					R.plurals.Messaging_GroupChat_Notification_MembersAdded,
					item.cause.count,
					item.cause.count
				)
			}
			is Item.Notification.Cause.MembersRemoved -> if(item.cause.count == 1) getString(R.string.Messaging_GroupChat_Notification_MemberExcluded)
			else {
				itemView.context.resources.getQuantityString(
					R.plurals.Messaging_GroupChat_Notification_MembersExcluded,
					item.cause.count,
					item.cause.count
				)
			}
			Item.Notification.Cause.MemberLeft -> getString(R.string.Messaging_GroupChat_Notification_MemberLeaved)
			// Cause is an open interface; a cause this screen doesn't know shows no text.
			else -> ""
		}
	)
	
	private fun setMember(item: Item.Notification) {
		binding.memberLayout.avatar.update(
			url = item.memberAvatarUrl,
			name = item.memberName.orEmpty(),
			isDeleted = item.isAuthorDeleted
		)
		
		// memberName may be null. The avatar gets an empty string through orEmpty, while the name
		// view is given the null as is.
		binding.memberLayout.name.text = item.memberName
	}
}
