/*
 * Holds the context provider and, on each get, takes a context from it and builds the storage
 * through newInstance. create and newInstance are the static entries for code that already holds a
 * provider or a context.
 */
package com.torleno.islearn.feature_push_notifications_impl.data.debug;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PushNotificationDebugStorage; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PushNotificationDebugStorage_Factory implements Factory<PushNotificationDebugStorage> {
  private final Provider<Context> contextProvider;

  public PushNotificationDebugStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationDebugStorage get() {
    return newInstance(contextProvider.get());
  }

  public static PushNotificationDebugStorage_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationDebugStorage_Factory(contextProvider);
  }

  /**
   * Takes the context as given; the storage reads and writes its preference through it.
   */
  public static PushNotificationDebugStorage newInstance(Context context) {
    return new PushNotificationDebugStorage(context);
  }
}
