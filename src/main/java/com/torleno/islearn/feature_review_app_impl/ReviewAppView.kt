package com.torleno.islearn.feature_review_app_impl

import androidx.fragment.app.Fragment
import com.torleno.islearn.feature_review_app_api.IReviewAppView

/**
 * The screens' way to show the app review request.
 */
class ReviewAppView : IReviewAppView {

    override fun show(fragment: Fragment) = Unit
}
