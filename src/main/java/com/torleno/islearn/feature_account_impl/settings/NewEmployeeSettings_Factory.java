/*
 * Supplies NewEmployeeSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from that provider and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewEmployeeSettings; each get builds a new instance, and the component scopes it.
 */
public final class NewEmployeeSettings_Factory implements Factory<NewEmployeeSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public NewEmployeeSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewEmployeeSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static NewEmployeeSettings_Factory create(Provider<Context> contextProvider) {
    return new NewEmployeeSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static NewEmployeeSettings newInstance(Context context) {
    return new NewEmployeeSettings(context);
  }
}
