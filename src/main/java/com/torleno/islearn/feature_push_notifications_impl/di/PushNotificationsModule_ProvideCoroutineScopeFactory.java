/*
 * Forwards get to the module's provideCoroutineScope through the static helper, null-checking the
 * result. Because the module builds a new scope each time, two gets give two independent scopes.
 */
package com.torleno.islearn.feature_push_notifications_impl.di;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks the module for a new scope on every get. */
public final class PushNotificationsModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final PushNotificationsModule module;

  public PushNotificationsModule_ProvideCoroutineScopeFactory(PushNotificationsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  public static PushNotificationsModule_ProvideCoroutineScopeFactory create(PushNotificationsModule module) {
    return new PushNotificationsModule_ProvideCoroutineScopeFactory(module);
  }

  /**
   * A null from the module ends here with an exception.
   */
  public static CoroutineScope provideCoroutineScope(PushNotificationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
