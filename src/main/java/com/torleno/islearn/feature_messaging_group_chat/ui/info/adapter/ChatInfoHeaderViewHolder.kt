/*
 * Binds one chat info header to its row. It switches between read-only text and editable fields,
 * and between the member count and a search bar. Listeners are wired once at construction, so
 * every edit, click and query goes out through the callback. Bind only pushes the header's state
 * into the views.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.info.adapter

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.torleno.islearn.core_ui_kit.fragments.SearchableContentDelegate
import com.torleno.islearn.coreui.extensions.gone
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.ui.recyclerView.simpleBaseAdapter.SimpleBaseAdapter
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.expandTemplate.expandTemplateToString
import com.torleno.islearn.feature_messaging_group_chat.databinding.ItemChatInfoHeaderBinding
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatInfoHeader
import com.torleno.islearn.feature_messaging_res.R

internal class ChatInfoHeaderViewHolder(
    private val binding: ItemChatInfoHeaderBinding,
    private val callback: IChatInfoHeaderItemCallback,
    private val imageLoader: IImageLoader,
    private val lifecycleOwner: LifecycleOwner,
) : SimpleBaseAdapter.ViewHolder<ChatInfoHeader>(binding.root) {

    /**
     * One delegate per row; init sets up its search view once with the lifecycle owner.
     */
    private val mSearchDelegate = SearchableContentDelegate()
    init {
        init()
    }

    override fun bind(item: ChatInfoHeader) {
        setEditMode(item)
        setSearchVisible(item.isSearch)
        setButtonVisible(item)
        setName(item)
        setAvatar(item)
        setDescription(item)
        setMembersCount(item)
        setSearchedMembersCount(item)
    }

    private fun init() {
        binding.avatar.setImageLoader(imageLoader)
        // Edits leave only through the callback, and bind later writes the header's values back
        // into these same fields.
        binding.nameTextField.doOnTextChanged { callback.onChangeName(it) }
        binding.descriptionTextField.doOnTextChanged { callback.onChangeDescription(it) }
        // The add-members item reuses a row layout; its divider is hidden and its label fixed here
        // once.
        binding.addMembersItem.divider.gone()
        binding.addMembersItem.text.setText(R.string.Messaging_AddToChat_Action_Add)
        binding.addMembersItem.clickableArea.onClick(callback::onAddMembers)
        binding.searchButton.onClick(callback::onOpenSearch)
        binding.closeSearchButton.onClick(callback::onCloseSearch)
        mSearchDelegate.initSearchView(
            lifecycleOwner = lifecycleOwner,
            searchView = binding.searchView
        ) { callback.onChangeQuery(it) }
    }

    private fun setEditMode(item: ChatInfoHeader) {
        val mode = item.mode
        // Any mode other than EDIT shows the plain name and description and hides both text
        // fields.
        val isEdit = mode == ChatInfoHeader.Mode.EDIT
        binding.nameTextField.isVisible = isEdit
        binding.descriptionTextField.isVisible = isEdit
        binding.name.isVisible = !isEdit
        binding.description.isVisible = !isEdit
    }

    /**
     * The parameter is true while search is active.
     */
    private fun setSearchVisible(isVisible: Boolean) {
        binding.searchButton.isVisible = !isVisible
        binding.membersCount.isVisible = !isVisible
        binding.searchView.isVisible = isVisible
        binding.closeSearchButton.isVisible = isVisible
        binding.searchedCount.isVisible = isVisible
        // Leaving search clears the typed query so the search view opens empty next time; while
        // searching, the current value is written back unchanged.
        binding.searchView.value = if (isVisible) binding.searchView.value else ""
    }

    private fun setButtonVisible(item: ChatInfoHeader) {
        // The button stays hidden during search even when adding members is enabled.
        binding.addMembersItem.root.isVisible = item.isMembersAdditionEnabled && !item.isSearch
    }

    private fun setName(item: ChatInfoHeader) {
        binding.name.text = item.name
        binding.nameTextField.value = item.name
        // A null nameError clears both the message and the error state. Any string, even an empty
        // one, turns the error state on.
        binding.nameTextField.setErrorText(item.nameError ?: "")
        binding.nameTextField.setError(item.nameError != null)
    }

    private fun setAvatar(item: ChatInfoHeader) {
        binding.avatar.update(item.imageUrl, item.name)
    }

    private fun setDescription(item: ChatInfoHeader) {
        binding.description.text = item.description
        binding.descriptionTextField.value = item.description
        binding.descriptionTextField.setErrorText(item.descriptionError ?: "")
        binding.descriptionTextField.setError(item.descriptionError != null)
    }

    private fun setMembersCount(item: ChatInfoHeader) {
        // The members count replaces the "count" placeholder in the string resource.
        binding.membersCount.text = itemView.context.expandTemplateToString(R.string.Messaging_ChatInfo_MembersCount) {
            replaceToNumber("count", item.membersCount)
        }
    }

    private fun setSearchedMembersCount(item: ChatInfoHeader) {
        // This is set on every bind, though it is shown only while searching.
        binding.searchedCount.text = itemView.context.expandTemplateToString(R.string.Messaging_ChatInfo_MembersCount_Found) {
            replaceToNumber("count", item.searchedMembersCount)
        }
    }
}
