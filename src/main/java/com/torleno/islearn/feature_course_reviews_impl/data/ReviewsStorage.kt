/*
 * Keeps each course's last saved reviews in a StateFlow holding a map keyed by content id; the
 * view model watches one course through observe.
 */
package com.torleno.islearn.feature_course_reviews_impl.data

import com.torleno.islearn.feature_course_reviews_impl.domain.IReviewsStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/** Kept in memory for the session: reviews are reloaded whenever a course's list opens. */
@Singleton
class ReviewsStorage @Inject constructor() : IReviewsStorage {

    private val reviews = MutableStateFlow<Map<Long, CourseReviewsEntity>>(emptyMap())

    override fun save(entity: CourseReviewsEntity) {
        // A new map is built and assigned, so the flow gets a new value, and a second save for the
        // same course replaces the first.
        reviews.value = reviews.value + (entity.contentId to entity)
    }

    override fun observe(contentId: Long): Flow<CourseReviewsEntity?> = reviews.map { it[contentId] }
}
