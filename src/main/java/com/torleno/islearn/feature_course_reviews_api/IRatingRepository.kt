package com.torleno.islearn.feature_course_reviews_api

/**
 * Holds the course ratings that other features show.
 */
interface IRatingRepository
