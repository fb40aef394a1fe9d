/*
 * Shows the list of chat conversations with search, an empty or loading screen, and long-press
 * style actions for deleting a conversation. All user actions go to a ChatListViewModel, which the
 * fragment shares with its parent fragment when it has one; the fragment observes the view model's
 * state field by field and its one-off events separately. Deleting runs in steps: an actions
 * dialog, then a confirmation dialog, then a result that either shows a toast or, on tablets,
 * closes the open conversation. Injection in onCreate must finish before the view is built,
 * because renderScreen reads the injected feature toggle.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.torleno.islearn.core_ui_kit.designSystem.BaseCollapsingToolbar
import com.torleno.islearn.core_ui_kit.designSystem.getDp
import com.torleno.islearn.core_ui_kit.fragments.BaseAlertDialog
import com.torleno.islearn.core_ui_kit.fragments.EmptyScreenView
import com.torleno.islearn.core_ui_kit.fragments.SearchableContentDelegate
import com.torleno.islearn.coreui.extensions.dismissOnDestroy
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.extensions.isPhoneLayout
import com.torleno.islearn.coreui.extensions.isTabletLayout
import com.torleno.islearn.coreui.extensions.lazyAdapter
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.extensions.showKeyboard
import com.torleno.islearn.coreui.extensions.toast
import com.torleno.islearn.coreui.extensions.updateMargin
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.coreui.ui.dialog.WaitingDialog
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.view.GlideImageLoaderFactory
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_messaging_api.IMessagingFragment
import com.torleno.islearn.feature_messaging_common.ui.IOverlayFragment
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_impl.databinding.FragmentConversationListBinding
import com.torleno.islearn.feature_messaging_impl.databinding.LayConvercationContextDialogBinding
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationResult
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListEvent
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import com.torleno.islearn.core_ui_kit.R as UiKitR
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.feature_messaging_res.R as Res

/**
 * Implements IOverlayFragment so a host can cover the list with the overlay view through
 * showOverlay and hideOverlay.
 */
class ChatListFragment : BaseFragment(R.layout.fragment_conversation_list), IOverlayFragment {

    /**
     * Holds whichever dialog is currently shown, either the actions dialog or the delete
     * confirmation, so opening one cancels the other.
     */
    private var mDialog: AlertDialog? = null
    /**
     * Created in onAttach from the attach context, driven by the isWaitDialogVisible state and
     * dismissed in onDestroyView.
     */
    private var mWaitPleaseDialog: WaitingDialog? = null
    private val mBinding: FragmentConversationListBinding by viewBindings(FragmentConversationListBinding::bind)
    /**
     * Scoped to the parent fragment when there is one, so this list and its host read and write
     * the same view model instance.
     */
    private val mViewModel: ChatListViewModel by viewModels(
        ownerProducer = { parentFragment ?: this },
        factoryProducer = { IMessagingComponent.get().viewModelFactory },
    )

    private val mAdapter: ChatListAdapter by lazyAdapter {
        ChatListAdapter(
            GlideImageLoaderFactory.from(requireContext()),
            mViewModel.itemCallback,
        )
    }

