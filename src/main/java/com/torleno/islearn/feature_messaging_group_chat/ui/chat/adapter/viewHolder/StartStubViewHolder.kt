/*
 * Binds the placeholder shown at the start of a chat. It shows the add-members button only to the
 * owner, hides the image when isImageEnabled is false and sets the label. Both bind paths make the
 * same full rebind whatever the diff is, so any change redraws every view.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.ItemDiff
import com.torleno.islearn.feature_messaging_res.databinding.ItemGroupChatStartStubBinding

class StartStubViewHolder(
	private val binding: ItemGroupChatStartStubBinding,
	private val onAddMembersClick: () -> Unit
) : BaseAdapter.ViewHolder<Item, ItemDiff>(binding.root) {
	override fun bind(item: Item) {
		if(item !is Item.StartStub) return
		bindImpl(item)
	}
	
	override fun bind(item: Item, diff: ItemDiff) {
		if(item !is Item.StartStub) return
		bindImpl(item)
	}
	
	private fun bindImpl(item: Item.StartStub) = binding.apply {
		// The click handler is set even while the button is hidden, so visibility alone decides
		// whether it can be tapped.
		addMembersButton.onClick { onAddMembersClick() }
		addMembersButton.isVisible = item.isOwner
		image.isGone = item.isImageEnabled.not()
		label.text = item.label
	}
}
