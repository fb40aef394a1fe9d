/*
 * Supplies WebPageLoader instances to the Dagger graph by delegating to
 * BirthdaysModule.provideWebPageLoader. The factory holds the module and three providers. On each
 * get it pulls an OkHttpClient, a CoroutineContextProvider and an IAnalyticsLogger, then passes
 * them to the module method. The factory caches nothing, so any reuse depends on the providers and
 * the component's scoping.
 */
package com.torleno.islearn.feature_birthdays_impl.di;

import com.torleno.islearn.coreremote.web.WebPageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BirthdaysModule_ProvideWebPageLoaderFactory implements Factory<WebPageLoader> {
  private final BirthdaysModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public BirthdaysModule_ProvideWebPageLoaderFactory(BirthdaysModule module,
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
    // Each call resolves every dependency afresh and invokes the module again, so two calls may
    // yield distinct loaders.
    return provideWebPageLoader(module, okHttpClientProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get());
  }

  /**
   * This static constructor lets the generated component wire the factory without calling the
   * constructor directly.
   */
  public static BirthdaysModule_ProvideWebPageLoaderFactory create(BirthdaysModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new BirthdaysModule_ProvideWebPageLoaderFactory(module, okHttpClientProvider, coroutineContextProvider, analyticsLoggerProvider);
  }

  /**
   * This method is static so that callers already holding resolved dependencies can build a loader
   * without going through providers.
   */
  public static WebPageLoader provideWebPageLoader(BirthdaysModule instance,
      OkHttpClient okHttpClient, CoroutineContextProvider coroutineContextProvider,
      IAnalyticsLogger analyticsLogger) {
    // If the module method returns null, this throws NullPointerException instead of letting a
    // null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideWebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger));
  }
}
