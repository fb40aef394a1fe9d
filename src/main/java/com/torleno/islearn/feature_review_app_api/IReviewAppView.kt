package com.torleno.islearn.feature_review_app_api

import androidx.fragment.app.Fragment

/**
 * The screen that can show the app review request.
 */
interface IReviewAppView {

    /** Shows the request over [fragment]'s screen, once its view model asks for it. */
    fun show(fragment: Fragment)
}
