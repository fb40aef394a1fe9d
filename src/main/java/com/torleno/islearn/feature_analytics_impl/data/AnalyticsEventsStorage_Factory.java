/*
 * Dagger factory for AnalyticsEventsStorage that resolves the mapper and the BoxStore from their
 * providers each time a storage is built.
 */
package com.torleno.islearn.feature_analytics_impl.data;

import io.objectbox.BoxStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new AnalyticsEventsStorage on every get(); the component decides what is kept.
 */
public final class AnalyticsEventsStorage_Factory implements Factory<AnalyticsEventsStorage> {
  private final Provider<AnalyticsDataMapper> mapperProvider;

  private final Provider<BoxStore> boxStoreProvider;

  /**
   * Only stores the providers, so neither the mapper nor the store is requested while the graph is
   * being wired.
   */
  public AnalyticsEventsStorage_Factory(Provider<AnalyticsDataMapper> mapperProvider, Provider<BoxStore> boxStoreProvider) {
    this.mapperProvider = mapperProvider;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public AnalyticsEventsStorage get() {
    return newInstance(mapperProvider.get(), boxStoreProvider.get());
  }

  public static AnalyticsEventsStorage_Factory create(Provider<AnalyticsDataMapper> mapperProvider, Provider<BoxStore> boxStoreProvider) {
    return new AnalyticsEventsStorage_Factory(mapperProvider, boxStoreProvider);
  }

  /**
   * Builds a storage from a mapper and a store already in hand, bypassing the providers.
   */
  public static AnalyticsEventsStorage newInstance(AnalyticsDataMapper mapper, BoxStore boxStore) {
    return new AnalyticsEventsStorage(mapper, boxStore);
  }
}
