package com.torleno.islearn.feature_course_reviews_impl.di

import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsCommentsFragment

/** The reviews list other screens embed is this feature's comment list of the item's reviews. */
class ReviewsListComponentProvider : IReviewsListComponentProvider {
    override fun createReviewsListFragment(contentId: Long) = ReviewsCommentsFragment.newInstance(contentId)
}
