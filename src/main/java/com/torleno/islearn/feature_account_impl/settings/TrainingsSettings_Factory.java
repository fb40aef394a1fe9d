/*
 * Produces TrainingsSettings: create stores a Context provider, get resolves a Context from it on
 * each call and passes it to newInstance, which just runs the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TrainingsSettings; each get builds a new instance, and the component scopes it.
 */
public final class TrainingsSettings_Factory implements Factory<TrainingsSettings> {
  /**
   * The provider is kept so that the Context is looked up only when get runs.
   */
  private final Provider<Context> contextProvider;

  public TrainingsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrainingsSettings get() {
    return newInstance(contextProvider.get());
  }

  public static TrainingsSettings_Factory create(Provider<Context> contextProvider) {
    return new TrainingsSettings_Factory(contextProvider);
  }

  public static TrainingsSettings newInstance(Context context) {
    return new TrainingsSettings(context);
  }
}
