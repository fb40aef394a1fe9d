/*
 * Builds a JsInjector for Dagger from an OkHttpClient, a CoroutineContextProvider and an
 * IAnalyticsLogger. The factory holds the module and one provider per dependency. Each call to get
 * reads all three providers and forwards the values to the static provideJsInjector. That method
 * calls NewsAndBannerModule.provideJsInjector and guards its result against null.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsAndBannerModule_ProvideJsInjectorFactory implements Factory<JsInjector> {
  private final NewsAndBannerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public NewsAndBannerModule_ProvideJsInjectorFactory(NewsAndBannerModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public JsInjector get() {
    // Every get call asks the three providers again, in the order client, coroutine context,
    // logger. Any caching belongs to those providers or to scoping above this factory.
    return provideJsInjector(module, okHttpClientProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * Only wraps the arguments in a new factory; no provider is called until get.
   */
  public static NewsAndBannerModule_ProvideJsInjectorFactory create(
      NewsAndBannerModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new NewsAndBannerModule_ProvideJsInjectorFactory(module, okHttpClientProvider, coroutineContextProvider, analyticsLoggerProvider);
  }

  public static JsInjector provideJsInjector(NewsAndBannerModule instance,
      OkHttpClient okHttpClient, CoroutineContextProvider coroutineContextProvider,
      IAnalyticsLogger analyticsLogger) {
    // A null JsInjector from the module makes checkNotNullFromProvides throw a
    // NullPointerException right here, not at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideJsInjector(okHttpClient, coroutineContextProvider, analyticsLogger));
  }
}
