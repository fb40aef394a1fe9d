/*
 * Lists the downloaded materials through KbAdapter, fed by the state of KbDownloadsViewModel; row
 * taps go to the view model's itemCallback. The binding and adapter exist only between
 * onViewCreated and onDestroyView, and render does nothing outside that window. Back, from the
 * toolbar or the system, goes through the view model.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreui.extensions.setOnBackPressedListener
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_knowledge_base_impl.R
import com.torleno.islearn.feature_knowledge_base_impl.databinding.FragmentKbDownloadsBinding
import com.torleno.islearn.feature_knowledge_base_impl.di.IKnowledgeBaseComponent
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.Screen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.DownloadsState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.KbDownloadsViewModel
import com.torleno.islearn.feature_knowledge_base_impl.ui.adapter.KbAdapter
import javax.inject.Inject

/** The knowledge base's materials saved on the device. */
class DownloadsFragment : BaseFragment(R.layout.fragment_kb_downloads) {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    /**
     * The view model comes from the component's factory and, as a ViewModel, outlives view
     * recreation. The list state therefore survives rotation, while the binding and adapter are
     * rebuilt.
     */
    internal val mViewModel by viewModels<KbDownloadsViewModel> { IKnowledgeBaseComponent.get().viewModelFactory }

    private var mBinding: FragmentKbDownloadsBinding? = null
    private var mAdapter: KbAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IKnowledgeBaseComponent.get().inject(this)
        setOnBackPressedListener { mViewModel.back() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentKbDownloadsBinding.bind(view)
        mBinding = binding
        val adapter = KbAdapter(mViewModel.itemCallback)
        mAdapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.title.setText(R.string.KnowledgeBase_Downloads_Title)
        with(binding.expandedToolbar) {
            buttonBack.setOnClickListener { mViewModel.back() }
            // This screen reuses the shared toolbar but offers only back, so search, downloads and
            // more are hidden.
            buttonSearch.isVisible = false
            buttonDownloads.isVisible = false
            buttonMore.isVisible = false
        }
        mViewModel.state.viewObserveWith(::render)
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no reference to the destroyed view; the next onViewCreated
        // builds both again.
        mBinding = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun render(state: DownloadsState) {
        // States that arrive while no view exists are dropped.
        val binding = mBinding ?: return
        mAdapter?.submitList(state.items)
        // CONTENT shows the list; every other screen swaps it for the empty scroll view.
        binding.recyclerView.isVisible = state.screen == Screen.CONTENT
        binding.emptyScrollView.isVisible = state.screen != Screen.CONTENT
        if (state.screen == Screen.EMPTY) {
            binding.stubScreen.showStub(
                R.drawable.ic_empty_image_downloads.takeIf { emptyListImageFeatureToggle.isEnabled },
                R.string.KnowledgeBase_Downloads_Empty_Title,
                R.string.KnowledgeBase_Downloads_Empty_Subtitle,
            )
        }
    }
}
