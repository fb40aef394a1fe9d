/*
 * Wraps one module instance. Both get and the static provideCoroutineContextProvider call the
 * module's method each time, and checkNotNullFromProvides throws if that returns null, so no null
 * reaches a constructor.
 */
package com.torleno.islearn.feature_push_notifications_impl.di;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks the module for the dispatchers on every get. */
public final class PushNotificationsModule_ProvideCoroutineContextProviderFactory implements Factory<CoroutineContextProvider> {
  private final PushNotificationsModule module;

  public PushNotificationsModule_ProvideCoroutineContextProviderFactory(PushNotificationsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContextProvider get() {
    return provideCoroutineContextProvider(module);
  }

  public static PushNotificationsModule_ProvideCoroutineContextProviderFactory create(PushNotificationsModule module) {
    return new PushNotificationsModule_ProvideCoroutineContextProviderFactory(module);
  }

  /**
   * Static so wiring code that holds the module can call it without creating a factory.
   */
  public static CoroutineContextProvider provideCoroutineContextProvider(PushNotificationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineContextProvider());
  }
}
