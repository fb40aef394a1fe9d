/*
 * Shows a searchable, paged list of participants and forwards every user input to
 * ParticipantListStore as an action. Binding and adapters are built lazily on first use after view
 * creation and dropped when the view is destroyed. onViewCreated sets up the toolbar, search and
 * list, then subscribes to store state. The screen selects the list or an empty-screen variant,
 * canCreateGroupChat toggles the create-chat row, and the full state feeds the employee and
 * loading-footer adapters. One-off store events become toasts.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import com.torleno.islearn.core_ui_kit.fragments.SearchableContentDelegate
import com.torleno.islearn.corefeature.pager.LoadDataAdapter
import com.torleno.islearn.corefeature.pager.setOnEndListListener
import com.torleno.islearn.coreui.extensions.hideKeyboard
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetToast
import com.torleno.islearn.coreui.extensions.showServerErrorToast
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_messaging_impl.databinding.FragmentParticipantListBinding
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListAction
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListEvent
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListStore
import com.torleno.islearn.feature_messaging_res.DialogTransformedFragment
import com.torleno.islearn.feature_messaging_res.EmployeesAdapter
import javax.inject.Inject

internal class ParticipantListFragment : DialogTransformedFragment() {

    /**
     * Injected in onCreate and read by renderScreen for the empty, not-found and error screens to
     * pick the image style.
     */
    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    /**
     * The base dialog calls this with a transformation id, which is passed on inside Close.
     */
    override val onClose: (transformationId: Int) -> Unit
        get() = { mStore.accept(ParticipantListAction.Close(it)) }

    override val rootViewProvider: () -> View
        get() = { mBinding.root }

    override val mainViewsProvider: () -> List<View>
        get() = { listOf(mBinding.appBarLayout) }

    /**
     * Created through the messaging component's factory; the lazy adapters reach it as
     * parent.mStore.
     */
    internal val mStore by viewModels<ParticipantListStore> {
        IMessagingComponent.get().viewModelFactory
    }
    private val mBindingLazy = ViewBindingLazy(this, this)
    /**
     * Each read goes through the lazy holder, so the first read after view creation inflates the
     * layout into the content container.
     */
    private val mBinding get() = mBindingLazy.value as FragmentParticipantListBinding

    private val mSearchableContentDelegate = SearchableContentDelegate()

    private val mEmployeesAdapterLazy = EmployeesAdapterLazy(this, this)
    private val mEmployeesAdapter get() = mEmployeesAdapterLazy.value as EmployeesAdapter
    private val mCreateNewChatAdapterLazy = CreateNewChatAdapterLazy(this, this)
    private val mCreateNewChatAdapter get() = mCreateNewChatAdapterLazy.value as CreateNewChatAdapter
    private val mTailLoadingDataAdapterLazy = uiLazy {
        LoadDataAdapter { mStore.accept(ParticipantListAction.RetryGetNextPage) }
    }
    private val mTailLoadingDataAdapter get() = mTailLoadingDataAdapterLazy.value
    /**
     * Adapters are concatenated in this order: the create-chat row comes first when present, then
     * employees, then the loading footer.
     */
    private val mConcatAdapterLazy get() = uiLazy {
        ConcatAdapter(
            mCreateNewChatAdapter,
            mEmployeesAdapter,
            mTailLoadingDataAdapter,
        )
    }
    private val mConcatAdapter get() = mConcatAdapterLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before onViewCreated, where renderScreen reads the feature toggle.
        IMessagingComponent.get().inject(this)
        // System back and the toolbar arrow both send the same Back action.
        setOnBackPressedListener { mStore.accept(ParticipantListAction.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first binding access here inflates the layout for the rest of the setup.
        initToolbar()
        initSearchView()
        initRecyclerView()
        subscribeOnStore()
        hideKeyboard(mBinding.searchView)
    }

    override fun onStop() {
        super.onStop()

        // Closes the soft keyboard whenever the screen stops.
        hideKeyboard(mBinding.searchView)
    }

    private fun initToolbar() {
        mBinding.toolbar.setNavigationIcon(com.torleno.islearn.coreui.R.drawable.ic_toolbar_back_dark)
        mBinding.toolbar.setNavigationOnClickListener {
            mStore.accept(ParticipantListAction.Back)
        }
    }

    private fun initRecyclerView() {
        mBinding.participantList.adapter = mConcatAdapter
        // Reaching the end of the list requests the next page, while the footer's retry sends
        // RetryGetNextPage instead.
        mBinding.participantList.setOnEndListListener {
            mStore.accept(ParticipantListAction.GetNextPage)
        }
    }

    private fun initSearchView() {
        // Queries are trimmed before dispatch, so "  Ann " becomes Search("Ann") and input of only
        // spaces becomes an empty query.
        mSearchableContentDelegate.initSearchView(
            this,
            mBinding.searchView,
        ) { newQuery ->
            mStore.accept(ParticipantListAction.Search(newQuery.trim()))
        }
    }

    private fun subscribeOnStore() = with(mBinding) {
        val state = mStore.state

        render(
            state = state,
            selector = ParticipantListState::screen,
            onChanged = ::renderScreen,
        )

        // One Unit item is submitted when a group chat may be created and none otherwise, so the
        // row appears or disappears with the flag.
        render(
            state = state,
            selector = ParticipantListState::canCreateGroupChat,
        ) { canCreate ->
            mCreateNewChatAdapter.submitList(
                if (canCreate) listOf(Unit)
                else emptyList()
            )
        }

        // The whole state goes to renderList, so searched employees and pager data are rendered
        // from the same snapshot.
        state.onEachWithViewLifecycle(::renderList)

        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    private fun renderList(state: ParticipantListState) {
        // The footer is updated only inside the submitList callback, after the employee list has
        // been handed over. It is skipped for this state if the fragment is not RESUMED at that
        // moment. When pagerData is fully refreshing, the list also scrolls back to position 0.
        mEmployeesAdapter.submitList(state.searchedEmployees) submitList@{
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@submitList

            mTailLoadingDataAdapter.submit(state.pagerData)
            if (state.pagerData.isFullRefreshing) {
                mBinding.participantList.scrollToPosition(0)
            }
        }
    }

    private fun renderScreen(screen: ParticipantListState.Screen) {
        // Exactly one container is visible: the list for CONTENT, and the empty scroll view for
        // every other screen.
        mBinding.participantList.isVisible = screen == ParticipantListState.Screen.CONTENT
        mBinding.emptyScrollView.isVisible = screen != ParticipantListState.Screen.CONTENT

        when (screen) {
            ParticipantListState.Screen.INIT -> {
                mBinding.emptyScreenView.setLoadingState()
            }

            // NOT_FOUND and EMPTY share the image and differ only in text.
            ParticipantListState.Screen.NOT_FOUND -> {
                mBinding.emptyScreenView.setEmptyStateWithoutButton(
                    imageResId = com.torleno.islearn.core_ui_kit.R.drawable.ic_empty_image_messaging_no_such_users,
                    textResId = com.torleno.islearn.feature_messaging_res.R.string.no_such_users_text,
                    shouldShowCheckImage = emptyListImageFeatureToggle.isEnabled
                )
            }

            ParticipantListState.Screen.EMPTY -> {
                mBinding.emptyScreenView.setEmptyStateWithoutButton(
                    imageResId = com.torleno.islearn.core_ui_kit.R.drawable.ic_empty_image_messaging_no_such_users,
                    textResId = com.torleno.islearn.feature_messaging_res.R.string.no_one_users_text,
                    shouldShowCheckImage = emptyListImageFeatureToggle.isEnabled
                )
            }

            // Both error states offer a retry that sends Refresh to the store.
            ParticipantListState.Screen.NO_INTERNET -> {
                mBinding.emptyScreenView.setNoInternetState(
                    isEmptyListImageFeatureEnabled = emptyListImageFeatureToggle.isEnabled
                ) {
                    mStore.accept(ParticipantListAction.Refresh)
                }
            }

            ParticipantListState.Screen.SERVER_ERROR -> {
                mBinding.emptyScreenView.setServerErrorState(
                    isEmptyListImageFeatureEnabled = emptyListImageFeatureToggle.isEnabled,
                ) {
                    mStore.accept(ParticipantListAction.Refresh)
                }
            }

            // CONTENT needs no empty-screen setup, since the list itself is shown.
            ParticipantListState.Screen.CONTENT -> Unit
        }
    }

    /**
     * Events are one-off notifications shown as toasts, separate from the rendered screen.
     */
    private fun handleEvent(event: ParticipantListEvent) = when (event) {
        ParticipantListEvent.ShowNoInternet -> {
            showNoInternetToast()
        }

        ParticipantListEvent.ShowServerError -> {
            showServerErrorToast()
        }
    }

    companion object {

        fun newInstance() = ParticipantListFragment()
    }
}
