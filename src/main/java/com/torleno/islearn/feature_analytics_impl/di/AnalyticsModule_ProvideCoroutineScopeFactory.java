/*
 * Dagger factory for the feature's CoroutineScope: each get() resolves a CoroutineContextProvider
 * and passes it to the module's provideCoroutineScope().
 */
package com.torleno.islearn.feature_analytics_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unscoped: every get() builds a new scope from the current context provider.
 */
public final class AnalyticsModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final AnalyticsModule module;

  /**
   * Resolved again on every get(), so with its unscoped binding each scope is built from a freshly
   * created context provider.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AnalyticsModule_ProvideCoroutineScopeFactory(AnalyticsModule module,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module, coroutineContextProvider.get());
  }

  public static AnalyticsModule_ProvideCoroutineScopeFactory create(AnalyticsModule module,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AnalyticsModule_ProvideCoroutineScopeFactory(module, coroutineContextProvider);
  }

  /**
   * Takes the module and the context provider directly, for callers that already hold both.
   */
  public static CoroutineScope provideCoroutineScope(AnalyticsModule instance,
      CoroutineContextProvider coroutineContextProvider) {
    // A null from the module fails here with a NullPointerException rather than reaching a
    // constructor.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope(coroutineContextProvider));
  }
}
