/*
 * Holds the context provider and, on each get, passes a fresh context from it to newInstance.
 * create and newInstance are the static entries for code that already has a provider or a context.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.storage;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PushTokenStorage; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PushTokenStorage_Factory implements Factory<PushTokenStorage> {
  private final Provider<Context> contextProvider;

  public PushTokenStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenStorage get() {
    return newInstance(contextProvider.get());
  }

  public static PushTokenStorage_Factory create(Provider<Context> contextProvider) {
    return new PushTokenStorage_Factory(contextProvider);
  }

  /**
   * Builds storage straight from a context.
   */
  public static PushTokenStorage newInstance(Context context) {
    return new PushTokenStorage(context);
  }
}
