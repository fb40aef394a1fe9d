/*
 * Wires LearnUserMapper into the graph. create wraps a FeaturesMapper provider, and get asks that
 * provider on every call, so the provider's own scoping decides sharing. newInstance builds
 * directly from a mapper already in hand.
 */
package com.torleno.islearn.feature_account_impl.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LearnUserMapper; each get builds a new mapper with the features mapper its
 * provider gives.
 */
public final class LearnUserMapper_Factory implements Factory<LearnUserMapper> {
  private final Provider<FeaturesMapper> featuresMapperProvider;

  public LearnUserMapper_Factory(Provider<FeaturesMapper> featuresMapperProvider) {
    // Kept unresolved; nothing is fetched until get.
    this.featuresMapperProvider = featuresMapperProvider;
  }

  @Override
  public LearnUserMapper get() {
    return newInstance(featuresMapperProvider.get());
  }

  public static LearnUserMapper_Factory create(Provider<FeaturesMapper> featuresMapperProvider) {
    return new LearnUserMapper_Factory(featuresMapperProvider);
  }

  public static LearnUserMapper newInstance(FeaturesMapper featuresMapper) {
    return new LearnUserMapper(featuresMapper);
  }
}
