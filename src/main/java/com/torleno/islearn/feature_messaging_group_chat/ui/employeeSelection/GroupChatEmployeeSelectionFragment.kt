/*
 * Shows a dialog-style screen for picking employees for a group chat: a row of chosen members, a
 * searchable, paged employee list and a continue button. Every user input is sent to
 * EmployeeSelectionStore as an EmployeeSelectionAction. The store's state comes back through
 * per-property render bindings and a full-list render, and its one-off events become toasts.
 * Arguments are read once in onCreate to send Init, and the views are wired in onViewCreated
 * before the store is subscribed to, so the first rendered state finds configured views.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.employeeSelection

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.designSystem.dp
import com.torleno.islearn.coreui.extensions.baseToast
import com.torleno.islearn.coreui.extensions.isRtl
import com.torleno.islearn.coreui.extensions.lazyAdapter
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.coreui.extensions.viewBindings
import com.torleno.islearn.corefeature.pager.LoadDataAdapter
import com.torleno.islearn.corefeature.pager.setOnEndListListener
import com.torleno.islearn.core_ui_kit.fragments.SearchableContentDelegate
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.databinding.FragmentGroupChatEmployeeSelectionBinding
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionState
import com.torleno.islearn.feature_messaging_group_chat.presentation.employeeSelection.EmployeeSelectionStore
import com.torleno.islearn.feature_messaging_res.DialogTransformedFragment
import com.torleno.islearn.feature_messaging_res.EmployeesAdapter
import com.torleno.islearn.feature_messaging_res.R
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

/**
 * Fills the content area of DialogTransformedFragment. Views are exposed to it through the
 * provider properties below.
 */
class GroupChatEmployeeSelectionFragment : DialogTransformedFragment() {

    companion object {

        /**
         * Bundle keys shared by newInstance and onCreate, which must use the same strings for Init
         * to see the arguments.
         */
        private const val ARG_CHAT_ID = "ARG_CHAT_ID"
        private const val ARG_PRESELECTED_EMPLOYEE_IDS = "ARG_PRESELECTED_EMPLOYEE_IDS"

        /**
         * Weak keys let a store that has been cleared and collected drop out of the set by itself,
         * so the companion object does not keep old stores alive.
         */
        private val sInitializedStores: MutableSet<EmployeeSelectionStore> =
            Collections.newSetFromMap(WeakHashMap<EmployeeSelectionStore, Boolean>())

        /**
         * Создание экрана выбора участников группового чата.
         *
         * @param chatId Идентификатор чата, в который добавляются участники.
         * @param preselectedEmployeeIds Идентификаторы заранее выбранных пользователей.
         */
        fun newInstance(
            chatId: String?,
            preselectedEmployeeIds: List<String> = listOf(),
        ): GroupChatEmployeeSelectionFragment {
            // The list is stored as an array because onCreate reads it back as Array<String>. A
            // null chatId is stored as null and later yields a null ChatId.
            return GroupChatEmployeeSelectionFragment().apply {
                arguments = bundleOf(
                    ARG_CHAT_ID to chatId,
                    ARG_PRESELECTED_EMPLOYEE_IDS to preselectedEmployeeIds.toTypedArray(),
                )
            }
        }
    }

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var imageLoader: IImageLoader

    /**
     * Inflates into the R.id.content container of the parent's view and attaches to it, so it
     * needs requireView() and must not be touched before the fragment view exists.
     */
    private val mBinding by viewBindings<FragmentGroupChatEmployeeSelectionBinding> {
        FragmentGroupChatEmployeeSelectionBinding.inflate(
            layoutInflater,
            requireView().findViewById(R.id.content),
            true,
        )
    }
    /**
     * Scoped to this fragment and built by the component's factory, so the same store survives
     * recreation and sInitializedStores can recognise it.
     */
    private val mStore by viewModels<EmployeeSelectionStore> { IGroupChatMessagingComponent.get().viewModelFactory }

    private val mSearchableContentDelegate = SearchableContentDelegate()

    /**
     * Chips of chosen members. Deleting one asks the store to unselect it, and the list is
     * refreshed only from the state's selectedMembers.
     */
    private val mSelectedAdapter by lazyAdapter {
        SelectedMembersAdapter(
            imageLoader = imageLoader,
            onDelete = {
                mStore.accept(EmployeeSelectionAction.UnselectMember(it))
            },
        )
    }

    /**
     * Item clicks go to the store's own callback, so selection toggling is handled entirely by the
     * store.
     */
    private val mEmployeeAdapter by lazyAdapter {
        EmployeesAdapter(
            imageLoader = imageLoader,
            itemCallback = mStore.itemCallback,
        )
    }

    /**
     * Footer row that shows paging progress or an error. Its retry asks the store for the failed
     * next page again.
     */
    private val mTailLoadingDataAdapter by uiLazy {
        LoadDataAdapter {
            mStore.accept(EmployeeSelectionAction.RetryGetNextPage)
        }
    }

