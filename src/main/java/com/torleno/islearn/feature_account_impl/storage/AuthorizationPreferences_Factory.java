/*
 * Supplies AuthorizationPreferences to the dependency graph from a Context provider: get resolves
 * the provider and hands the Context to newInstance, which calls the constructor, while create
 * only wraps the factory's own constructor.
 */
package com.torleno.islearn.feature_account_impl.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AuthorizationPreferences; each get builds a new instance, and the component scopes it.
 */
public final class AuthorizationPreferences_Factory implements Factory<AuthorizationPreferences> {
  private final Provider<Context> contextProvider;

  public AuthorizationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthorizationPreferences get() {
    // The Context is fetched from the provider on each call, so nothing is resolved until an
    // instance is asked for.
    return newInstance(contextProvider.get());
  }

  public static AuthorizationPreferences_Factory create(Provider<Context> contextProvider) {
    return new AuthorizationPreferences_Factory(contextProvider);
  }

  public static AuthorizationPreferences newInstance(Context context) {
    return new AuthorizationPreferences(context);
  }
}
