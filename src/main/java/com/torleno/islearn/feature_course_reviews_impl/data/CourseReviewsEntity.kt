/*
 * Maps a reviews answer to the in-memory shape, taking the content id from the caller because the
 * JSON carries none.
 */
package com.torleno.islearn.feature_course_reviews_impl.data

import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_course_reviews_impl.data.json.CourseReviewsJson

data class CourseReviewsEntity(
    val contentId: Long,
    val reviews: List<ReviewEntity>,
)

data class ReviewEntity(
    val id: String,
    val userUid: UserUid,
    val userName: String,
    val rating: Int,
    val text: String,
    val date: String,
)

/** The server leaves out an empty list and blank fields, so they are read as empty here. */
fun CourseReviewsJson.toStorageEntity(contentId: Long) = CourseReviewsEntity(
    contentId = contentId,
    reviews = reviews.orEmpty().map {
        /**
         * The uid string becomes a UserUid, which the view model compares with the signed-in
         * user's uid to decide whose review gets a menu.
         */
        ReviewEntity(it.id, UserUid(it.userUid), it.userName.orEmpty(), it.rating, it.text.orEmpty(), it.date.orEmpty())
    },
)
