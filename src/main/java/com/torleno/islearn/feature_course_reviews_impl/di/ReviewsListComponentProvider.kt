/*
 * Fulfils the API interface with this feature's own fragment, so other features can embed reviews
 * without referring to its classes.
 */
package com.torleno.islearn.feature_course_reviews_impl.di

import com.torleno.islearn.feature_course_reviews_api.IReviewsListComponentProvider
import com.torleno.islearn.feature_course_reviews_impl.ui.ReviewsRootFragment

/** The reviews other screens embed: this feature's reviews root, the item's reviews with writing one. */
class ReviewsListComponentProvider : IReviewsListComponentProvider {
    override fun createReviewsListFragment(contentId: Long) = ReviewsRootFragment.newInstance(contentId)
}
