/*
 * The reviews component reads each of these from the host whenever it builds a view model or
 * injects the fragment, and it fails if one returns null.
 */
package com.torleno.islearn.feature_course_reviews_impl.di

import android.content.Context
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler

/**
 * What the course reviews feature takes from the host app; the app component implements it.
 */
interface ICourseReviewsDependencies {

    /**
     * Every ReviewsGateway request runs through it and comes back as an ApiResult.
     */
    val requestWrapper: RequestWrapper

    val userProvider: IUserProvider

    /**
     * Passed straight into the reviews fragment, as is the link handler below.
     */
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    val textViewInternalLinkHandler: ITextViewInternalLinkHandler

    /** The review dates' labels are read against the device's clock, in the app's language. */
    fun provideApplicationContext(): Context

    fun provideThreeTenDateProvider(): IThreeTenDateProvider
}
