/*
 * Supplies a WebPageLoader from the feature module's provider method, given an HTTP client, a
 * coroutine context provider and an analytics logger. On every get call, the instance pulls one
 * value from each of the three providers. It passes them to the static provideWebPageLoader, which
 * calls the module and rejects a null result. Nothing is cached here, so each get yields whatever
 * the module method returns for that call.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.di;

import com.torleno.islearn.coreremote.web.WebPageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OnTheJobTrainingModule_ProvideWebPageLoaderFactory implements Factory<WebPageLoader> {
    private final OnTheJobTrainingModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<CoroutineContextProvider> coroutineContextProvider;

    private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

    public OnTheJobTrainingModule_ProvideWebPageLoaderFactory(OnTheJobTrainingModule module,
        Provider<OkHttpClient> okHttpClientProvider,
        Provider<CoroutineContextProvider> coroutineContextProvider,
        Provider<IAnalyticsLogger> analyticsLoggerProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.analyticsLoggerProvider = analyticsLoggerProvider;
    }

    @Override
    public WebPageLoader get() {
        // The providers are read in argument order: the client first, then the coroutine context
        // provider, then the logger.
        return provideWebPageLoader(module, okHttpClientProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get());
    }

    public static OnTheJobTrainingModule_ProvideWebPageLoaderFactory create(
        OnTheJobTrainingModule module, Provider<OkHttpClient> okHttpClientProvider,
        Provider<CoroutineContextProvider> coroutineContextProvider,
        Provider<IAnalyticsLogger> analyticsLoggerProvider) {
        return new OnTheJobTrainingModule_ProvideWebPageLoaderFactory(module, okHttpClientProvider, coroutineContextProvider, analyticsLoggerProvider);
    }

    public static WebPageLoader provideWebPageLoader(OnTheJobTrainingModule instance,
        OkHttpClient okHttpClient, CoroutineContextProvider coroutineContextProvider,
        IAnalyticsLogger analyticsLogger) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a caller never receives a null loader from this path.
        return Preconditions.checkNotNullFromProvides(instance.provideWebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger));
    }
}
