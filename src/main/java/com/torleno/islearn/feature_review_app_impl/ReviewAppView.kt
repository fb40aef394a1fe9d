package com.torleno.islearn.feature_review_app_impl

import com.torleno.islearn.feature_review_app_api.IReviewAppView

/**
 * The screens' way to show the app review request; the request's views (its rating area and
 * dialogs) are not in the app, so it shows nothing yet.
 */
class ReviewAppView : IReviewAppView
