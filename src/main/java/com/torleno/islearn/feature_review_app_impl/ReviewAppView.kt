/*
 * Shows the review request sheet on behalf of any screen.
 */
package com.torleno.islearn.feature_review_app_impl

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_review_app_api.IReviewAppView
import com.torleno.islearn.feature_review_app_impl.ui.reviewApp.ReviewAppBottomSheet

/**
 * The screens' way to show the app review request: a sheet over the screen, which lasts while it does.
 */
class ReviewAppView : IReviewAppView {

    /**
     * Added through the fragment's child fragment manager under the sheet's tag.
     */
    override fun show(fragment: Fragment) =
        ReviewAppBottomSheet().show(fragment.childFragmentManager, ReviewAppBottomSheet.TAG)
}
