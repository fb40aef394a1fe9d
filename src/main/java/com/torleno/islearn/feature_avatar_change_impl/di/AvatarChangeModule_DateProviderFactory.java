/*
 * Supplies IThreeTenDateProvider by calling the module's dateProvider, so every get returns a new
 * SimpleThreeTenCurrentDateProvider.
 */
package com.torleno.islearn.feature_avatar_change_impl.di;

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks AvatarChangeModule on every get. */
public final class AvatarChangeModule_DateProviderFactory implements Factory<IThreeTenDateProvider> {
  private final AvatarChangeModule module;

  public AvatarChangeModule_DateProviderFactory(AvatarChangeModule module) {
    this.module = module;
  }

  @Override
  public IThreeTenDateProvider get() {
    return dateProvider(module);
  }

  /**
   * Only stores the module; nothing is built until get.
   */
  public static AvatarChangeModule_DateProviderFactory create(AvatarChangeModule module) {
    return new AvatarChangeModule_DateProviderFactory(module);
  }

  public static IThreeTenDateProvider dateProvider(AvatarChangeModule instance) {
    // checkNotNullFromProvides throws if the module method returned null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(instance.dateProvider());
  }
}
