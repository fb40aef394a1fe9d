/*
 * Supplies BirthdaysSettings to Dagger: create wraps a Context provider into this factory, and get
 * pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BirthdaysSettings; each get builds a new instance, and the component scopes it.
 */
public final class BirthdaysSettings_Factory implements Factory<BirthdaysSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public BirthdaysSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BirthdaysSettings get() {
    return newInstance(contextProvider.get());
  }

  public static BirthdaysSettings_Factory create(Provider<Context> contextProvider) {
    return new BirthdaysSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static BirthdaysSettings newInstance(Context context) {
    return new BirthdaysSettings(context);
  }
}
