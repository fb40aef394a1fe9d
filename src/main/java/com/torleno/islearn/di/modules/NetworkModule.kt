/*
 * Provides the network bindings. It builds one state observable per component and hands out that
 * same object under its provider interface. It also builds one shared HTTP client, and a fresh
 * request wrapper each time a wrapper is asked for.
 */
package com.torleno.islearn.di.modules

import android.content.Context
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
class NetworkModule {

    /**
     * Scoped, so the observable built from the context is kept for the component's lifetime and
     * every reader shares its state.
     */
    @Provides
    @Singleton
    fun networkStateObservable(context: Context): NetworkStateObservable = NetworkStateObservable(context)

    /**
     * Returns its argument unchanged, so the provider and the observable bindings are one object.
     */
    @Provides
    @Singleton
    fun networkStateProvider(networkStateObservable: NetworkStateObservable): INetworkStateProvider =
        networkStateObservable

    /** The one client that features loading web pages and files share, with its cache in the app's. */
    @Provides
    @Singleton
    fun httpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, HTTP_CACHE_FOLDER), HTTP_CACHE_SIZE))
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * The user is not a binding of this component: the login component keeps it, and the login
     * module (which the app component also delegates its user members to) hands it on.
     */
    @Provides
    fun requestWrapper(
        networkStateProvider: INetworkStateProvider,
        analyticsLogger: IAnalyticsLogger,
    ): RequestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, LoginModule.userProvider)

    private companion object {
        // The cache lives in cacheDir/http, a folder Android may clear when storage is low.
        const val HTTP_CACHE_FOLDER = "http"
        // 10L * 1024 * 1024 is 10,485,760 bytes; the L makes the product a Long, the type that
        // okhttp3.Cache takes for its maximum size.
        const val HTTP_CACHE_SIZE = 10L * 1024 * 1024
    }
}
