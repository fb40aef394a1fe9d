/*
 * Hosts a learning path's screen: a two-page pager with the structure and details tabs, a launch
 * button bound to LearningPathInfoViewModel's state, and a rating row that opens the path's
 * reviews in a child container. The fields are filled in onAttach from the feature component,
 * which must already be initialised. The view model is built by hand from
 * ILearningPathInfoComponent.dependencies and the fragment's arguments. The view model and the
 * details tab both read those arguments, so newInstance is the expected way to create the screen.
 */
package com.torleno.islearn.feature_info_learning_path.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torleno.islearn.corecontent.domain.launch.CourseLaunchHelper
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coreres.R as CoreR
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.coreutils.IAppStoreNavigator
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_audio_player.IAudioPlayerEventProviderFactory
import com.torleno.islearn.feature_audio_player.IAudioPlayerFragmentProvider
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.FragmentLearningPathInfoBinding
import com.torleno.islearn.feature_info_learning_path.databinding.ViewRatingCourseBinding
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.feature_info_learning_path.presentation.info.LearningPathInfoViewModel
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.ChapterItemMapper
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.ChapterTrainingItemMapper
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.TrainingStringPreparer
import com.torleno.islearn.feature_info_learning_path.ui.details.DetailsFragment
import com.torleno.islearn.feature_info_learning_path.ui.structure.StructureFragment
import javax.inject.Inject

/**
 * A learning path's screen: the pager of its structure and details tabs, the launch button, and
 * the rating widget that opens the path's reviews over the screen.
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

    /**
     * With lazy and ViewModelProvider there is one view model per screen, kept across
     * configuration changes. The factory runs only when the provider has none stored. The property
     * is internal so the structure tab can share it.
     */
    internal val viewModel: LearningPathInfoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // Reading dependencies before the component's init has run throws
                // UninitializedPropertyAccessException.
                val dependencies = ILearningPathInfoComponent.dependencies
                // The mappers and their string helpers are built here with this fragment's
                // resources, not injected.
                return LearningPathInfoViewModel(
                    requireArguments().toLaunchInfo(),
                    dependencies.provideContentRepository(),
                    dependencies.provideLearningPathRepository(),
                    dependencies.provideUserProvider(),
                    ChapterItemMapper(CourseLaunchHelper(), StringPreparer(resources, ContentTypeNameProviderV2(resources))),
                    ChapterTrainingItemMapper(TrainingStringPreparer(resources)),
                    dependencies.provideContentNavigator(),
                    CoroutineContextProvider.default(),
                ) as T
            }
        }).get(LearningPathInfoViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Needs ILearningPathInfoComponent.init to have run, or get throws; the fields are set
        // here, before any view exists.
        ILearningPathInfoComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLearningPathInfoBinding.bind(view)
        // Read from the same Bundle the view model uses, so the tabs and the view model always see
        // the same path.
        val launchInfo = requireArguments().toLaunchInfo()
        // FragmentStateAdapter is given this fragment, so the tab fragments live in its child
        // fragment manager and follow its lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = PAGE_COUNT

            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_STRUCTURE) StructureFragment() else DetailsFragment.newInstance(launchInfo.contentId, launchInfo.fromCatalog)
        }
        // The rating row is a separate layout found by id inside the screen's view;
        // requireViewById throws if the layout lacks it.
        val rating = ViewRatingCourseBinding.bind(view.requireViewById(R.id.rateCourseView))
        rating.ratingWidgetText.setText(CoreR.string.tab_rating)
        rating.root.setOnClickListener { openReviews(launchInfo.contentId) }
        // Re-renders on every state change, passing a null text when there is no launch target.
        viewModel.state.viewObserveWith { state ->
            binding.launchButtons.render(state.launch?.text) { viewModel.onLaunchClick() }
        }
    }

    /** Over the whole screen, until back closes it. */
    private fun openReviews(contentId: Long) {
        // addToBackStack lets back remove the reviews fragment before it leaves the screen.
        childFragmentManager.beginTransaction()
            .replace(R.id.reviewsRootContainer, reviewsRootComponentProvider.createReviewsListFragment(contentId))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Must match the two page positions below, which decide which tab each pager position
         * builds.
         */
        private const val PAGE_COUNT = 2
        const val PAGE_STRUCTURE = 0
        const val PAGE_DETAILS = 1

        /**
         * Packs the arguments with launchInfoArguments; the view model and the tabs read them back
         * with toLaunchInfo.
         */
        fun newInstance(contentId: Long, fromCatalog: Boolean) = LearningPathInfoFragment().apply {
            arguments = launchInfoArguments(contentId, fromCatalog)
        }
    }
}
