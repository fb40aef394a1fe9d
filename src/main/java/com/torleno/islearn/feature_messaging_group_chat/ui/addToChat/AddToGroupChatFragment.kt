/*
 * Wires the add-to-chat screen to its view model. The employee ids come in through the arguments
 * and go to the view model once. The view model's state is drawn through three render methods, and
 * its one-off events become toasts. Every button and system back only calls the view model, which
 * decides what happens. The view model is first created in onCreate, so it exists before
 * onViewCreated subscribes to it.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.addToChat

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_messaging_group_chat.R
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentAddToGroupChatBinding
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatState
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.AddToGroupChatViewModel
import com.torleno.islearn.feature_messaging_group_chat.presentation.addToChat.GroupChatItem
import com.torleno.islearn.feature_messaging_res.R as ResR
import java.util.Collections
import java.util.WeakHashMap

/**
 * Adds employees (picked elsewhere, a colleague's profile for one) to one of the user's group
 * chats: the chats are listed, one is picked, and Add puts them in it and opens it. A new chat
 * with them can be started from here instead.
 */
class AddToGroupChatFragment : BaseFragment(R.layout.fragment_add_to_group_chat) {

    companion object {
        /**
         * Key of the string array of employee ids in the arguments bundle.
         */
        private const val ARG_EMPLOYEE_IDS = "ARG_EMPLOYEE_IDS"

        /**
         * Shared by every instance of this fragment, it remembers which view model instances
         * already got their ids. Its weak keys drop an instance once nothing else holds it, so the
         * set never keeps a view model alive.
         */
        private val sInitializedViewModels: MutableSet<AddToGroupChatViewModel> =
            Collections.newSetFromMap(WeakHashMap<AddToGroupChatViewModel, Boolean>())

        /**
         * The list is stored as an array, the type onCreate reads back; an empty list reaches the
         * view model as empty.
         */
        fun newInstance(employeeIds: List<String>): AddToGroupChatFragment = AddToGroupChatFragment().apply {
            arguments = bundleOf(ARG_EMPLOYEE_IDS to employeeIds.toTypedArray())
        }
    }

    private val mBinding: FragmentAddToGroupChatBinding by FragmentViewBindingLazy(this)

    /**
     * Resolved once, without locking, on first use; it supplies the store the view model lives in.
     */
    private val mOwner = lazy(LazyThreadSafetyMode.NONE, ViewModelStoreOwnerProducer(FragmentOwnerProducer(this)))

    /**
     * Built with the group chat component's factory, so that component must be set up before this
     * is first read in onCreate.
     */
    private val mViewModel: AddToGroupChatViewModel by uiLazy {
        ViewModelProvider(ViewModelStoreProducer(mOwner)(), IGroupChatMessagingComponent.get().viewModelFactory)
            .get(AddToGroupChatViewModel::class.java)
    }

    /**
     * Picking a chat in a row goes straight to the view model's setSelected.
     */
    private val mAdapter by uiLazy { GroupChatAdapter(mViewModel::setSelected) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes to the view model, as the cancel and close buttons do, so one place
        // decides how to leave.
        setOnBackPressedListener { mViewModel.back() }
        // The view model keeps the ids over a recreation; a new one (after process death) gets them again.
        if (sInitializedViewModels.add(mViewModel)) {
            // A missing or wrongly typed argument becomes an empty list instead of a crash, and
            // the view model still gets init.
            val ids = runCatching { arguments?.get(ARG_EMPLOYEE_IDS) as? Array<String> }.getOrNull()?.toList().orEmpty()
            mViewModel.init(ids)
        }
    }

    /**
     * The unchecked casts in the render calls below need this suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(mBinding) {
            groupChats.adapter = mAdapter
            // Labels the reused button row and hides its divider.
            createChatButtonLayout.text.setText(ResR.string.Messaging_AddToChat_CreateNewChat)
            createChatButtonLayout.divider.isVisible = false
            // Each button only calls the view model; cancel and close both go back.
            createChatButton.onClick(mViewModel::onCreateNewChat)
            addButton.onClick(mViewModel::onAdd)
            cancelButton.onClick(mViewModel::back)
            closeButton.onClick(mViewModel::back)
        }
        // Each render call ties one value of the state to one render method of this fragment
        // through a function object built with the fragment.
        with(mViewModel.state) {
            render(ItemsProperty as (AddToGroupChatState) -> List<GroupChatItem>, RenderListFunction(this@AddToGroupChatFragment)::invoke)
            render(IsAddEnabledProperty as (AddToGroupChatState) -> Boolean, RenderAddEnabledFunction(this@AddToGroupChatFragment)::invoke)
            render(IsLoadingProperty as (AddToGroupChatState) -> Boolean, RenderLoadingFunction(this@AddToGroupChatFragment)::invoke)
        }
        // One-off events are routed to handleEvent below.
        mViewModel.event.viewObserveWith(HandleEventFunction(this)::invoke)
    }

    /**
     * The adapter diffs the new list against the shown one, and the stub shows only when the list
     * is empty.
     */
    internal fun renderList(items: List<GroupChatItem>) {
        mAdapter.submitList(items)
        mBinding.stub.isVisible = items.isEmpty()
    }

    internal fun renderAddEnabled(isEnabled: Boolean) {
        mBinding.addButton.isEnabled = isEnabled
    }

    /**
     * The add button shows its spinner while the view model reports loading.
     */
    internal fun renderLoading(isLoading: Boolean) {
        mBinding.addButton.setLoading(isLoading)
    }

    /**
     * Errors show only as toasts; the screen and its selection stay as they are.
     */
    internal fun handleEvent(event: AddToGroupChatEvent) {
        when (event) {
            AddToGroupChatEvent.ShowNoInternetError -> showNoInternetBaseToast()
            AddToGroupChatEvent.ShowServerError -> showServerErrorBaseToast()
        }
    }
}
