/*
 * Lists what the org chart graph reads from outside itself. IOrgChartComponent.init passes an
 * implementation to the component builder, and from then on every property here is a binding the
 * feature's modules and classes can request. For example, httpClient and analyticsLogger reach
 * OrgChartModule.provideJsInjector, which builds the diagram page loader from them.
 */
package com.torleno.islearn.feature_org_chart_impl.di

import android.content.Context

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator
import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper

import okhttp3.OkHttpClient

/**
 * What the org chart feature takes from the host app; the app component implements it. The chart
 * is a web page, so the feature also takes the shared web view setup and HTTP client.
 */
interface IOrgChartDependencies {
    val applicationContext: Context

    val analyticsLogger: IAnalyticsLogger

    val analyticsEventsLogger: IAnalyticsEventsLogger

    val userProvider: IUserProvider

    val networkStateProvider: INetworkStateProvider

    val userLeaveStatusMapper: IUserLeaveStatusMapper

    val userLeaveStatusUiMapper: IUserLeaveStatusUiMapper

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    /**
     * The executor opens screens outside the chart through this object. On a final Back it casts
     * the object to IBaseBackNavigator and does nothing when the implementation is not one.
     */
    val orgChartNavigator: IOrgChartNavigator

    val httpClient: OkHttpClient

    val webviewInitializer: IWebviewInitializer

    val publicProfileFragmentProvider: IPublicProfileFragmentProvider

    val userFieldStringMapper: IUserFieldStringMapper
}
