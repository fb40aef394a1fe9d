/*
 * Dialog fragment that builds the review request by hand. A container inflated from the sheet
 * layout first holds the rating form. After a low rating, the same container is cleared and
 * refilled with the negative review form. Every way out records the answer through the
 * process-wide view model.
 */
package com.torleno.islearn.feature_review_app_impl.ui.reviewApp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.torleno.islearn.feature_review_app_impl.R
import com.torleno.islearn.feature_review_app_impl.databinding.FragmentNegativeReviewBinding
import com.torleno.islearn.feature_review_app_impl.databinding.FragmentReviewAppBinding
import com.torleno.islearn.feature_review_app_impl.databinding.FragmentReviewAppBottomSheetBinding
import com.torleno.islearn.feature_review_app_impl.di.ReviewAppDiCompanion
import stubdevice.AppStoreRating

/**
 * The review request over the screen. Applying a rating, or closing the sheet unrated (declining),
 * is the user's answer, so they are not asked again. A high rating goes on to the app store's own
 * rating; a low one opens the negative review form in the sheet. The files name no address for
 * that review, so sending it only thanks the user and closes the sheet.
 */
class ReviewAppBottomSheet : DialogFragment() {

    /**
     * Read on each use, so ReviewAppDiCompanion.init must have run before the sheet is used.
     */
    private val viewModel get() = ReviewAppDiCompanion.reviewAppViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to container, since the dialog attaches the returned view itself.
        val sheet = FragmentReviewAppBottomSheetBinding.inflate(inflater, container, false).root as ViewGroup
        with(FragmentReviewAppBinding.inflate(inflater, sheet, true)) {
            val stars = ratingView.rating
            stars.onRatingChanged = { apply.isEnabled = true }
            apply.setOnClickListener {
                // Recorded before branching, so both the store path and the negative form count as
                // answered.
                viewModel.onAnswered()
                if (stars.rating >= LOWEST_STORE_RATING) {
                    AppStoreRating.requestRating(requireActivity())
                    dismiss()
                } else {
                    // Drops the rating form so the negative review form takes its place inside the
                    // same sheet.
                    sheet.removeAllViews()
                    showNegativeReview(inflater, sheet)
                }
            }
        }
        return sheet
    }

    private fun showNegativeReview(inflater: LayoutInflater, sheet: ViewGroup) =
        with(FragmentNegativeReviewBinding.inflate(inflater, sheet, true)) {
            // Shared by the toolbar menu and the apply button.
            val send = {
                Toast.makeText(requireContext(), R.string.review_app_toast_text, Toast.LENGTH_SHORT).show()
                dismiss()
            }
            // Returns true to mark the menu click as handled.
            reviewAppToolbar.setOnMenuItemClickListener { send(); true }
            apply.setOnClickListener { send() }
        }

    /**
     * Back or a tap outside cancels the dialog; dismiss() from the buttons does not reach here.
     */
    override fun onCancel(dialog: DialogInterface) = viewModel.onAnswered()

    companion object {
        const val TAG = "ReviewAppBottomSheet"

        /** Fewer stars than this ask what went wrong instead. */
        private const val LOWEST_STORE_RATING = 4
    }
}