    /**
     * Filled by IMessagingComponent.inject in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    private val mSearchableContentDelegate = SearchableContentDelegate()

    // Scroll to top once the next submitted list has been applied
    private var mNeedScrollToTop: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        mWaitPleaseDialog = WaitingDialog(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IMessagingComponent
            .get()
            .inject(this)
        // Back handling is registered only when this fragment is not nested two levels deep, which
        // leaves back presses to an outer host in that case.
        if (parentFragment?.parentFragment == null) {
            setOnBackPressedListener {
                if (isTabletLayout()) {
                    val fragments = parentFragmentManager.fragments
                    // On tablets, if this is the only fragment in the parent's manager, the view
                    // model handles back; otherwise the parent IMessagingFragment, if it is one,
                    // handles it.
                    if (fragments.size == 1) {
                        mViewModel.back()
                    } else {
                        (parentFragment as? IMessagingFragment)?.back()
                    }
                } else {
                    mViewModel.back()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top inset is applied, as padding on the app bar, so the toolbar content sits
        // below the status bar.
        setSimpleEdgeToEdge { top ->
            mBinding.appBarLayout.updatePadding(top = top)
        }
        initToolbar()
        initRecyclerView()
        initSearchView()
        initMenu()
        // Subscribing comes last so that the adapter, search view and menu exist before the first
        // state is rendered into them.
        subscribeToViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismisses the waiting dialog together with the view so it does not outlive the screen it
        // belongs to.
        mWaitPleaseDialog?.dismiss()
    }

    override fun showOverlay() {
        mBinding.overlay.show()
    }

    override fun hideOverlay() {
        mBinding.overlay.hide()
    }

    private fun initToolbar() {
        with(mBinding) {
            // Defaults to false when the fragment was created without arguments, for example
            // without newInstance.
            val hasNavigationIcon = arguments?.getBoolean(ARG_HAS_NAVIGATION_ICON) ?: false
            // The navigation icon, when shown, sends back through the view model and not through
            // the back-press path.
            collapsingToolbar.setNavigationIcon(hasNavigationIcon) { mViewModel.back() }
            divider.isVisible = isTabletLayout()
        }
    }

    private fun initRecyclerView() {
        with(mBinding.conversationList) {
            adapter = mAdapter
            // Without an item animator, list updates are applied without change animations.
            itemAnimator = null
            // Declares that adapter changes do not change the RecyclerView's own size.
            setHasFixedSize(true)
        }
    }

    private fun initSearchView() {
        mSearchableContentDelegate.initSearchView(
            lifecycleOwner = this,
            searchView = mBinding.searchView,
        ) {
            // The query is trimmed before it reaches the view model, so "  anna " is searched as
            // "anna".
            mViewModel.onSearchQueryChanged(it.trim().toString())
        }
    }

    private fun subscribeToViewModel() {
        with(mViewModel) {
            viewObserveWith(event, ::handleEvent)
            with(state) {
                render(state, ChatListState::screen, ::renderScreen)
                render(state, ChatListState::isSearchOpen, ::renderSearch)
                render(state, ChatListState::items, ::renderList)
                render(state, ChatListState::isWaitDialogVisible) {
                    mWaitPleaseDialog?.start(it)
                }
            }
        }
    }

    private fun renderList(items: List<ChatItem>) {
        // The scroll waits for the callback passed to submitList so that position 0 refers to the
        // new list; resetting the flag keeps later updates from jumping to the top again.
        mAdapter.submitList(items) {
            if (mNeedScrollToTop.value) {
                mBinding.conversationList.scrollToPosition(0)
                mNeedScrollToTop.value = false
            }
        }
    }

    private fun renderSearch(isVisible: Boolean) {
        with(mBinding) {
            searchView.isVisible = isVisible
            // The text is cleared on both opening and closing, so a reopened search always starts
            // empty.
            searchView.value = ""
            // Adds 16 dp under the app bar only while the search field is shown.
            appBarLayout.updatePaddingRelative(bottom = if (isVisible) getDp(16) else 0)
            searchButton.setChecked(isVisible)
            if (isVisible) {
                showKeyboard(searchView)
            } else {
                hideKeyboard(searchView)
            }
        }
    }

    private fun handleEvent(event: ChatListEvent) {
        when (event) {
            ChatListEvent.ScrollToTop -> {
                // Only raises the flag; the actual scroll happens in renderList after the next
                // list is applied.
                mNeedScrollToTop.value = true
            }

            is ChatListEvent.ShowDeleteConfirmationDialog -> {
                showConfirmDeletingConversationDialog(event.summary)
            }

            is ChatListEvent.ShowActions -> {
                showConversationContextDialog(event.summary)
            }

            is ChatListEvent.ShowDeleteResult -> {
                showDeleteConversationResult(event.summary)
            }
        }
    }

    private fun renderScreen(screen: ChatListState.Screen) {
        with(mBinding) {
            // The list is visible only in CONTENT; every other screen shows the empty scroll view
            // instead.
            conversationList.isVisible = screen == ChatListState.Screen.CONTENT
            emptyScrollView.isVisible = screen != ChatListState.Screen.CONTENT

            // Screens other than INIT, EMPTY and NO_SUCH_USERS leave emptyScreenView in whatever
            // state it was last given.
            when (screen) {
                ChatListState.Screen.INIT -> {
                    mBinding.emptyScreenView.setLoadingState()
                }

                ChatListState.Screen.EMPTY -> {
                    mBinding.emptyScreenView.setEmptyStateWithButton(
                        imageResId = UiKitR.drawable.ic_empty_image_messaging_no_chats,
                        textResId = Res.string.Messaging_ChatList_NoDialogs,
                        shouldShowCheckImage = emptyListImageFeatureToggle.isEnabled,
                        buttonTextResId = Res.string.Messaging_ChatList_CreateNewDialog,
                        imageSize = EmptyScreenView.ImageSize.Custom(getDp(160), getDp(160)),
                    ) {
                        // The empty-state button opens the participant list, the same action as
                        // the new-message button.
                        mViewModel.openParticipantList()
                    }
                }

                ChatListState.Screen.NO_SUCH_USERS -> {
                    mBinding.emptyScreenView.setEmptyStateWithoutButton(
                        imageResId = UiKitR.drawable.ic_empty_image_messaging_no_such_users,
                        textResId = Res.string.no_such_users_text,
                        shouldShowCheckImage = emptyListImageFeatureToggle.isEnabled,
                        imageSize = EmptyScreenView.ImageSize.Custom(getDp(160), getDp(160)),
                    )
                }

                else -> Unit
            }
        }
    }

    private fun initMenu() {
        with(mBinding) {
            menuLayout.apply {
                updateLayoutParams<CoordinatorLayout.LayoutParams> {
                    // Ties the menu layout's behavior to the collapsing toolbar, with 0 as the
                    // second argument.
                    behavior = BaseCollapsingToolbar.Behavior(collapsingToolbar, 0)
                }

                // The toolbar's right margin must equal the menu's width, which is only final
                // after layout; if layout is pending, the listener waits for it, removes itself so
                // it runs once, and then applies the width, e.g. a 120 px menu gives a 120 px
                // margin.
                if (!isLaidOut || isLayoutRequested) {
                    addOnLayoutChangeListener(
                        object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int,
                            ) {
                                v.removeOnLayoutChangeListener(this)
                                collapsingToolbar.updateMargin(right = v.width)
                            }
                        },
                    )
                } else {
                    collapsingToolbar.updateMargin(right = width)
                }
            }
            newMessageButton.onClick {
                // The keyboard is hidden and focus is cleared before navigating, so the search
                // field does not keep the keyboard open over the next screen.
                hideKeyboard(searchView)
                searchView.clearFocus()
                mViewModel.openParticipantList()
            }
            searchButton.onClick {
                mViewModel.toggleSearch()
            }
        }
    }

    private fun showConversationContextDialog(conversation: ChatSummary.Conversation) {
        mBinding
        // Any dialog already open is cancelled first, so only one dialog is held in mDialog at a
        // time.
        mDialog?.cancel()
        mDialog = null

        val binding = LayConvercationContextDialogBinding.inflate(layoutInflater)
        binding.participantName.text = conversation.name
        binding.deleteConversationClickableArea.setOnClickListener {
            // Tapping delete does not open the confirmation itself; the request goes through the
            // view model.
            mViewModel.onShowConfirmDeletingConversationDialog(conversation)
        }
        mDialog =
            androidx.appcompat.app.AlertDialog
                .Builder(requireContext())
                .setView(binding.root)
                .create()
                .dismissOnDestroy(viewLifecycleOwner.lifecycle)
        mDialog?.show()
        // The width is set after show(), fixing the window to the context-menu dimension while its
        // height wraps the content.
        mDialog?.window?.setLayout(
            resources.getDimensionPixelSize(Res.dimen.width_context_menu),
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    private fun showConfirmDeletingConversationDialog(conversation: ChatSummary.Conversation) {
        mDialog?.cancel()
        mDialog = null
        mDialog =
            BaseAlertDialog
                .Builder(requireContext())
                .setTitle(conversation.name)
                .setMessage(Res.string.delete_conversation_message)
                .setNegativeButton(CoreRes.string.cancel)
                .setPositiveButton(Res.string.conversation_action_detele) {
                    // Only the positive button deletes; the negative button just closes the
                    // dialog.
                    mViewModel.deleteConversation(conversation)
                }.create()
                .dismissOnDestroy(viewLifecycleOwner.lifecycle)
        mDialog?.show()
    }

    private fun showDeleteConversationResult(result: DeleteConversationResult) {
        // Success produces no toast and only may close the open conversation on tablets; each
        // known failure maps to its own message, and any other result falls back to unknown_error.
        if (result is DeleteConversationResult.Success) {
            closeDeletedConversationOnTablet()
        } else {
            val resId =
                when (result) {
                    is DeleteConversationResult.ErrorConnection ->
                        CoreRes.string.no_connection_to_server

                    is DeleteConversationResult.MessagingIsDisabled ->
                        Res.string.messaging_is_disabled

                    is DeleteConversationResult.ConversationNotFound ->
                        Res.string.conversation_not_found

                    else -> CoreRes.string.unknown_error
                }
            toast(resId)
        }
    }

    private fun closeDeletedConversationOnTablet() {
        // Acts only on layouts that are not phone layouts and only when the view model reports
        // that the deleted conversation is the selected one.
        if (!isPhoneLayout() && mViewModel.isDeletedConversationIsSelected) {
            val tabletConversationHostFragment = parentFragment
            val conversationFragment =
                tabletConversationHostFragment
                    ?.childFragmentManager
                    ?.findFragmentByTag(CONVERSATION_FRAGMENT)
            // The same string serves as the fragment tag and as the back-stack name; popping
            // inclusively removes the conversation entry itself as well as anything above it.
            if (conversationFragment != null) {
                tabletConversationHostFragment
                    ?.childFragmentManager
                    ?.popBackStack(CONVERSATION_FRAGMENT, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    companion object {
        private const val ARG_HAS_NAVIGATION_ICON = "has_navigation_icon"
        /**
         * Internal so other code in this module can add the conversation fragment under the same
         * tag and back-stack name that closeDeletedConversationOnTablet looks up.
         */
        internal const val CONVERSATION_FRAGMENT = "conversation_fragment"

        /**
         * The flag is stored in the fragment's arguments, so it is still available to initToolbar
         * when the fragment is recreated from saved state.
         */
        fun newInstance(hasNavigationIcon: Boolean): ChatListFragment =
            ChatListFragment().apply {
                arguments =
                    Bundle().apply {
                        putBoolean(ARG_HAS_NAVIGATION_ICON, hasNavigationIcon)
                    }
            }
    }
}
