package com.torleno.islearn.feature_review_app_api

/**
 * Counts a completed course towards asking the user to review the app.
 */
interface IIncCompletedCourseCountUseCase
