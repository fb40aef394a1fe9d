/*
 * Builds PulseSettings from a Context provider: create stores the provider, get resolves a Context
 * and calls newInstance, and newInstance runs the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PulseSettings; each get builds a new instance, and the component scopes it.
 */
public final class PulseSettings_Factory implements Factory<PulseSettings> {
  private final Provider<Context> contextProvider;

  public PulseSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PulseSettings get() {
    // The provider is asked once per call, and get never returns the same object twice.
    return newInstance(contextProvider.get());
  }

  public static PulseSettings_Factory create(Provider<Context> contextProvider) {
    return new PulseSettings_Factory(contextProvider);
  }

  public static PulseSettings newInstance(Context context) {
    return new PulseSettings(context);
  }
}
