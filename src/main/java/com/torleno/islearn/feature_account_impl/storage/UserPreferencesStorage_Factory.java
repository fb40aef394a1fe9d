/*
 * Supplies UserPreferencesStorage from a Context provider: create wraps the constructor, and get
 * resolves the Context and passes it to newInstance, which calls the storage's constructor.
 */
package com.torleno.islearn.feature_account_impl.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserPreferencesStorage; each get builds a new instance, and the component scopes it.
 */
public final class UserPreferencesStorage_Factory implements Factory<UserPreferencesStorage> {
  private final Provider<Context> contextProvider;

  public UserPreferencesStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferencesStorage get() {
    return newInstance(contextProvider.get());
  }

  public static UserPreferencesStorage_Factory create(Provider<Context> contextProvider) {
    return new UserPreferencesStorage_Factory(contextProvider);
  }

  /**
   * Takes an already resolved Context, so callers holding one skip the provider; each call returns
   * a fresh instance.
   */
  public static UserPreferencesStorage newInstance(Context context) {
    return new UserPreferencesStorage(context);
  }
}
