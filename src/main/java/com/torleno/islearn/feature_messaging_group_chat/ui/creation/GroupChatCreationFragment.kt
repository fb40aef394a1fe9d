/*
 * Screen for creating a group chat. It turns user input (back, toolbar navigation, the create
 * button, name and description edits, and closing with an offset) into CreationAction values sent
 * to a CreationStore view model. It renders that store's state into a two-part list and the create
 * button. The list is a ConcatAdapter with the info adapter first and the employee adapter after
 * it. Injection happens in onCreate, before the view exists. The binding and both adapters come
 * from lazies that need the fragment's view, so they are first read in onViewCreated.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui.creation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.torleno.islearn.coreui.extensions.onClick
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetBaseToast
import com.torleno.islearn.coreui.extensions.showServerErrorBaseToast
import com.torleno.islearn.coreui.ui.view.IImageLoader
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationAction
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationEvent
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationState
import com.torleno.islearn.feature_messaging_group_chat.presentation.creation.CreationStore
import com.torleno.islearn.feature_messaging_res.DialogTransformedFragment
import java.util.Collections
import java.util.WeakHashMap
import javax.inject.Inject

internal class GroupChatCreationFragment : DialogTransformedFragment() {

    /**
     * Filled by inject in onCreate. The employee adapter reads it when first built, so it must be
     * set before the view is created.
     */
    @Inject
    lateinit var imageLoader: IImageLoader

    /**
     * The lambda reads mBinding only when invoked, so calling it is valid only while the view
     * exists.
     */
    override val rootViewProvider: () -> View
        get() = { mBinding.root }

    override val mainViewsProvider: () -> List<View>
        get() = { listOf(mBinding.appBarLayout, mBinding.buttonLayout) }

    /**
     * Forwards the offset to the store unchanged, so the store decides what closing does.
     */
    override val onClose: (Int) -> Unit
        get() = { offset -> mStore.accept(CreationAction.Close(offset)) }

    /**
     * Both arguments are this fragment: one supplies the view and view lifecycle, the other the
     * layout inflater.
     */
    private val mBinding by GroupChatCreationFragmentBindingLazy(this, this)
    /**
     * viewModels scopes the store to this fragment, so the same instance survives configuration
     * changes. The factory comes from the feature's DI component.
     */
    internal val mStore by viewModels<CreationStore> {
        IGroupChatMessagingComponent.get().viewModelFactory
    }
    private val mInfoAdapter by GroupChatCreationFragmentInfoAdapterLazy(this, this)

    private val mEmployeeAdapter by GroupChatCreationFragmentEmployeeAdapterLazy(this, this)

    /**
     * Argument order puts info rows before employee rows.
     */
    private val mAdapter by uiLazy { ConcatAdapter(mInfoAdapter, mEmployeeAdapter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view is created, since the employee adapter is built with
        // imageLoader.
        IGroupChatMessagingComponent.get().inject(this)

        // System back and the toolbar navigation icon send the same Back action.
        setOnBackPressedListener { mStore.accept(CreationAction.Back) }

        // Init runs once per store instance; after recreation the store keeps its state, so
        // sending it again would reset it.
        if (sInitializedStores.add(mStore)) {
            // A null bundle or a missing or non-Boolean flag gives false here.
            mStore.accept(CreationAction.Init(arguments.hasPreselected()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initRecyclerView()
        initButton()
        subscribeOnStore()
    }

    private fun initToolbar() {
        mBinding.toolbar.setNavigationOnClickListener {
            mStore.accept(CreationAction.Back)
        }
    }

    private fun initButton() {
        mBinding.createButton.onClick {
            mStore.accept(CreationAction.Create)
        }
    }

    private fun initRecyclerView() {
        mBinding.items.adapter = mAdapter
        // With no item animator, list updates from the store appear without change animations.
        mBinding.items.itemAnimator = null
    }

    private fun subscribeOnStore() {
        val state = mStore.state
        state.render(CreationState::employees, mEmployeeAdapter::submitList)
        state.render(CreationState::info, mInfoAdapter::submit)

        state.render(CreationState::isLoading, ::renderLoading)
        state.render(CreationState::isSaveEnabled, ::renderSaveEnabled)
        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    private fun handleEvent(event: CreationEvent) {
        when (event) {
            CreationEvent.ShowNoInternetError -> showNoInternetBaseToast()
            CreationEvent.ShowServerError -> showServerErrorBaseToast()
        }
    }

    /**
     * While loading, the button shows its loading state and touchInterceptor is visible. Both
     * revert when isLoading becomes false.
     */
    private fun renderLoading(isLoading: Boolean) {
        mBinding.createButton.setLoading(isLoading)
        mBinding.touchInterceptor.isVisible = isLoading
    }

    private fun renderSaveEnabled(isEnabled: Boolean) {
        mBinding.createButton.isEnabled = isEnabled
    }

    companion object {
        private const val ARG_HAS_PRESELECTED = "ARG_HAS_PRESELECTED"

        /**
         * The set is backed by a WeakHashMap, so a store no longer referenced elsewhere can be
         * collected and drops out. add returns false for a store already present, e.g. the same
         * store returned after rotation.
         */
        private val sInitializedStores: MutableSet<CreationStore> =
            Collections.newSetFromMap(WeakHashMap<CreationStore, Boolean>())

        fun newInstance(hasPreselected: Boolean): GroupChatCreationFragment {
            return GroupChatCreationFragment().apply {
                arguments = bundleOf(ARG_HAS_PRESELECTED to hasPreselected)
            }
        }

        /**
         * runCatching turns any exception from the lookup into false, as do a null bundle, a
         * missing key and a non-Boolean value. Example: newInstance(true) gives true; a bundle
         * without the key gives false.
         */
        private fun Bundle?.hasPreselected(): Boolean {
            return runCatching { this?.get(ARG_HAS_PRESELECTED) as? Boolean }
                .getOrNull() ?: false
        }
    }
}
