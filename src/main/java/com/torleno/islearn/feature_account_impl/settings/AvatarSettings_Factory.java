/*
 * Supplies AvatarSettings to Dagger: create wraps a Context provider into this factory, and get
 * pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AvatarSettings; each get builds a new instance, and the component scopes it.
 */
public final class AvatarSettings_Factory implements Factory<AvatarSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public AvatarSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AvatarSettings get() {
    return newInstance(contextProvider.get());
  }

  public static AvatarSettings_Factory create(Provider<Context> contextProvider) {
    return new AvatarSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static AvatarSettings newInstance(Context context) {
    return new AvatarSettings(context);
  }
}
