/*
 * Supplies AuthFeatureSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthFeatureSettings; each get builds a new instance, and the component scopes it.
 */
public final class AuthFeatureSettings_Factory implements Factory<AuthFeatureSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public AuthFeatureSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthFeatureSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static AuthFeatureSettings_Factory create(Provider<Context> contextProvider) {
    return new AuthFeatureSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static AuthFeatureSettings newInstance(Context context) {
    return new AuthFeatureSettings(context);
  }
}
