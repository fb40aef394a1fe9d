/*
 * Supplies AssignmentSettings to Dagger: create wraps a Context provider into this factory, and
 * get pulls a Context from it and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AssignmentSettings; each get builds a new instance, and the component scopes it.
 */
public final class AssignmentSettings_Factory implements Factory<AssignmentSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public AssignmentSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssignmentSettings get() {
    return newInstance(contextProvider.get());
  }

  public static AssignmentSettings_Factory create(Provider<Context> contextProvider) {
    return new AssignmentSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static AssignmentSettings newInstance(Context context) {
    return new AssignmentSettings(context);
  }
}
