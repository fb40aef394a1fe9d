/*
 * Lists the values the comments component pulls from the host. DaggerICommentsComponent reads each
 * getter through a not-null check whenever a model is built or a fragment is injected, so a null
 * return throws at that point.
 */
package com.torleno.islearn.feature_comments_impl.di

import android.content.Context
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.corefeature.navigation.IAppNavigator
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.coreui.ui.fragments.IInsetsProvider
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler

/**
 * What the comments feature takes from the host app; the app component implements it.
 */
interface ICommentsDependencies {

    /**
     * Passed to the CommentsGateway of every new view model.
     */
    val requestWrapper: RequestWrapper

    /**
     * Read by the lists to decide whether their empty and error screens show an image.
     */
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    val textViewInternalLinkHandler: ITextViewInternalLinkHandler

    /**
     * Injected into RootCommentsFragment only.
     */
    val insetsProvider: IInsetsProvider

    /** Opens a comment author's profile. */
    val navigator: IAppNavigator

    /** Closes the comments screen. */
    val baseBackNavigator: IBaseBackNavigator

    /** The comment dates' labels are read against the device's clock, in the app's language. */
    fun provideApplicationContext(): Context

    fun provideThreeTenDateProvider(): IThreeTenDateProvider
}
