/*
 * Provides StartPageSettings: create wraps a Context provider, get resolves a Context on each call
 * and hands it to newInstance, and newInstance builds the object directly.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StartPageSettings; each get builds a new instance, and the component scopes it.
 */
public final class StartPageSettings_Factory implements Factory<StartPageSettings> {
  private final Provider<Context> contextProvider;

  public StartPageSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StartPageSettings get() {
    // No instance is kept, so each call asks the provider again and returns another object.
    return newInstance(contextProvider.get());
  }

  public static StartPageSettings_Factory create(Provider<Context> contextProvider) {
    return new StartPageSettings_Factory(contextProvider);
  }

  public static StartPageSettings newInstance(Context context) {
    return new StartPageSettings(context);
  }
}
