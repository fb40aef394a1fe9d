/*
 * Supplies MAPIVersionStorage to the dependency graph from a Context provider: create wraps the
 * constructor, get resolves the provider and passes the Context to newInstance, which calls the
 * storage's constructor.
 */
package com.torleno.islearn.feature_account_impl.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MAPIVersionStorage; each get builds a new instance, and the component scopes it.
 */
public final class MAPIVersionStorage_Factory implements Factory<MAPIVersionStorage> {
  private final Provider<Context> contextProvider;

  public MAPIVersionStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MAPIVersionStorage get() {
    return newInstance(contextProvider.get());
  }

  public static MAPIVersionStorage_Factory create(Provider<Context> contextProvider) {
    return new MAPIVersionStorage_Factory(contextProvider);
  }

  /**
   * Lets code that already holds a Context build the storage without going through a provider.
   */
  public static MAPIVersionStorage newInstance(Context context) {
    return new MAPIVersionStorage(context);
  }
}
