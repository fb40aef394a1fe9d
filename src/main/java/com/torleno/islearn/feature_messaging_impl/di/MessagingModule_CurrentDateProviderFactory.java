/*
 * Dagger factory for the messaging module's IThreeTenDateProvider. get() goes through the static
 * currentDateProvider, which calls the module's currentDateProvider each time and throws on a null
 * result.
 */
package com.torleno.islearn.feature_messaging_impl.di;

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides IThreeTenDateProvider through MessagingModule, calling the module on every get().
 */
public final class MessagingModule_CurrentDateProviderFactory implements Factory<IThreeTenDateProvider> {
  private final MessagingModule module;

  public MessagingModule_CurrentDateProviderFactory(MessagingModule module) {
    this.module = module;
  }

  @Override
  public IThreeTenDateProvider get() {
    return currentDateProvider(module);
  }

  /**
   * create only wraps the constructor; the module is held, not called, until get().
   */
  public static MessagingModule_CurrentDateProviderFactory create(MessagingModule module) {
    return new MessagingModule_CurrentDateProviderFactory(module);
  }

  public static IThreeTenDateProvider currentDateProvider(MessagingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.currentDateProvider());
  }
}
