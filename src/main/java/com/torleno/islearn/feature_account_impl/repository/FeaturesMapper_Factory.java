/*
 * Supplies FeaturesMapper to the dependency graph; create always hands back one shared factory,
 * while get and newInstance construct a fresh mapper on every call.
 */
package com.torleno.islearn.feature_account_impl.repository;

import dagger.internal.Factory;

/**
 * Dagger factory for FeaturesMapper, which needs nothing; each get builds a new mapper.
 */
public final class FeaturesMapper_Factory implements Factory<FeaturesMapper> {
  @Override
  public FeaturesMapper get() {
    return newInstance();
  }

  public static FeaturesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeaturesMapper newInstance() {
    return new FeaturesMapper();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder, once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final FeaturesMapper_Factory INSTANCE = new FeaturesMapper_Factory();
  }
}