    /**
     * Employees come first and the loading footer last, so the footer always sits after the final
     * employee row.
     */
    private val mConcatAdapter by uiLazy {
        ConcatAdapter(mEmployeeAdapter, mTailLoadingDataAdapter)
    }

    /**
     * Forwards the container's close signal, with its new state value, to the store instead of
     * closing directly.
     */
    override val onClose: (newState: Int) -> Unit
        get() = {
            mStore.accept(EmployeeSelectionAction.Close(it))
        }

    override val rootViewProvider: () -> View
        get() = {
            mBinding.root
        }

    override val mainViewsProvider: () -> List<View>
        get() = {
            listOf(
                mBinding.appBarLayout,
                mBinding.buttonLayout,
            )
        }

    /**
     * Injection must happen here, before onViewCreated forces the lazy adapters that read
     * imageLoader and the toggle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IGroupChatMessagingComponent.get().inject(this)
        setOnBackPressedListener {
            mStore.accept(EmployeeSelectionAction.Back)
        }
        // Init is sent once per store instance; after recreation the store, kept by viewModels,
        // already holds its state and must not be reset to the arguments.
        if (sInitializedStores.add(mStore)) {
            // A missing or non-String value gives a null ChatId, and runCatching turns any failure
            // while reading the bundle into null rather than a crash.
            val chatId = runCatching { arguments?.get(ARG_CHAT_ID) as? String }.getOrNull()?.let(::ChatId)
            // A missing or mismatched array falls back to an empty list, so Init always receives a
            // list.
            val preselectedEmployeeIds = runCatching { arguments?.get(ARG_PRESELECTED_EMPLOYEE_IDS) as? Array<String> }.getOrNull()
                ?.toList() ?: listOf()
            mStore.accept(EmployeeSelectionAction.Init(chatId, preselectedEmployeeIds))
        }
    }

    /**
     * Subscribing is done last so that adapters, listeners and the toolbar exist before any state
     * is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initSearchView()
        initRecyclerView()
        initButton()
        subscribeOnStore()
    }

    /**
     * Bound to the view lifecycle, so the query listener is tied to the current view and not the
     * fragment instance.
     */
    private fun initSearchView() {
        with(mSearchableContentDelegate) {
            initSearchView(viewLifecycleOwner, mBinding.searchView) {
                mStore.accept(EmployeeSelectionAction.Search(it))
            }
        }
    }

