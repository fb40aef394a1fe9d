/*
 * Lists knowledge base search results held by KbSearchViewModel, together with its loading and
 * screen state. onViewCreated builds the list and subscribes render, and onResume and onPause mark
 * the view model active or inactive. render shows either the list or a stub for loading, no
 * results or errors.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.search

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreres.R as CoreRes
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKbSearchBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.KbSearchViewModel
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.SearchState
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.KbAdapter
import com.torleno.islearn.feature_knowledge_base_impl.ui.showLoading
import com.torleno.islearn.feature_knowledge_base_impl.ui.showStub
import javax.inject.Inject

/** The knowledge base tab of the app-wide search screen, which sends it the query. */
class KnowledgeBaseSearchFragment : BaseFragment(R.layout.fragment_kb_search) {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    internal val mViewModel by viewModels<KbSearchViewModel> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKbSearchBinding? = null
    private var mAdapter: KbAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IKnowledgeBaseComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKbSearchBinding.bind(view)
        mBinding = binding
        // A new adapter is built for each view and is wired to the view model's item callback.
        val adapter = KbAdapter(mViewModel.itemCallback)
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        mViewModel.state.viewObserveWith(::render)
    }

    override fun onResume() {
        super.onResume()
        // The view model counts as active only between onResume and onPause.
        mViewModel.setActive(true)
    }

    override fun onPause() {
        mViewModel.setActive(false)
        super.onPause()
    }

    override fun onDestroyView() {
        mBinding = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun render(state: SearchState) {
        val binding = mBinding ?: return
        // The list shows only for loaded content; while loading, even on CONTENT, the loader
        // replaces it.
        val showList = state.screen == Screen.CONTENT && !state.isLoading
        binding.recyclerView.isVisible = showList
        binding.stubScreenWrapper.isVisible = !showList
        // Screens other than CONTENT submit an empty list, so no earlier results stay in the
        // adapter behind the stub.
        mAdapter?.submitList(if (state.screen == Screen.CONTENT) state.items else emptyList())
        // Loading is checked first and wins over any screen. CONTENT without loading matches no
        // branch, because the stub is hidden then.
        when {
            state.isLoading -> binding.stubScreen.showLoading()
            // The no-results picture appears only when the feature toggle is on.
            state.screen == Screen.EMPTY -> binding.stubScreen.showStub(
                R.drawable.ic_kb_search_empty.takeIf { emptyListImageFeatureToggle.isEnabled },
                R.string.KnowledgeBase_Search_NotFound_Title,
                R.string.KnowledgeBase_Search_NotFound_Subtitle,
            )
            state.screen == Screen.NO_INTERNET -> binding.stubScreen.showStub(null, CoreRes.string.no_internet_connection)
            state.screen == Screen.SERVER_ERROR -> binding.stubScreen.showStub(null, CoreRes.string.error_server_error_try_later)
        }
    }
}
