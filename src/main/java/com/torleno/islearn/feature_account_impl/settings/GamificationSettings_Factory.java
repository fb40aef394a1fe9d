/*
 * Supplies GamificationSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GamificationSettings; each get builds a new instance, and the component scopes it.
 */
public final class GamificationSettings_Factory implements Factory<GamificationSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public GamificationSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GamificationSettings get() {
    // Asks the provider afresh on each call; nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static GamificationSettings_Factory create(Provider<Context> contextProvider) {
    return new GamificationSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static GamificationSettings newInstance(Context context) {
    return new GamificationSettings(context);
  }
}
