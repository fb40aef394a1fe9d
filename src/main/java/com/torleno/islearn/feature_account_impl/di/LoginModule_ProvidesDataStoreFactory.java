/*
 * Supplies the Preferences DataStore that LoginModule provides, so the dependency graph can inject
 * it. get() asks the Context provider for a Context on every call and passes it with the module to
 * the static providesDataStore, which delegates to the module.
 */
package com.torleno.islearn.feature_account_impl.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvidesDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final LoginModule module;

  private final Provider<Context> contextProvider;

  public LoginModule_ProvidesDataStoreFactory(LoginModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesDataStore(module, contextProvider.get());
  }

  public static LoginModule_ProvidesDataStoreFactory create(LoginModule module,
      Provider<Context> contextProvider) {
    return new LoginModule_ProvidesDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> providesDataStore(LoginModule instance, Context context) {
    // Dagger's Preconditions turns a null result from the module into a NullPointerException here,
    // so callers never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(instance.providesDataStore(context));
  }
}
