/*
 * Draws the reviews list from the state of the model it shares with its parent. On view creation
 * it builds the adapter, wires the toolbar and the input, and starts the model for the content id
 * taken from its arguments. It then draws every state emission through render, which chooses
 * between the list and one of the empty screen's states. Injection in onAttach must come before
 * onViewCreated reads the injected link handler and the feature toggle.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_course_reviews_impl.R
import com.torleno.islearn.feature_course_reviews_impl.databinding.FragmentReviewsCommentsRootBinding
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewsCommentsViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * A course's reviews as a comment list, inside [ReviewsRootFragment] and reading its model: the
 * input under the list starts the learner's review, a long press on their own review opens its
 * menu. The two fields are written by
 * [ReviewsCommentsFragment_MembersInjector], so they stay non-private.
 */
class ReviewsCommentsFragment : Fragment() {

    @Inject
    lateinit var emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    @Inject
    lateinit var internalLinkHandler: ITextViewInternalLinkHandler

    /**
     * The owner is the parent fragment, so showMenu and openRating change the state that the
     * parent draws its dialogs from.
     */
    private val viewModel by viewModels<ReviewsCommentsViewModel>({ requireParentFragment() }) { ICourseReviewsComponent.get().viewModelFactory }

    /**
     * The binding is held only between onCreateView and onDestroyView. onViewCreated works on a
     * local copy, so the collector never reads the cleared field.
     */
    private var binding: FragmentReviewsCommentsRootBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ICourseReviewsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReviewsCommentsRootBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val adapter = ReviewsAdapter(internalLinkHandler, viewModel.dateMapper, viewModel::showMenu)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The arrow goes through the activity's back dispatcher, so it takes the same path as the
        // system back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // init is called on every view creation with the same id from the arguments, including
        // after the view is rebuilt.
        viewModel.init(requireArguments().getLong(ARG_CONTENT_ID))
        binding.messageInputView.setHint(getString(R.string.course_reviews_input_hint))
        binding.messageInputView.onInputClick { viewModel.openRating() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { render(it, binding, adapter) }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun render(state: ReviewsCommentsViewModel.State, binding: FragmentReviewsCommentsRootBinding, adapter: ReviewsAdapter) {
        binding.messageInputLayout.visibility = if (state.canAddReview) View.VISIBLE else View.GONE
        val reviews = state.reviews
        // A null list means none has arrived yet, and an empty list means the server has no
        // reviews. Both keep the list hidden.
        val showList = !reviews.isNullOrEmpty()
        binding.recyclerView.visibility = if (showList) View.VISIBLE else View.GONE
        binding.emptyScreen.visibility = if (showList) View.GONE else View.VISIBLE
        // Once at least one review is present, loading and error states are not drawn and the list
        // stays in view.
        if (showList) {
            adapter.submit(reviews!!)
            return
        }
        val imageEnabled = emptyListImageFeatureToggle.isEnabled
        // The cases are checked in order. Loading wins. Next, a missing list with an error chooses
        // the no-internet or server-error screen, each with a retry that calls refresh. Last, a
        // loaded but empty list gets the plain empty message. A missing list with neither error
        // nor loading matches no case, so the empty screen keeps what it last showed.
        when {
            state.isLoading -> binding.emptyScreen.setLoadingState()
            reviews == null && state.error == ApiResult.ErrorType.NoInternet ->
                binding.emptyScreen.setNoInternetState(imageEnabled) { viewModel.refresh() }
            reviews == null && state.error != null ->
                binding.emptyScreen.setServerErrorState(imageEnabled) { viewModel.refresh() }
            reviews != null -> binding.emptyScreen.setEmptyStateWithoutButton(0, R.string.reviews_empty_list, imageEnabled)
        }
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"

        fun newInstance(contentId: Long) = ReviewsCommentsFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
