/*
 * Supplies FeaturesSettings to Dagger: create wraps a Context provider into this factory, and get
 * pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FeaturesSettings; each get builds a new instance, and the component scopes it.
 */
public final class FeaturesSettings_Factory implements Factory<FeaturesSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public FeaturesSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeaturesSettings get() {
    // Asks the provider afresh on each call; nothing is cached here.
    return newInstance(contextProvider.get());
  }

  public static FeaturesSettings_Factory create(Provider<Context> contextProvider) {
    return new FeaturesSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static FeaturesSettings newInstance(Context context) {
    return new FeaturesSettings(context);
  }
}
