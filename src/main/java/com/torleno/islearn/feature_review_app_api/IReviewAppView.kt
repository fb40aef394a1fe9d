package com.torleno.islearn.feature_review_app_api

/**
 * The screen that can show the app review request.
 */
interface IReviewAppView
