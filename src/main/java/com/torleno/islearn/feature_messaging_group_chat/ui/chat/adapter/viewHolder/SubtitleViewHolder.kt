/*
 * Serves two item kinds, date separators and the new-messages mark, both drawn as one subtitle
 * text with a top margin taken from the item.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder

import com.torleno.islearn.coreui.extensions.updateMargin
import com.torleno.islearn.coreui.ui.recyclerView.baseAdapter.BaseAdapter
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.Item
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.ItemDiff
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.feature_messaging_res.databinding.ItemBaseSubtitleBinding

class SubtitleViewHolder(
	private val binding: ItemBaseSubtitleBinding,
) : BaseAdapter.ViewHolder<Item, ItemDiff>(binding.root) {
	override fun bind(item: Item) {
		binding.apply{
			// Any other item kind leaves the views untouched.
			when(item) {
				is Item.Date -> {
					date.text = item.date
					root.updateMargin(top = item.marginTop)
				}
				is Item.NewMessagesMark -> {
					date.text = root.context.getString(R.string.new_messages_title)
					root.updateMargin(top = item.marginTop)
				}
				else -> Unit
			}
		}
	}
	
	override fun bind(item: Item, diff: ItemDiff) {
		// Only the Subtitle diff triggers a redraw, which is a full bind. Other diffs leave the
		// row as it is.
		if(diff == ItemDiff.Subtitle) bind(item)
	}
}
