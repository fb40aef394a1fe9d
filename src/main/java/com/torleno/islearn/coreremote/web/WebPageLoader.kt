package com.torleno.islearn.coreremote.web

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import okhttp3.OkHttpClient

/**
 * Loads the pages that the web-view screens show, with the app's HTTP client. The feature
 * modules build one per screen; its loading calls come with the screens that make them.
 */
class WebPageLoader(
    internal val okHttpClient: OkHttpClient,
    internal val coroutineContextProvider: CoroutineContextProvider,
    internal val analyticsLogger: IAnalyticsLogger,
)
