/*
 * A one-row adapter for the new chat form. The owner calls submit with the whole ChatInfoItem on
 * each change, and the diff always treats it as the same row. bind then copies the name,
 * description, errors, avatar and member count into it. Text typed into the fields flows out
 * through callbacks that are set once per holder.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.feature_messaging_group_chat.databinding.ItemNewChatInfoBinding
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.ChatInfoItem

/**
 * The one row at the top of a new chat where its name and description are typed. What is typed
 * goes straight out through the two callbacks; the row shows back the store's values and errors.
 */
internal class ChatInfoAdapter(
    private val onNameChanged: (String) -> Unit,
    private val onDescriptionChanged: (String) -> Unit,
) : SimpleBaseAdapter<ChatInfoItem>(ChatInfoAdapter) {

    /**
     * There is only one view type, so every holder is an InfoViewHolder.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewHolder<ChatInfoItem> =
        InfoViewHolder(ItemNewChatInfoBinding.inflate(inflater, parent, false))

    /**
     * Wraps the item in a one-element list, so the adapter never holds more than one row.
     */
    fun submit(item: ChatInfoItem) = submitList(listOf(item))

    private inner class InfoViewHolder(private val binding: ItemNewChatInfoBinding) : ViewHolder<ChatInfoItem>(binding.root) {

        // Listeners are attached once when the holder is made; bind never adds more.
        init {
            binding.name.doOnTextChanged(onNameChanged)
            binding.description.doOnTextChanged(onDescriptionChanged)
        }

        override fun bind(item: ChatInfoItem) = with(binding) {
            // Only a differing value is written back, so the cursor stays where the user types.
            if (name.value != item.name) name.value = item.name
            if (description.value != item.description) description.value = item.description
            // A null error clears both the text and the error state. Any string, even an empty
            // one, turns the error on.
            name.setErrorText(item.nameError.orEmpty())
            name.setError(item.nameError != null)
            description.setErrorText(item.descriptionError.orEmpty())
            description.setError(item.descriptionError != null)
            // The avatar follows the name as it is typed.
            avatar.update(null, item.name)
            // The count placeholder in the template is filled with membersCount as a number.
            selectedMembers.text = itemView.context.expandTemplateToString(R.string.Messaging_NewChat_SelectedMembers) {
                replaceToNumber("count", item.membersCount)
            }
        }
    }

    companion object : DiffUtil.ItemCallback<ChatInfoItem>() {
        /**
         * There is only ever one row, so old and new are always the same item, and a change
         * rebinds it instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: ChatInfoItem, newItem: ChatInfoItem) = true
        override fun areContentsTheSame(oldItem: ChatInfoItem, newItem: ChatInfoItem) = oldItem == newItem
    }
}