    private fun initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener {
            mStore.accept(EmployeeSelectionAction.Back)
        }
    }

    private fun initButton() {
        mBinding.continueButton.onClick {
            mStore.accept(EmployeeSelectionAction.Next)
        }
    }

    /**
     * Item animations are switched off for the chip row, so submitted lists change without
     * animation.
     */
    private fun initRecyclerView() {
        mBinding.selectedEmployees.apply {
            itemAnimator = null
            adapter = mSelectedAdapter
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    // Adds a 20dp gap before every chip except the first, on the right in RTL
                    // layouts and on the left otherwise. For chips at positions 0, 1 and 2, only 1
                    // and 2 get the offset.
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        if (parent.getChildLayoutPosition(view) != 0) {
                            if (this@GroupChatEmployeeSelectionFragment.resources.isRtl()) {
                                outRect.right = 20.dp
                            } else {
                                outRect.left = 20.dp
                            }
                        }
                    }
                },
            )
        }
        mBinding.employees.apply {
            adapter = mConcatAdapter
            // Reaching the end of the list requests the next page; the footer shows its progress.
            setOnEndListListener { mStore.accept(EmployeeSelectionAction.GetNextPage) }
        }
    }

    private fun subscribeOnStore() {
        with(mStore.state) {
            render(EmployeeSelectionState::screenType, ::renderScreenType)
            render(EmployeeSelectionState::selectedCount, ::renderCounter)
            render(EmployeeSelectionState::hasSelected, ::renderSelectedState)
            render(EmployeeSelectionState::isLoading, ::renderLoading)
            render(EmployeeSelectionState::mode, ::renderMode)
            render(EmployeeSelectionState::isButtonEnabled, ::renderButtonState)
            // After the diff is applied, the row scrolls toward its end so the newest chip comes
            // into view.
            render(EmployeeSelectionState::selectedMembers) { members ->
                mSelectedAdapter.submitList(members) {
                    mBinding.selectedEmployees.smoothScrollToPosition(members.size)
                }
            }
            // The whole state is passed here because the list and the footer need
            // searchedEmployees and pagerData together.
            onEachWithViewLifecycle(::renderList)
        }
        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    /**
     * The footer and scroll reset run in the commit callback, after the employee diff lands. They
     * are skipped unless the fragment is resumed, and a full refresh jumps back to the top.
     */
    private fun renderList(state: EmployeeSelectionState) {
        mEmployeeAdapter.submitList(state.searchedEmployees) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                mTailLoadingDataAdapter.submit(state.pagerData)
                if (state.pagerData.isFullRefreshing) {
                    mBinding.employees.scrollToPosition(0)
                }
            }
        }
    }

    private fun handleEvent(event: EmployeeSelectionEvent) {
        when (event) {
            is EmployeeSelectionEvent.ShowMembersAdditionSuccess -> {
                // addedCount both picks the plural form and fills its placeholder, so 3 selects
                // the form for three and shows "3".
                baseToast(
                    resources.getQuantityString(
                        R.plurals.Messaging_AddMembers_SuccessMessage,
                        event.addedCount,
                        event.addedCount,
                    ),
                )
            }

            EmployeeSelectionEvent.ShowNoInternetError -> showNoInternetBaseToast()
            EmployeeSelectionEvent.ShowServerError -> showServerErrorBaseToast()
        }
    }

    /**
     * Enabled state comes from the store, not from local selection counts.
     */
    private fun renderButtonState(isEnabled: Boolean) {
        mBinding.continueButton.isEnabled = isEnabled
    }

    /**
     * The same string is used for the button and the title in MEMBER_ADDITION, while CHAT_CREATION
     * has separate ones.
     */
    private fun renderMode(mode: EmployeeSelectionState.Mode) {
        mBinding.continueButton.setLabel(
            when (mode) {
                EmployeeSelectionState.Mode.CHAT_CREATION -> R.string.Messaging_NewChat_Action_Next
                EmployeeSelectionState.Mode.MEMBER_ADDITION -> R.string.Messaging_AddMembers_Action_AddMembers
            },
        )
        mBinding.toolbar.setTitle(
            when (mode) {
                EmployeeSelectionState.Mode.CHAT_CREATION -> R.string.Messaging_NewChat_Title
                EmployeeSelectionState.Mode.MEMBER_ADDITION -> R.string.Messaging_AddMembers_Action_AddMembers
            },
        )
    }

    private fun renderSelectedState(hasSelected: Boolean) {
        mBinding.emptySelectedLabel.isVisible = hasSelected.not()
        mBinding.selectedEmployees.isVisible = hasSelected
    }

    private fun renderLoading(isLoading: Boolean) {
        mBinding.continueButton.setLoading(isLoading)
    }

    private fun renderCounter(counter: Int) {
        mBinding.continueButton.setCounter(counter)
    }

    /**
     * Content and the empty screen are mutually exclusive. Toolbar content is shown only for
     * CONTENT and NOT_FOUND and is hidden for INIT, NO_INTERNET, SERVER_ERROR and EMPTY.
     */
    private fun renderScreenType(type: EmployeeSelectionState.Screen) {
        mBinding.content.isVisible = type == EmployeeSelectionState.Screen.CONTENT
        mBinding.emptyScrollView.isVisible = type != EmployeeSelectionState.Screen.CONTENT
        mBinding.toolbarContent.isVisible = type in listOf(
            EmployeeSelectionState.Screen.CONTENT,
            EmployeeSelectionState.Screen.NOT_FOUND,
        )
        when (type) {
            EmployeeSelectionState.Screen.INIT -> {
                mBinding.emptyScreen.setLoadingState()
            }

            EmployeeSelectionState.Screen.NO_INTERNET -> {
                // Retry sends Refresh. The toggle decides whether the error picture is shown.
                mBinding.emptyScreen.setNoInternetState(emptyListImageFeatureToggle.isEnabled) {
                    mStore.accept(EmployeeSelectionAction.Refresh)
                }
            }

            EmployeeSelectionState.Screen.SERVER_ERROR -> {
                mBinding.emptyScreen.setServerErrorState(emptyListImageFeatureToggle.isEnabled) {
                    mStore.accept(EmployeeSelectionAction.Refresh)
                }
            }

            // Text only, with the check image always off, unlike NOT_FOUND, which follows the
            // toggle.
            EmployeeSelectionState.Screen.EMPTY -> {
                mBinding.emptyScreen.setEmptyStateWithoutButton(
                    imageResId = 0,
                    textResId = R.string.Messaging_NewChat_NoPossibleMembers,
                    shouldShowCheckImage = false,
                )
            }

            EmployeeSelectionState.Screen.NOT_FOUND -> {
                mBinding.emptyScreen.setEmptyStateWithoutButton(
                    imageResId = com.torleno.islearn.core_ui_kit.R.drawable.ic_empty_image_messaging_no_such_users,
                    textResId = R.string.no_such_users_text,
                    shouldShowCheckImage = emptyListImageFeatureToggle.isEnabled,
                )
            }

            // Nothing to set, because the empty screen is already hidden for CONTENT.
            EmployeeSelectionState.Screen.CONTENT -> Unit
        }
    }
}
