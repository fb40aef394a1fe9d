/*
 * Supplies the two web objects the component builds through this module. Both methods are
 * unscoped, so each request for a JsInjector builds a new one over a freshly made WebPageLoader.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di

import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreremote.web.WebPageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/** The feature's web-page bindings: the loader and the script injector are plain classes without @Inject. */
@Module
class OnTheJobTrainingModule {

    /**
     * Passes its three arguments straight through, in the constructor's order.
     */
    @Provides
    fun provideWebPageLoader(
        okHttpClient: OkHttpClient,
        coroutineContextProvider: CoroutineContextProvider,
        analyticsLogger: IAnalyticsLogger,
    ): WebPageLoader = WebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger)

    @Provides
    fun provideJsInjector(webPageLoader: WebPageLoader): JsInjector = JsInjector(webPageLoader)
}
