/*
 * Makes RealtimeNotificationsSettings objects: create keeps a Context provider, get resolves a
 * Context from it and hands it to newInstance, and newInstance calls the constructor without going
 * through a provider.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RealtimeNotificationsSettings; each get builds a new instance, and the component scopes it.
 */
public final class RealtimeNotificationsSettings_Factory implements Factory<RealtimeNotificationsSettings> {
  private final Provider<Context> contextProvider;

  public RealtimeNotificationsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealtimeNotificationsSettings get() {
    // A Context is requested on every call and none is kept.
    return newInstance(contextProvider.get());
  }

  public static RealtimeNotificationsSettings_Factory create(Provider<Context> contextProvider) {
    return new RealtimeNotificationsSettings_Factory(contextProvider);
  }

  public static RealtimeNotificationsSettings newInstance(Context context) {
    return new RealtimeNotificationsSettings(context);
  }
}
