/*
 * Draws the knowledge base start page from KnowledgeBaseStore. User gestures become
 * KnowledgeBaseAction values passed to accept. State comes back through render and one-off events
 * through handleEvent, both bound to the view's lifecycle. Whether the page is a stack root comes
 * from its arguments and decides both the back button and back handling. The fragment also reports
 * resume and pause to the store as SetFragmentActive.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.extensions.showNoInternetToast
import com.torleno.islearn.coreui.extensions.showServerErrorToast
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKnowledgeBaseBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.KbItem
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseAction
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseEvent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseStore
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.KbAdapter
import javax.inject.Inject

/**
 * The knowledge base's start page. As a main menu tab it is the root of its stack and shows no
 * back button; opened from elsewhere it does.
 */
class KnowledgeBaseFragment : BaseFragment(R.layout.fragment_knowledge_base) {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    /**
     * The store is a ViewModel made by the component's factory, so it and its state outlive view
     * recreation, unlike the binding and adapter.
     */
    internal val mStore by viewModels<KnowledgeBaseStore> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKnowledgeBaseBinding? = null
    private var mAdapter: KbAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IKnowledgeBaseComponent.get().inject(this)
        // A root page leaves system back to whoever hosts it; only a non-root page routes back
        // through the store.
        if (!isRoot) setOnBackPressedListener { mStore.accept(KnowledgeBaseAction.Back) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKnowledgeBaseBinding.bind(view)
        mBinding = binding
        // Section titles decide here what a tap does. Recently viewed toggles only while its arrow
        // is shown, bookmarks always toggles, and the workspaces title does nothing.
        val adapter = KbAdapter(mStore.itemCallback) { title ->
            when (title) {
                is KbItem.Title.RecentlyViewed -> if (title.isArrowEnabled) mStore.accept(KnowledgeBaseAction.ToggleRecentMaterials())
                is KbItem.Title.Bookmarks -> mStore.accept(KnowledgeBaseAction.ToggleBookmarks())
                is KbItem.Title.Workspaces -> Unit
            }
        }
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Both refreshers send the same action. render keeps only one of them visible at a time.
        binding.refresher.setOnRefreshListener { mStore.accept(KnowledgeBaseAction.Refresh) }
        binding.emptyRefresher.setOnRefreshListener { mStore.accept(KnowledgeBaseAction.Refresh) }
        binding.searchStub.setOnClickListener { mStore.accept(KnowledgeBaseAction.OpenSearch) }
        with(binding.expandedToolbar) {
            // Matches the back handling in onCreate: a root page shows no back button, but the
            // listener is still set.
            buttonBack.isVisible = !isRoot
            buttonBack.setOnClickListener { mStore.accept(KnowledgeBaseAction.Back) }
            buttonSearch.setOnClickListener { mStore.accept(KnowledgeBaseAction.OpenSearch) }
            buttonDownloads.setOnClickListener { mStore.accept(KnowledgeBaseAction.OpenDownloads) }
            buttonMore.isVisible = false
        }

        mStore.state.onEachWithViewLifecycle(::render)
        mStore.event.onEachWithViewLifecycle(::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the store sees the page as active only while it is resumed.
        mStore.accept(KnowledgeBaseAction.SetFragmentActive(true))
    }

    override fun onPause() {
        // Mirrors onResume: the flag turns false as the page leaves the foreground, before the
        // superclass pauses.
        mStore.accept(KnowledgeBaseAction.SetFragmentActive(false))
        super.onPause()
    }

    override fun onDestroyView() {
        mBinding = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun render(state: KnowledgeBaseState) {
        // The state flow can deliver while no view exists, so a missing binding ends render early.
        val binding = mBinding ?: return
        mAdapter?.submitList(state.items)
        val isContent = state.screen == Screen.CONTENT
        binding.refresher.isVisible = isContent
        binding.emptyRefresher.isVisible = !isContent
        // Only the visible refresher spins. For example, with screen NO_INTERNET and isRefreshing
        // true, emptyRefresher spins while refresher stays hidden and idle.
        binding.refresher.isRefreshing = isContent && state.isRefreshing
        binding.emptyRefresher.isRefreshing = !isContent && state.isRefreshing
        // Only the empty screen consults the toggle; both error stubs pass null and show no image.
        val images = emptyListImageFeatureToggle.isEnabled
        when (state.screen) {
            Screen.CONTENT -> Unit
            Screen.EMPTY -> binding.stubScreen.showStub(R.drawable.ic_empty_image_folder.takeIf { images }, R.string.KnowledgeBase_Empty)
            Screen.NO_INTERNET -> binding.stubScreen.showStub(null, CoreRes.string.no_internet_connection)
            Screen.SERVER_ERROR -> binding.stubScreen.showStub(null, CoreRes.string.error_server_error_try_later)
        }
    }

    private fun handleEvent(event: KnowledgeBaseEvent) {
        when (event) {
            // Events only show a toast; the current screen and list stay as they are.
            KnowledgeBaseEvent.ShowNoInternetError -> showNoInternetToast()
            KnowledgeBaseEvent.ShowServerError -> showServerErrorToast()
        }
    }

    /**
     * No arguments means root, so a fragment made without newInstance behaves as a main menu tab.
     */
    private val isRoot: Boolean get() = arguments?.getBoolean(ARG_IS_ROOT) ?: true

    companion object {
        private const val ARG_IS_ROOT = "isRoot"

        /**
         * Callers outside the main menu pass false to get a back button and back handling.
         */
        fun newInstance(isRoot: Boolean) = KnowledgeBaseFragment().apply {
            arguments = bundleOf(ARG_IS_ROOT to isRoot)
        }
    }
}
