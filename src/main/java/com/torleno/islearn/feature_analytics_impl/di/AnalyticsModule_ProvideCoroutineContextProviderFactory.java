/*
 * Dagger factory that hands out the module's CoroutineContextProvider, calling
 * provideCoroutineContextProvider() on the held module each time.
 */
package com.torleno.islearn.feature_analytics_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module again.
 */
public final class AnalyticsModule_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final AnalyticsModule module;

  /**
   * Keeps the module, so every get() calls the same module instance.
   */
  public AnalyticsModule_ProvideCoroutineContextProviderFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider(module);
  }

  public static AnalyticsModule_ProvideCoroutineContextProviderFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvideCoroutineContextProviderFactory(module);
  }

  public static CoroutineContextProvider provideCoroutineContextProvider(AnalyticsModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, instead
    // of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }
}
