package com.torleno.islearn.feature_comments_impl.di

import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler

/**
 * What the comments feature takes from the host app; the app component implements it.
 */
interface ICommentsDependencies {

    val requestWrapper: RequestWrapper

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    val textViewInternalLinkHandler: ITextViewInternalLinkHandler

    val insetsProvider: IInsetsProvider
}
