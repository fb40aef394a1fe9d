/*
 * Supplies a Preferences DataStore for dependency injection by pulling a Context from its provider
 * and handing it to TermsOfUseModule. The static provide method can also be called directly with a
 * module and a context, and its result is checked against null before it is returned.
 */
package com.torleno.islearn.feature_terms_of_use.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsOfUseModule_ProvideTermsOfUseAcceptanceDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final TermsOfUseModule module;

  private final Provider<Context> contextProvider;

  public TermsOfUseModule_ProvideTermsOfUseAcceptanceDataStoreFactory(TermsOfUseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // The factory holds no instance itself, so every get() looks up the Context again and calls
    // the module method again.
    return provideTermsOfUseAcceptanceDataStore(module, contextProvider.get());
  }

  public static TermsOfUseModule_ProvideTermsOfUseAcceptanceDataStoreFactory create(
      TermsOfUseModule module, Provider<Context> contextProvider) {
    return new TermsOfUseModule_ProvideTermsOfUseAcceptanceDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideTermsOfUseAcceptanceDataStore(TermsOfUseModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTermsOfUseAcceptanceDataStore(context));
  }
}
