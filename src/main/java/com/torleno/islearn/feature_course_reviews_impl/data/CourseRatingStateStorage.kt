/*
 * Keeps one ReviewsData per content id in a StateFlow of a map: save swaps in a map with that
 * course's entry replaced, and observe narrows the map to one entry.
 */
package com.torleno.islearn.feature_course_reviews_impl.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether the learner may still rate each course and the rating they gave, kept apart from the
 * reviews so the course screen can show its rating control without loading the list.
 */
@Singleton
class CourseRatingStateStorage @Inject constructor() {

    data class ReviewsData(
        val contentId: Long,
        val canAddReview: Boolean,
        val isCourseReviewsEnabled: Boolean,
        /** The learner's own rating, 0 while they have given none. */
        val userRating: Int,
        /** The course's average as the server gave it back for the learner's new review; null when not sent from here. */
        val averageRating: Float?,
    )

    private val states = MutableStateFlow<Map<Long, ReviewsData>>(emptyMap())

    fun save(data: ReviewsData) {
        states.value = states.value + (data.contentId to data)
    }

    /**
     * Emits null until the course is saved, and any course's save makes every observer emit again,
     * even when its own entry is unchanged.
     */
    fun observe(contentId: Long): Flow<ReviewsData?> = states.map { it[contentId] }
}
