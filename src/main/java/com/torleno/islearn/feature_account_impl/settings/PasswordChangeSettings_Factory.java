/*
 * Creates PasswordChangeSettings for injection: create wraps a Context provider, get takes one
 * Context from it per call and passes it on, and newInstance calls the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PasswordChangeSettings; each get builds a new instance, and the component scopes it.
 */
public final class PasswordChangeSettings_Factory implements Factory<PasswordChangeSettings> {
  /**
   * The provider is kept so that the Context is looked up only when get runs, not when the factory
   * is built.
   */
  private final Provider<Context> contextProvider;

  public PasswordChangeSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordChangeSettings get() {
    return newInstance(contextProvider.get());
  }

  public static PasswordChangeSettings_Factory create(Provider<Context> contextProvider) {
    return new PasswordChangeSettings_Factory(contextProvider);
  }

  public static PasswordChangeSettings newInstance(Context context) {
    return new PasswordChangeSettings(context);
  }
}
