/*
 * Dagger factory for Gson that calls provideGson() on the held module for each request.
 */
package com.torleno.islearn.feature_analytics_impl.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() asks the module for a new Gson.
 */
public final class AnalyticsModule_ProvideGsonFactory implements Factory<Gson> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideGsonFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AnalyticsModule_ProvideGsonFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(AnalyticsModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here,
    // before it can reach AnalyticsDataMapper.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
