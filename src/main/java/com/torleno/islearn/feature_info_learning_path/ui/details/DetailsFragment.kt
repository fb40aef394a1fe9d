/*
 * Shows a learning path's details tab as a list: the fragment's own view model turns the path's
 * content into DetailsItem rows, and DetailsAdapter draws them. Dependencies arrive in two ways.
 * onAttach injects the link handler into a field, while the view model is built by hand from
 * ILearningPathInfoComponent's static dependencies. The content id and catalog flag reach the view
 * model only through the arguments that newInstance writes, so the fragment must be created
 * through newInstance.
 */
package com.torleno.islearn.feature_info_learning_path.ui.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.corecontent.ui.ContentTypeNameProviderV2
import com.torleno.islearn.corecontentui.ui.contentItem.UIContentItemMapper
import com.torleno.islearn.corecontentui.ui.utils.StringPreparer
import com.torleno.islearn.coreui.ui.fragments.BaseFragment
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_info_learning_path.R
import com.torleno.islearn.feature_info_learning_path.databinding.FragmentLearningPathDetailsBinding
import com.torleno.islearn.feature_info_learning_path.di.ILearningPathInfoComponent
import com.torleno.islearn.feature_info_learning_path.ui.launchInfoArguments
import com.torleno.islearn.feature_info_learning_path.ui.toLaunchInfo
import com.torleno.islearn.feature_info_learning_path.presentation.LearningPathViewStateProvider
import com.torleno.islearn.feature_info_learning_path.presentation.details.LearningPathDetailsViewModel
import com.torleno.islearn.feature_info_learning_path.presentation.mappers.LearningPathDetailsMapper
import javax.inject.Inject

/** A learning path's details tab: its table, description, team learning, expert and unenroll rows. */
class DetailsFragment : BaseFragment(R.layout.fragment_learning_path_details) {

    @Inject
    lateinit var reviewsRootComponentProvider: IReviewsListComponentProvider

    /**
     * Filled in onAttach, before onViewCreated hands it to the adapter.
     */
    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    /**
     * Built on first use, which in this file is onViewCreated. ViewModelProvider keeps the
     * instance for this fragment across configuration changes, so the factory runs only when none
     * is stored.
     */
    private val mViewModel: LearningPathDetailsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                // The view model's parts come from the component's static dependencies rather than
                // from injection, so ILearningPathInfoComponent must be set up before this factory
                // runs.
                val dependencies = ILearningPathInfoComponent.dependencies
                // requireArguments throws if the fragment was created without newInstance's
                // arguments.
                return LearningPathDetailsViewModel(
                    requireArguments().toLaunchInfo(),
                    dependencies.provideContentRepository(),
                    UIContentItemMapper(StringPreparer(resources, ContentTypeNameProviderV2(resources))),
                    LearningPathDetailsMapper(
                        LearningPathViewStateProvider(resources),
                        dependencies.provideUserProvider(),
                        dependencies.provideAssignmentImprovementFeatureToggle(),
                        dependencies.provideIsSelfUnenrollEnabledUseCase(),
                    ),
                ) as T
            }
        }).get(LearningPathDetailsViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view exists, so the lateinit fields
        // are set by the time onViewCreated reads them.
        ILearningPathInfoComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLearningPathDetailsBinding.bind(view)
        // A new adapter is made for each view, and the observer below fills it from the view
        // model's current state.
        val adapter = DetailsAdapter(internalLinkHandler, ILearningPathInfoComponent.dependencies::openCourseConversation)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Each state the view model emits replaces the adapter's whole list.
        mViewModel.state.viewObserveWith { adapter.items = it }
    }

    companion object {

        /**
         * fromCatalog travels in the arguments with contentId, and toLaunchInfo reads both back in
         * the view model factory.
         */
        fun newInstance(contentId: Long, fromCatalog: Boolean) = DetailsFragment().apply {
            arguments = launchInfoArguments(contentId, fromCatalog)
        }
    }
}
