/*
 * Hosts a learning track page: a ViewPager2 with the structure tab at position 0 and the details
 * tab at position 1, plus a pull-to-refresh that repeats the track's request. The page's view
 * model is built from the content id in the arguments. The structure tab reaches it through
 * requireParentFragment, which is why it is internal and not private. The details tab builds its
 * own view model from the same content id.
 */
package com.torleno.islearn.feature_info_learning_track_impl.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_info_learning_track_impl.R
import com.torleno.islearn.feature_info_learning_track_impl.data.LearningTrackGateway
import com.torleno.islearn.feature_info_learning_track_impl.databinding.FragmentLearningTrackBinding
import com.torleno.islearn.feature_info_learning_track_impl.di.ILearningTrackInfoComponent
import com.torleno.islearn.feature_info_learning_track_impl.presentation.LearningTrackViewModel
import com.torleno.islearn.feature_info_learning_track_impl.ui.details.DetailsFragment
import com.torleno.islearn.feature_info_learning_track_impl.ui.structure.StructureFragment

/**
 * A learning track's own page: the pager of its structure (stages and certificate) and details
 * tabs, pulled down to ask the server again. The structure tab shares this page's view model.
 */
class LearningTrackFragment : BaseFragment(R.layout.fragment_learning_track) {

    /**
     * Lazy, so whichever caller comes first builds it, this fragment or its structure tab.
     * ViewModelProvider is scoped to this fragment, so both get the same instance.
     */
    internal val viewModel: LearningTrackViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T = LearningTrackViewModel(
                requireArguments().getLong(ARG_CONTENT_ID),
                LearningTrackGateway(),
                ILearningTrackInfoComponent.dependencies.provideUserProvider(),
                CoroutineContextProvider.default(),
            ) as T
        }).get(LearningTrackViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLearningTrackBinding.bind(view)
        val contentId = requireArguments().getLong(ARG_CONTENT_ID)
        // FragmentStateAdapter(this) makes the tabs child fragments of this one, which
        // StructureFragment relies on to find this fragment as its parent.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGE_COUNT

            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_STRUCTURE) StructureFragment() else DetailsFragment.newInstance(contentId)
        }
        binding.refresher.setOnRefreshListener { viewModel.refresh() }
        // Only the spinner follows the state here; the structure tab draws the structure itself.
        viewModel.state.viewObserveWith { binding.refresher.isRefreshing = it.isRefreshing }
    }

    companion object {
        /**
         * Read twice: by the view model factory and by onViewCreated for the details tab.
         */
        private const val ARG_CONTENT_ID = "content_id"
        private const val PAGE_COUNT = 2
        const val PAGE_STRUCTURE = 0
        const val PAGE_DETAILS = 1

        fun newInstance(contentId: Long) = LearningTrackFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
