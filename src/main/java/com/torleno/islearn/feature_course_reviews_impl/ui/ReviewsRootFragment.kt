/*
 * Hosts the reviews screen and owns its model. It places the list fragment in a container, then
 * redraws its own layers from each model state: the rating dialog, the menu of one review, a
 * shared dimming overlay, and the editor, which is swapped in or out as the state's draft appears
 * or clears. Stars, menu buttons and the overlay only call the model, and the screen changes come
 * back through state. Failures arrive on a separate stream and are shown as short toasts.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_course_reviews_impl.databinding.FragmentReviewsRootBinding
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewsCommentsViewModel
import kotlinx.coroutines.launch
import com.torleno.islearn.coreres.R as CoreRes

/**
 * A course's reviews: the list ([ReviewsCommentsFragment]) with the rating dialog and the menu of the
 * learner's own review over it, and the review editor ([CourseReviewFragment]) in the list's place
 * while a review is written. The model lives here, so the list and the editor share it.
 */
class ReviewsRootFragment : Fragment() {

    private val viewModel by viewModels<ReviewsCommentsViewModel> { ICourseReviewsComponent.get().viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReviewsRootBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentReviewsRootBinding.bind(view)
        val contentId = requireArguments().getLong(ARG_CONTENT_ID)
        // This step is skipped after recreation, when the manager has already restored the list
        // into the container, so the list is never added twice. commitNow adds it at once, before
        // showEditor can replace it.
        if (childFragmentManager.findFragmentById(binding.bottomSheetContainer.id) == null) {
            childFragmentManager.beginTransaction()
                .add(binding.bottomSheetContainer.id, ReviewsCommentsFragment.newInstance(contentId)).commitNow()
        }
        with(binding.rateCourseDialog) {
            // A star's index plus one is the rating: the first star rates 1 and the fifth rates 5.
            listOf(star1, star2, star3, star4, star5).forEachIndexed { index, star -> star.setOnClickListener { viewModel.rate(index + 1) } }
            negativeButton.setOnClickListener { viewModel.dismiss() }
        }
        binding.menu.editButton.setOnClickListener { viewModel.editMenuReview() }
        binding.menu.deleteButton.setOnClickListener { viewModel.deleteMenuReview() }
        binding.overlay.setOnClickListener { viewModel.dismiss() }
        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected only while the view is at least started, so showEditor's
            // transactions run only in that window.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.rateCourseDialog.root.isVisible = state.isRating
                    binding.menuBottomSheet.isVisible = state.menuReview != null
                    // The overlay is up whenever the rating dialog or the menu is, and tapping it
                    // calls dismiss.
                    if (state.isRating || state.menuReview != null) binding.overlay.show() else binding.overlay.hide()
                    showEditor(binding, state.draft != null)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // This stream is collected for the whole life of the view, stopped or not. No internet
            // gets its own message, and every other error type falls back to the generic server
            // error text.
            viewModel.failures.collect { error ->
                val message = if (error == ApiResult.ErrorType.NoInternet) CoreRes.string.no_internet_connection else CoreRes.string.error_server_error_try_later
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** The editor takes the list's place on the child back stack, so leaving it shows the list again. */
    private fun showEditor(binding: FragmentReviewsRootBinding, show: Boolean) {
        // The tag tells whether the editor is already in place, so repeated states with a draft
        // add it only once.
        val shown = childFragmentManager.findFragmentByTag(EDITOR_TAG) != null
        if (show && !shown) {
            childFragmentManager.beginTransaction()
                .replace(binding.bottomSheetContainer.id, CourseReviewFragment(), EDITOR_TAG)
                .addToBackStack(null)
                .commit()
            // The replace runs now so that the next state emission already finds the editor by its
            // tag. With only commit, two quick emissions could each add an editor.
            childFragmentManager.executePendingTransactions()
        } else if (!show && shown) {
            // Pops the entry pushed by the replace above, which brings back the list fragment.
            childFragmentManager.popBackStackImmediate()
        }
    }

    companion object {
        private const val ARG_CONTENT_ID = "content_id"
        private const val EDITOR_TAG = "review_editor"

        fun newInstance(contentId: Long) = ReviewsRootFragment().apply {
            arguments = bundleOf(ARG_CONTENT_ID to contentId)
        }
    }
}
