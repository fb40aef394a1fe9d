/*
 * Edits one review against the model owned by the parent fragment. The rating bar and text are
 * filled from the model's draft once, when the view is made, and their current values are sent
 * from the toolbar's send item. The toolbar's navigation and the system back both go to the
 * model's closeEditor. While the model reports a send in flight, a progress bar and a blocking
 * layer cover the form.
 */
package com.torleno.islearn.feature_course_reviews_impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.feature_course_reviews_impl.R
import com.torleno.islearn.feature_course_reviews_impl.databinding.FragmentCourseReviewBinding
import com.torleno.islearn.feature_course_reviews_impl.di.ICourseReviewsComponent
import com.torleno.islearn.feature_course_reviews_impl.presentation.ReviewsCommentsViewModel
import kotlinx.coroutines.launch

/**
 * The editor of the learner's review, opened by [ReviewsRootFragment] with the draft its model
 * holds: a new review with the rating given in the dialog, or the learner's review to edit.
 */
class CourseReviewFragment : Fragment() {

    /**
     * The owner is the parent fragment, so the editor reads and writes the same model instance as
     * the list it replaces.
     */
    private val viewModel by viewModels<ReviewsCommentsViewModel>({ requireParentFragment() }) { ICourseReviewsComponent.get().viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentCourseReviewBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentCourseReviewBinding.bind(view)
        // The draft is read once rather than collected, so later state emissions never overwrite
        // what the learner is typing. With no draft, the fields stay as inflated.
        viewModel.state.value.draft?.let { draft ->
            binding.ratingBar.rating = draft.rating
            binding.textReview.setText(draft.text)
        }
        binding.toolbar.setNavigationOnClickListener { viewModel.closeEditor() }
        // The text is trimmed before sending, so a review of only spaces goes out as an empty
        // string. Every menu item is reported as handled, send or not.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_send) viewModel.submit(binding.ratingBar.rating, binding.textReview.text.toString().trim())
            true
        }
        // The callback is tied to the view's lifecycle, so it is removed with the view and catches
        // back presses only while the editor is on screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.closeEditor()
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                binding.progressBar.isVisible = state.isSending
                binding.blockerLayout.isVisible = state.isSending
            }
        }
    }
}
