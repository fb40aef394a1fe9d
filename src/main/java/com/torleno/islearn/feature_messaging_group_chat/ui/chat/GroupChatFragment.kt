/*
 * Shows one group chat as a paged message list with a toolbar, a message input and a scroll-down
 * button, all driven by a ChatStore view model. User input, such as toolbar taps, scrolling,
 * typing, submitting and menu choices, is turned into ChatAction values passed to mStore.accept.
 * The store's state flow is rendered slice by slice, and its one-shot events open dialogs, toasts
 * and the info pane or trigger scrolls. The list is a ConcatAdapter with a loading/retry adapter
 * placed before the messages, so every message position is offset by that adapter's item count. A
 * child-fragment lifecycle callback and the focused-message state together show an overlay that
 * highlights one message while its action menu is open.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.graphics.ColorUtils
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.Action
import com.torleno.islearn.core_ui_kit.fragments.baseActionDialog.BaseActionsDialog
import com.torleno.islearn.core_ui_kit.view.SelectOverlayView
import com.torleno.islearn.corefeature.pager.setOnEndListReversedListener
import com.torleno.islearn.coreui.extensions.addIfNotExist
import com.torleno.islearn.coreui.extensions.color
import com.torleno.islearn.coreui.extensions.dimen
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.extensions.isTabletLayout
import com.torleno.islearn.coreui.extensions.lazyAdapter
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.onMenuItemClick
import com.torleno.islearn.coreui.extensions.remove
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.setSimpleEdgeToEdge
import com.torleno.islearn.coreui.extensions.showKeyboard
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreui.ui.fragments.decorators.NavigationBarColorModifier
import com.torleno.islearn.coreui.ui.view.AvatarView
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.clipboard.BufferTextUtil
import com.torleno.islearn.coreutils.extensions.dp
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_api.IMessagingFragment
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.ui.IOverlayFragment
import com.torleno.islearn.feature_messaging_group_chat.R
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentGroupChatBinding
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.domain.messagesPager.MessagesLoadDataAdapter
import com.torleno.islearn.feature_messaging_group_chat.presentation.ScreenType
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatState
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatStore
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.ChatToolbarState
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.MessageFocusedState
import com.torleno.islearn.feature_messaging_group_chat.presentation.chat.MessageMenuAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.info.ChatMenuAction
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.ChatAdapter
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.MessagesLayoutManager
import com.torleno.islearn.feature_messaging_group_chat.ui.chat.adapter.viewHolder.MessageViewHolder
import com.torleno.islearn.feature_messaging_group_chat.ui.creation.GroupChatCreationFragment
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.DeleteChatDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.DeleteMessageDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.LeaveChatDialog
import com.torleno.islearn.feature_messaging_group_chat.ui.dialogs.OwnerLeaveChatWarning
import com.torleno.islearn.feature_messaging_group_chat.ui.info.GroupChatInfoFragment
import com.torleno.islearn.feature_messaging_res.MessageInputViewState
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Its back() closes the info pane that handleEvent adds on ChatEvent.OpenInfo.
 */
