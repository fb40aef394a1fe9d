package com.torleno.islearn.feature_review_app_api

/**
 * Marks that the user has just completed a course, a moment to ask for a review.
 */
interface ISetIsAfterCompletedCourseUseCase
