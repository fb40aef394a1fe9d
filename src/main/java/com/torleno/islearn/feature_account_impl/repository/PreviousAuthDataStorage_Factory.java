/*
 * Lets the dependency graph build PreviousAuthDataStorage from a Context provider and a
 * preferences DataStore provider. create stores both providers, and get resolves each of them anew
 * on every call. newInstance skips providers for callers that already hold both objects.
 */
package com.torleno.islearn.feature_account_impl.repository;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for PreviousAuthDataStorage; each get builds a new instance, scoping is left to whoever wraps it. */
public final class PreviousAuthDataStorage_Factory implements Factory<PreviousAuthDataStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PreviousAuthDataStorage_Factory(Provider<Context> contextProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    this.contextProvider = contextProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PreviousAuthDataStorage get() {
    // Both providers are resolved on each call, context first, so whether storages share one
    // DataStore depends on how that provider is scoped.
    return newInstance(contextProvider.get(), dataStoreProvider.get());
  }

  public static PreviousAuthDataStorage_Factory create(Provider<Context> contextProvider, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PreviousAuthDataStorage_Factory(contextProvider, dataStoreProvider);
  }

  public static PreviousAuthDataStorage newInstance(Context context, DataStore<Preferences> dataStore) {
    return new PreviousAuthDataStorage(context, dataStore);
  }
}