class GroupChatFragment : BaseFragment(R.layout.fragment_group_chat),
    IGroupChatFragment {

    /**
     * These three fields are filled by inject in onCreate; ChatAdapter reads imageLoader and
     * internalLinkHandler, so the adapter must not be built before injection.
     */
    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var imageLoader: IImageLoader

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    override fun back() {
        // Removes the child fragment by the same tag that handleEvent uses when adding the info
        // pane, so it only affects that pane.
        childFragmentManager.remove(INFO_FRAGMENT)
    }

    /**
     * Kept so onDestroyView can unregister it. initOverlay registers a new instance on each
     * onViewCreated, so without unregistering, every view recreation would add another set of
     * callbacks.
     */
    private var mCallback: FragmentManager.FragmentLifecycleCallbacks? = null
    private val mBinding: FragmentGroupChatBinding by viewBindings(FragmentGroupChatBinding::bind)

    /**
     * Assigned in initRecyclerView and null before the view exists, which is why every use goes
     * through a safe call.
     */
    private var mLayoutManager: MessagesLayoutManager? = null

    /**
     * Scoped to this fragment by viewModels, so the same store instance outlives configuration
     * changes; the factory comes from the DI component.
     */
    private val mStore: ChatStore by viewModels {
        IGroupChatMessagingComponent.get().viewModelFactory
    }

    private val mMessagesAdapter: ChatAdapter by lazyAdapter {
        ChatAdapter(
            mStore.itemCallback,
            imageLoader,
            internalLinkHandler
        )
    }

    /**
     * Sits ahead of the messages in mConcatAdapter; its retry click asks the store to fetch the
     * failed page again.
     */
    private val mTailLoadingDataAdapter: MessagesLoadDataAdapter by uiLazy {
        MessagesLoadDataAdapter {
            mStore.accept(ChatAction.RetryGetNextPage)
        }
    }

    /**
     * Adapter order matters: the loader comes first, so message index i is at adapter position i +
     * mTailLoadingDataAdapter.itemCount, and itemCount - 1 is the last message.
     */
    private val mConcatAdapter: ConcatAdapter by uiLazy {
        ConcatAdapter(mTailLoadingDataAdapter, mMessagesAdapter)
    }

    /**
     * Colour used for the navigation bar while the overlay is shown. blendARGB with 0.28 takes 28%
     * of Overlay_Modal and 72% of Page_Background, so the bar matches the dimmed page.
     */
    private val mNavigationBarModifier: NavigationBarColorModifier by uiLazy {
        NavigationBarColorModifier(
            ColorUtils.blendARGB(
                color(com.torleno.islearn.coreui.R.color.Page_Background),
                color(com.torleno.islearn.core_ui_kit.R.color.Overlay_Modal),
                OVERLAY_BLEND_RATIO
            )
        )
    }

    /**
     * These two flags form a handshake. ScrollToBottom sets mNeedToScrollToBottom, and renderList
     * sets mCanScroll once a committed list has grown enough. startObserveScrollEvents scrolls
     * only when both are true.
     */
    private val mNeedToScrollToBottom = MutableStateFlow(false)
    private val mCanScroll = MutableStateFlow(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field or lazy adapter is read.
        IGroupChatMessagingComponent.get().inject(this)

        // Init runs once per store instance. After recreation the store, held by viewModels,
        // already has its state.
        if (sInitializedStores.add(mStore)) {
            val id = arguments?.getString(ARG_ID).orEmpty()
            mStore.accept(ChatAction.Init(ChatId(id)))
        }

        // On tablets no back-press listener is installed; toolbar navigation sends BackOnTablet
        // instead.
        if (isTabletLayout()) return

        setOnBackPressedListener { backOnPhone() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSimpleEdgeToEdge {
            mBinding
                .appBarLayout
                .apply {
                    // The value supplied by setSimpleEdgeToEdge becomes the app bar's top padding,
                    // and the other three paddings are kept.
                    setPadding(paddingLeft, it, paddingRight, paddingBottom)
                }
        }

        // Order matters: initRecyclerView creates mLayoutManager, and initToolbar gives the avatar
        // its loader before subscribeToStore starts rendering into them.
        initOverlay()
        initToolbar()
        initRecyclerView()
        initMessageInputView()
        startObserveScrollEvents()
        subscribeToStore()
    }

    override fun onDestroyView() {
        mCallback?.also(childFragmentManager::unregisterFragmentLifecycleCallbacks)
        super.onDestroyView()
    }

    // Scrolls to the bottom once a scroll was requested and the list has been updated.
    private fun startObserveScrollEvents() {
        // combine emits whenever either flag changes. After a scroll both flags are reset, and the
        // resulting emissions fall through the false branch, so it does not loop. The target is
        // the last adapter position: with 1 loader item and 20 messages it is position 20.
        mCanScroll.combine(mNeedToScrollToBottom) { canScroll, needToScroll ->

            if (needToScroll && canScroll) {
                mLayoutManager?.scrollTo(mConcatAdapter.itemCount - 1, true)

                mNeedToScrollToBottom.value = false
                mCanScroll.value = false
            }
        }.launchIn(lifecycleScope)
    }

    private fun initOverlay() {
        val callbacks = object : FragmentManager.FragmentLifecycleCallbacks() {

            override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                super.onFragmentDetached(fm, f)

                // The overlay is hidden only when no dialog is left among the child fragments, so
                // dismissing one dialog while another remains keeps it up.
                if (fm.fragments.none { it is DialogFragment }) {
                    mStore.accept(ChatAction.HideOverlay)
                }
            }

            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                super.onFragmentAttached(fm, f, context)

                // Only action dialogs shown without a dim behind raise the overlay.
                // openMessageActions passes withDimBehind = false; openChatActions leaves the
                // default.
                if (f is BaseActionsDialog<*>) {
                    if (!f.withDimBehind) {
                        mStore.accept(ChatAction.ShowOverlay)
                    }
                }
            }

        }

        // With recursive set to false, only direct children of childFragmentManager are reported,
        // not fragments nested inside them.
        childFragmentManager.registerFragmentLifecycleCallbacks(callbacks, false)
        mCallback = callbacks

        // The overlay's cut-out uses Radius_Large for three corners and Radius_Small for one.
        mBinding
            .overlay
            .setCorners(
                SelectOverlayView.Corners(
                    dimen(com.torleno.islearn.core_ui_kit.R.dimen.Radius_Large),
                    dimen(com.torleno.islearn.core_ui_kit.R.dimen.Radius_Large),
                    dimen(com.torleno.islearn.core_ui_kit.R.dimen.Radius_Small),
                    dimen(com.torleno.islearn.core_ui_kit.R.dimen.Radius_Large)
                )
            )
    }

    private fun backOnPhone() {
        // Looks at the entry just below the top of appFragments; getOrNull yields null when there
        // are fewer than two entries. For example, with [list, creation, chat], index 1 is the
        // creation screen, so back returns to the list rather than to creation.
        if (appFragments.getOrNull(appFragments.lastIndex - 1) is GroupChatCreationFragment) {
            mStore.accept(ChatAction.BackToListOnPhone)
        } else {
            mStore.accept(ChatAction.BackOnPhone)
        }
    }

    private fun initMessageInputView() {
        with(mBinding) {
            // Each text change is saved as a draft, and edit mode is closed through the store so
            // its state stays the source of truth.
            messageInputView.onSubmit { mStore.accept(ChatAction.SubmitMessage(it)) }
            messageInputView.onCloseEdit { mStore.accept(ChatAction.CloseMessageEditMode) }
            messageInputView.onTextChanged { mStore.accept(ChatAction.SaveMessageDraft(it)) }
        }
    }

    private fun initToolbar() {
        with(mBinding) {
            // Phone and tablet differ: phone reuses the same route as the system back press.
            toolbar.setNavigationOnClickListener {
                if (isTabletLayout()) {
                    mStore.accept(ChatAction.BackOnTablet)
                } else {
                    backOnPhone()
                }
            }

            toolbar
                .onMenuItemClick(
                    R.id.menuMore to {
                        mStore.accept(ChatAction.OpenChatActions)
                    }
                )

            // Must be set before renderToolbar calls avatar.update.
            avatar.setImageLoader(imageLoader)

            toolbarClickableArea.onClick {
                mStore.accept(ChatAction.OpenInfo)
            }
        }
    }

    private fun initRecyclerView() {
        with(mBinding) {
            mLayoutManager = MessagesLayoutManager(requireContext())
            items.adapter = mConcatAdapter
            items.layoutManager = mLayoutManager
            // Without an animator, list changes apply at once, so view holder positions are final
            // when renderOverlay reads them.
            items.itemAnimator = null
            items.setHasFixedSize(true)
            items
                .setOnEndListReversedListener {
                    mStore.accept(ChatAction.GetNextPage)
                }

            mBinding
                .items
                .addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {

                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)

                            // Re-renders the overlay on every scroll. renderOverlay's own
                            // scrollToPosition can leave the focused holder not yet laid out, and
                            // this later pass lets the erase rect find it.
                            renderOverlay(mStore.state.value.focusedState)

                            // findLastCompletelyVisibleItemPosition returns -1 when nothing is
                            // fully visible, and a null manager gives 0; both are clamped to 0.
                            // The value is a ConcatAdapter position, so it includes the loader
                            // item.
                            val position =
                                (mLayoutManager?.findLastCompletelyVisibleItemPosition() ?: 0)
                                    .coerceAtLeast(0)

                            // A positive dy means the content moved toward the end of the list.
                            mStore.accept(
                                ChatAction.ControlScroll(
                                    position,
                                    isScrollDown = dy > 0
                                )
                            )
                        }

                    }
                )

            scrollButton.onClick {
                // Posting waits until the current layout pass has finished, so itemCount and the
                // layout are up to date.
                items.post {
                    mLayoutManager?.scrollTo(
                        mConcatAdapter.itemCount - 1,
                        withSmooth = true
                    )
                }
            }
        }
    }

    private fun subscribeToStore() {
        val state = mStore.state
        // Each slice is rendered by its own function, keeping toolbar, counter, input and button
        // updates independent.
        state.render(ChatState::screenType, ::renderScreen)
        state.render(ChatState::toolbarState, ::renderToolbar)
        state.render(ChatState::unreadCount, ::renderUnreadCount)
        state.render(ChatState::messageInputViewState, ::renderMessageView)
        state.render(ChatState::isScrollDownVisible, ::renderScrollDownVisibility)

        // The list needs items, pagerData and focusedState together, so it takes the whole state.
        state.onEachWithViewLifecycle(::renderList)
        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    private fun renderScrollDownVisibility(isVisible: Boolean) {
        if (isVisible) {
            showScrollDownButton()
        } else {
            hideScrollDownButton()
        }
    }

    private fun renderUnreadCount(unreadCount: Int) {
        with(mBinding) {
            counterValue.text = unreadCount.toString()
            unreadMessagesCounter.isVisible = unreadCount > 0
        }
    }

    private fun renderList(state: ChatState) {
        // Captured before submission so the callback can measure how much the list grew.
        val currentItems = mMessagesAdapter.itemCount

        mMessagesAdapter.submitList(state.items) {
            // The footer, overlay and scroll flag are only updated while the fragment is resumed.
            // A commit outside that state leaves them as they were until a later state arrives.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                mTailLoadingDataAdapter.submit(state.pagerData)
                renderOverlay(state.focusedState)

                // Growth must exceed INITIAL_ITEMS_COUNT (4). From 10 to 15 items gives 5 > 4,
                // which allows the pending scroll; from 10 to 13 gives 3, which does not.
                val hasNewItems = state.items.size - currentItems > INITIAL_ITEMS_COUNT
                if (mNeedToScrollToBottom.value && hasNewItems) {
                    mCanScroll.value = true
                }
            }
        }
    }

    private fun renderOverlay(state: MessageFocusedState) {
        with(mBinding) {
            // The first fragment in the parent manager that implements IOverlayFragment is dimmed
            // together with this one.
            val fragment = parentFragmentManager.fragments
                .filterIsInstance<IOverlayFragment>()
                .firstOrNull()

            // While the overlay is up, list scrolling is locked and the scroll-down area is
            // hidden.
            mLayoutManager?.setScrollEnabled(!state.isOverlayVisible)
            scrollDownLayout.isGone = state.isOverlayVisible

            if (state.isOverlayVisible) {
                overlay.show()
                fragment?.showOverlay()

                mNavigationBarModifier.set(this@GroupChatFragment)

                // Converts the message index to a ConcatAdapter position. With 1 loader item,
                // message 7 is at position 8.
                val position = state.position + mTailLoadingDataAdapter.itemCount
                items.scrollToPosition(position)

                (items.findViewHolderForAdapterPosition(position) as? MessageViewHolder)
                    ?.also {
                        // The holder exists only if that position is already laid out; otherwise
                        // the erase rect keeps its old value until the next scroll callback.
                        overlay.updateEraseRect(it.rect)
                    }
            } else {
                overlay.hide()
                fragment?.hideOverlay()

                mNavigationBarModifier.reset(this@GroupChatFragment)
            }
        }
    }

    private fun handleEvent(event: ChatEvent) {
        when (event) {
            ChatEvent.ShowServerError -> showServerErrorBaseToast()
            ChatEvent.ShowNoInternetError -> showNoInternetBaseToast()
            ChatEvent.ShowKeyboard -> showKeyboard(mBinding.messageInputView)
            // Has no effect when the parent fragment does not implement IMessagingFragment.
            ChatEvent.Back -> (parentFragment as? IMessagingFragment)?.back()
            ChatEvent.BackToList -> backOnPhone()
            ChatEvent.ScrollToBottom -> {
                // Does not scroll here; the scroll waits until renderList sees enough new items.
                mNeedToScrollToBottom.value = true
            }

            ChatEvent.ScrollToNewMessage -> {
                // Unlike ScrollToBottom, this scrolls at once to the last adapter position.
                mLayoutManager?.scrollTo(mConcatAdapter.itemCount - 1, true)
            }

            ChatEvent.OpenOwnerLeaveChatWarningDialog -> {
                OwnerLeaveChatWarning().show(childFragmentManager)
            }

            is ChatEvent.OpenDeleteMessageDialog -> {
                DeleteMessageDialog
                    .newInstance(
                        event.chatId,
                        event.messageId
                    ).show(childFragmentManager)
            }

            is ChatEvent.OpenDeleteChatDialog -> {
                DeleteChatDialog
                    .newInstance(
                        event.chatId,
                    ).show(childFragmentManager)
            }

            is ChatEvent.OpenLeaveChatDialog -> {
                LeaveChatDialog
                    .newInstance(
                        event.chatId
                    ).show(childFragmentManager)
            }

            is ChatEvent.OpenInfo -> {
                hideKeyboard()

                // addIfNotExist with the INFO_FRAGMENT tag keeps repeated OpenInfo events from
                // stacking panes, and back() removes the pane by that tag.
                childFragmentManager
                    .addIfNotExist(
                        R.id.fragmentContainer,
                        GroupChatInfoFragment.newInstance(event.chatId),
                        INFO_FRAGMENT
                    )
            }

            is ChatEvent.OpenMessageActions -> openMessageActions(event.actions)
            is ChatEvent.OpenChatActions -> openChatActions(event.actions)
            is ChatEvent.CopyMessageText -> BufferTextUtil.copy(context, event.text)

            else -> Unit
        }
    }

    private fun showScrollDownButton() {
        // Sliding to translationY 0 brings the button area back into its laid-out place.
        mBinding.scrollDownLayout.animate()
            .translationY(0F)
            .setInterpolator(LinearInterpolator())
            .setDuration(SCROLL_BUTTON_ANIMATION_DURATION)
            .start()
    }

    private fun hideScrollDownButton() {
        // Pushes the button area 200dp down out of view over 300 ms, linearly.
        mBinding.scrollDownLayout.animate()
            .translationY(SCROLL_BUTTON_TRANSLATION)
            .setInterpolator(LinearInterpolator())
            .setDuration(SCROLL_BUTTON_ANIMATION_DURATION)
            .start()
    }

    private fun openChatActions(actions: List<Action<ChatMenuAction>>) {
        hideKeyboard()

        // The chosen chat action is sent back to the store for handling.
        BaseActionsDialog<ChatMenuAction>().show(
            actions = actions,
            fragmentManager = childFragmentManager
        ) {
            mStore.accept(ChatAction.ExecuteChatMenuAction(it))
        }
    }

    private fun openMessageActions(actions: List<Action<MessageMenuAction>>) {
        hideKeyboard()

        // withDimBehind = false is the flag the lifecycle callback checks to show the highlight
        // overlay around the pressed message.
        BaseActionsDialog<MessageMenuAction>().show(
            actions = actions,
            fragmentManager = childFragmentManager,
            withDimBehind = false
        ) {
            mStore.accept(ChatAction.ExecuteMessageMenuAction(it))
        }
    }

    private fun renderMessageView(state: MessageInputViewState) {
        mBinding.messageInputView.setState(state)
    }

    private fun renderToolbar(state: ChatToolbarState) {
        with(mBinding) {
            name.text = state.name
            // membersCount is both the plural selector and the format argument. For example, 3
            // picks the matching plural form and fills in 3.
            membersCount.text = resources.getQuantityString(
                com.torleno.islearn.feature_messaging_res.R.plurals.Messaging_GroupChat_MembersCount,
                state.membersCount,
                state.membersCount
            )
            avatar.update(state.imageUrl, state.name)
        }
    }

    private fun renderScreen(type: ScreenType) {
        with(mBinding) {
            // Content and empty views are exclusive: only CONTENT shows the list. Any other type
            // shows emptyScrollView, and types not handled below leave emptyScreenView as it was
            // last set.
            content.isVisible = type == ScreenType.CONTENT
            emptyScrollView.isVisible = type != ScreenType.CONTENT
            when (type) {
                ScreenType.INIT -> {
                    emptyScreenView.setLoadingState()
                }

                ScreenType.NO_INTERNET -> {
                    emptyScreenView.setNoInternetState(
                        emptyListImageFeatureToggle.isEnabled
                    ) {
                        // Retry from the no-internet screen reloads the chat through the store.
                        mStore.accept(ChatAction.Refresh)
                    }
                }

                ScreenType.SERVER_ERROR -> {
                    emptyScreenView.setServerErrorState(
                        emptyListImageFeatureToggle.isEnabled
                    ) {
                        mStore.accept(ChatAction.Refresh)
                    }
                }

                else -> Unit
            }
        }
    }

    companion object {

        private const val INFO_FRAGMENT = "INFO_FRAGMENT"
        private const val ARG_ID = "ARG_ID"
        /**
         * Minimum list growth that allows a pending scroll to bottom; see renderList.
         */
        private const val INITIAL_ITEMS_COUNT = 4
        private const val OVERLAY_BLEND_RATIO = 0.28F
        private const val SCROLL_BUTTON_ANIMATION_DURATION = 300L
        /**
         * Converted through the dp extension once, when the companion is initialized.
         */
        private val SCROLL_BUTTON_TRANSLATION: Float = 200.dp.toFloat()

        /**
         * Backed by a WeakHashMap, so a store is dropped from the set once it is no longer
         * strongly reachable and the set does not keep it alive.
         */
        private val sInitializedStores: MutableSet<ChatStore> =
            Collections.newSetFromMap(WeakHashMap<ChatStore, Boolean>())

        /**
         * The chat id travels in arguments so it survives fragment recreation. It is read in the
         * first onCreate of each store instance.
         */
        fun newInstance(chatId: String): GroupChatFragment {
            return GroupChatFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ID, chatId)
                }
            }
        }

    }

}
