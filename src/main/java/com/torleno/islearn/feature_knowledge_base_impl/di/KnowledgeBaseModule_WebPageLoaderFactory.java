/*
 * Dagger factory that supplies a WebPageLoader by calling KnowledgeBaseModule's webPageLoader
 * method. It keeps the module instance and three unresolved providers and pulls an OkHttpClient, a
 * CoroutineContextProvider and an IAnalyticsLogger from them on each get call. Nothing is cached
 * here, so every get returns whatever a fresh call to the module method produces.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.islearn.coreremote.web.WebPageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class KnowledgeBaseModule_WebPageLoaderFactory implements Factory<WebPageLoader> {
  /**
   * Module instance whose webPageLoader method actually builds the loader.
   */
  private final KnowledgeBaseModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public KnowledgeBaseModule_WebPageLoaderFactory(KnowledgeBaseModule module,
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
    // The providers are resolved at call time, in the order client, context, logger, not when the
    // factory is constructed.
    return webPageLoader(module, okHttpClientProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get());
  }

  public static KnowledgeBaseModule_WebPageLoaderFactory create(KnowledgeBaseModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new KnowledgeBaseModule_WebPageLoaderFactory(module, okHttpClientProvider, coroutineContextProvider, analyticsLoggerProvider);
  }

  public static WebPageLoader webPageLoader(KnowledgeBaseModule instance, OkHttpClient okHttpClient,
      CoroutineContextProvider coroutineContextProvider, IAnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null loader.
    return Preconditions.checkNotNullFromProvides(instance.webPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger));
  }
}
