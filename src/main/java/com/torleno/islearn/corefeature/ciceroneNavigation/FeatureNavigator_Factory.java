/*
 * Builds FeatureNavigator instances; the storage comes from the provider on each get, and the key
 * is passed with each call.
 */
package com.torleno.islearn.corefeature.ciceroneNavigation;

import javax.inject.Provider;

/**
 * Assisted-inject factory for FeatureNavigator: the storage comes from the component, the stack key
 * from the caller of IFeatureNavigatorFactory.create.
 */
public final class FeatureNavigator_Factory {
  private final Provider<LocalCiceroneStorage> localCiceroneStorageProvider;

  public FeatureNavigator_Factory(Provider<LocalCiceroneStorage> localCiceroneStorageProvider) {
    this.localCiceroneStorageProvider = localCiceroneStorageProvider;
  }

  /**
   * Whether two navigators share one storage depends on the provider; with a scoped provider they
   * share one router for each key.
   */
  public FeatureNavigator get(String key) {
    return newInstance(localCiceroneStorageProvider.get(), key);
  }

  public static FeatureNavigator_Factory create(
      Provider<LocalCiceroneStorage> localCiceroneStorageProvider) {
    return new FeatureNavigator_Factory(localCiceroneStorageProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a storage.
   */
  public static FeatureNavigator newInstance(LocalCiceroneStorage localCiceroneStorage, String key) {
    return new FeatureNavigator(localCiceroneStorage, key);
  }
}
