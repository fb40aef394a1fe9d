/*
 * Dagger factory for AnalyticsDataMapper that pulls a Gson from its provider each time a mapper is
 * built.
 */
package com.torleno.islearn.feature_analytics_impl.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsDataMapper on every get(); the component decides what is kept.
 */
public final class AnalyticsDataMapper_Factory implements Factory<AnalyticsDataMapper> {
  private final Provider<Gson> gsonProvider;

  public AnalyticsDataMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AnalyticsDataMapper get() {
    // gsonProvider.get() runs once per mapper, so with the unscoped module binding each mapper
    // gets its own Gson.
    return newInstance(gsonProvider.get());
  }

  public static AnalyticsDataMapper_Factory create(Provider<Gson> gsonProvider) {
    return new AnalyticsDataMapper_Factory(gsonProvider);
  }

  /**
   * Builds a mapper from a Gson already in hand, without going through any provider.
   */
  public static AnalyticsDataMapper newInstance(Gson gson) {
    return new AnalyticsDataMapper(gson);
  }
}
