package com.torleno.islearn.feature_course_reviews_api

/**
 * Builds the course reviews list for the screens that embed it.
 */
interface IReviewsListComponentProvider
