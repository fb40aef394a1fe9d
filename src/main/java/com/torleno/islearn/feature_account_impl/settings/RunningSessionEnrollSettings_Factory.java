/*
 * Produces RunningSessionEnrollSettings for injection: create stores the Context provider, get
 * pulls a Context from it on each call and passes it to newInstance, which runs the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RunningSessionEnrollSettings; each get builds a new instance, and the component scopes it.
 */
public final class RunningSessionEnrollSettings_Factory implements Factory<RunningSessionEnrollSettings> {
  /**
   * The provider is kept so that no Context is needed until get is first called, and a Context is
   * fetched each time get runs.
   */
  private final Provider<Context> contextProvider;

  public RunningSessionEnrollSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RunningSessionEnrollSettings get() {
    return newInstance(contextProvider.get());
  }

  public static RunningSessionEnrollSettings_Factory create(Provider<Context> contextProvider) {
    return new RunningSessionEnrollSettings_Factory(contextProvider);
  }

  public static RunningSessionEnrollSettings newInstance(Context context) {
    return new RunningSessionEnrollSettings(context);
  }
}
