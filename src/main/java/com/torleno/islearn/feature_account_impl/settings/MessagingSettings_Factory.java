/*
 * Supplies MessagingSettings to Dagger: create wraps a Context provider into this factory, and get
 * pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MessagingSettings; each get builds a new instance, and the component scopes it.
 */
public final class MessagingSettings_Factory implements Factory<MessagingSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public MessagingSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagingSettings get() {
    return newInstance(contextProvider.get());
  }

  public static MessagingSettings_Factory create(Provider<Context> contextProvider) {
    return new MessagingSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static MessagingSettings newInstance(Context context) {
    return new MessagingSettings(context);
  }
}
