package com.torleno.islearn.feature_course_reviews_api

import androidx.fragment.app.Fragment

/**
 * Builds the course reviews list for the screens that embed it.
 */
interface IReviewsListComponentProvider {
    /** The reviews of the content item [contentId], with the learner's own to add while they may. */
    fun createReviewsListFragment(contentId: Long): Fragment
}
