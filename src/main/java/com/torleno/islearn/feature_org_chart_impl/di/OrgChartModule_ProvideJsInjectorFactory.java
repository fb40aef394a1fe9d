/*
 * Supplies a JsInjector to Dagger for the org chart feature by handing the work to
 * OrgChartModule.provideJsInjector. The factory holds one provider per dependency and resolves
 * each of them again on every get(), so whether the HTTP client, coroutine context provider and
 * analytics logger are shared depends on how those providers are scoped. The static
 * provideJsInjector lets a caller that already holds the dependencies skip the providers, and both
 * paths reject a null result.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrgChartModule_ProvideJsInjectorFactory implements Factory<JsInjector> {
  private final OrgChartModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  public OrgChartModule_ProvideJsInjectorFactory(OrgChartModule module,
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
    // The providers are resolved in argument order: HTTP client, then coroutine context provider,
    // then analytics logger.
    return provideJsInjector(module, okHttpClientProvider.get(), coroutineContextProvider.get(), analyticsLoggerProvider.get());
  }

  public static OrgChartModule_ProvideJsInjectorFactory create(OrgChartModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    return new OrgChartModule_ProvideJsInjectorFactory(module, okHttpClientProvider, coroutineContextProvider, analyticsLoggerProvider);
  }

  public static JsInjector provideJsInjector(OrgChartModule instance, OkHttpClient okHttpClient,
      CoroutineContextProvider coroutineContextProvider, IAnalyticsLogger analyticsLogger) {
    // checkNotNullFromProvides throws if the module method returns null, so this factory never
    // hands out a null JsInjector.
    return Preconditions.checkNotNullFromProvides(instance.provideJsInjector(okHttpClient, coroutineContextProvider, analyticsLogger));
  }
}
