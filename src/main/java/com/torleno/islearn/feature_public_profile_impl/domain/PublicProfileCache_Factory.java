/*
 * Dagger factory for PublicProfileCache. Each get() constructs a new, empty cache. create returns
 * one factory object, which the InstanceHolder class creates on first use, so only the component's
 * wiring decides whether the cache is shared.
 */
package com.torleno.islearn.feature_public_profile_impl.domain;

import dagger.internal.Factory;

/**
 * Dagger factory for PublicProfileCache; the component wraps it in DoubleCheck so the cache is
 * shared.
 */
public final class PublicProfileCache_Factory implements Factory<PublicProfileCache> {
  @Override
  public PublicProfileCache get() {
    return newInstance();
  }

  public static PublicProfileCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicProfileCache newInstance() {
    return new PublicProfileCache();
  }

  private static final class InstanceHolder {
    private static final PublicProfileCache_Factory INSTANCE = new PublicProfileCache_Factory();
  }
}
