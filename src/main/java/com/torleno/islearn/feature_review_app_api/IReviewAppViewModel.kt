package com.torleno.islearn.feature_review_app_api

/**
 * Decides when the app review request is shown.
 */
interface IReviewAppViewModel
