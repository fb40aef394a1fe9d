/*
 * Dagger factory for FirebaseAnalyticsLogger that resolves a Context from its provider each time a
 * logger is built.
 */
package com.torleno.islearn.feature_analytics_impl.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FirebaseAnalyticsLogger on every get(); the components that use it keep one.
 */
public final class FirebaseAnalyticsLogger_Factory implements Factory<FirebaseAnalyticsLogger> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the provider only; the Context is not requested until get().
   */
  public FirebaseAnalyticsLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsLogger get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseAnalyticsLogger_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsLogger_Factory(contextProvider);
  }

  /**
   * Builds a logger from a Context already in hand, bypassing the provider.
   */
  public static FirebaseAnalyticsLogger newInstance(Context context) {
    return new FirebaseAnalyticsLogger(context);
  }
}
