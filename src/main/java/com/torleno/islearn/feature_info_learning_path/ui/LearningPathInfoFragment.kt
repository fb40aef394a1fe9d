package com.torleno.islearn.feature_info_learning_path.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.corecontent.domain.launch.CourseLaunchHelper
import com.torleno.islearn.corecontent.domain.launch.ContentLaunchInfo
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.FragmentLearningPathInfoBinding
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.feature_info_learning_path.presentation.info.LearningPathInfoViewModel
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.ChapterItemMapper
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment
import com.torleno.islearn.feature_info_learning_path.ui.structure.StructureFragment
import javax.inject.Inject

/**
 * A learning path's screen: the pager of its structure and details tabs and the launch button.
 * The four fields are written by [LearningPathInfoFragment_MembersInjector], so they stay
 * non-private. The structure tab shares this screen's view model.
 */
class LearningPathInfoFragment : BaseFragment(R.layout.fragment_learning_path_info) {

    @Inject
    lateinit var reviewsRootComponentProvider: IReviewsListComponentProvider

    @Inject
    lateinit var audioPlayerEventProviderFactory: IAudioPlayerEventProviderFactory

    @Inject
    lateinit var audioPlayerFragmentProvider: IAudioPlayerFragmentProvider

    @Inject
    lateinit var appStoreNavigator: IAppStoreNavigator

    internal val viewModel: LearningPathInfoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                val dependencies = ILearningPathInfoComponent.dependencies
                return LearningPathInfoViewModel(
                    ContentLaunchInfo(
                        contentId = requireArguments().getLong(ARG_CONTENT_ID),
                        fromCatalog = requireArguments().getBoolean(ARG_FROM_CATALOG),
                        fromPush = false,
                        parentCourseId = null,
                    ),
                    dependencies.provideContentRepository(),
                    dependencies.provideLearningPathRepository(),
                    dependencies.provideUserProvider(),
                    ChapterItemMapper(CourseLaunchHelper(), StringPreparer(resources, ContentTypeNameProviderV2(resources))),
                    dependencies.provideContentNavigator(),
                    CoroutineContextProvider.default(),
                ) as T
            }
        }).get(LearningPathInfoViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ILearningPathInfoComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLearningPathInfoBinding.bind(view)
        val contentId = requireArguments().getLong(ARG_CONTENT_ID)
        val fromCatalog = requireArguments().getBoolean(ARG_FROM_CATALOG)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGE_COUNT

            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_STRUCTURE) StructureFragment() else DetailsFragment.newInstance(contentId, fromCatalog)
        }
        viewModel.state.viewObserveWith { state ->
            binding.launchButtons.render(state.launch?.text) { viewModel.onLaunchClick() }
        }
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"
        private const val ARG_FROM_CATALOG = "from_catalog"
        private const val PAGE_COUNT = 2
        const val PAGE_STRUCTURE = 0
        const val PAGE_DETAILS = 1

        fun newInstance(contentId: Long, fromCatalog: Boolean) = LearningPathInfoFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId, ARG_FROM_CATALOG to fromCatalog)
        }
    }
}
