/*
 * ReviewsStorage keeps these in memory, and the refresh use case and the view model share one
 * instance through the component.
 */
package com.torleno.islearn.feature_course_reviews_impl.domain

import com.torleno.islearn.feature_course_reviews_impl.data.CourseReviewsEntity
import kotlinx.coroutines.flow.Flow

/** Keeps the last loaded reviews of each course, so the list shows them while a refresh runs. */
interface IReviewsStorage {

    /**
     * Replaces any earlier entity saved for the same content id.
     */
    fun save(entity: CourseReviewsEntity)

    /** The course's reviews as last saved, or null till the first load succeeds. */
    fun observe(contentId: Long): Flow<CourseReviewsEntity?>
}
