package com.torleno.islearn.feature_news_and_banners_impl.di

import android.content.Context
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.webview.IWebviewInitializer
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_news_and_banners_impl.navigation.INewsNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import okhttp3.OkHttpClient

/**
 * What the news and banners feature takes from the host app; the app component implements it (its
 * feature navigator is the news navigator too). The unread count is refreshed in the app's own
 * scope, as it outlives every screen.
 */
interface INewsAndBannersDependencies {

    val requestWrapper: RequestWrapper

    val context: Context

    val userProvider: IUserProvider

    val analyticsLogger: IAnalyticsLogger

    val analyticsEventsLogger: IAnalyticsEventsLogger

    val networkStateProvider: INetworkStateProvider

    val httpClient: OkHttpClient

    val coroutineContextProvider: CoroutineContextProvider

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    val originalAppFeatureToggle: IOriginalAppFeatureToggle

    val featureNavigator: INewsNavigator

    val linkHandler: ILinkHandler

    val foregroundFlow: Flow<Boolean>

    val applicationScope: CoroutineScope

    val webviewInitializer: IWebviewInitializer

    val permissionsSettings: PermissionsSettings
}
