/*
 * Supplies UserFieldStorage from a BoxStore provider: get resolves the provider and passes the
 * store to newInstance, and create wraps the constructor.
 */
package com.torleno.islearn.feature_account_impl.storage;

import io.objectbox.BoxStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserFieldStorage; each get builds a new instance, and the component scopes it.
 */
public final class UserFieldStorage_Factory implements Factory<UserFieldStorage> {
  private final Provider<BoxStore> boxStoreProvider;

  public UserFieldStorage_Factory(Provider<BoxStore> boxStoreProvider) {
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public UserFieldStorage get() {
    // The BoxStore is asked for on each call; whether it is shared depends on how that provider is
    // bound.
    return newInstance(boxStoreProvider.get());
  }

  public static UserFieldStorage_Factory create(Provider<BoxStore> boxStoreProvider) {
    return new UserFieldStorage_Factory(boxStoreProvider);
  }

  public static UserFieldStorage newInstance(BoxStore boxStore) {
    return new UserFieldStorage(boxStore);
  }
}
