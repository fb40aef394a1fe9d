/*
 * Provides the web page loader for the birthdays screens from the shared HTTP client, coroutine
 * contexts and analytics logger.
 */
package com.torleno.islearn.feature_birthdays_impl.di

import com.torleno.islearn.coreremote.web.WebPageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class BirthdaysModule {

    /**
     * Unscoped, so each injection gets a new loader.
     */
    @Provides
    fun provideWebPageLoader(
        okHttpClient: OkHttpClient,
        coroutineContextProvider: CoroutineContextProvider,
        analyticsLogger: IAnalyticsLogger,
    ): WebPageLoader = WebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger)
}
