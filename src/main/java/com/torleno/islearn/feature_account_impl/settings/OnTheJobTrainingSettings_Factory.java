/*
 * Makes OnTheJobTrainingSettings objects for injection: the static create stores a Context
 * provider, get resolves a Context from it and forwards to newInstance, which just runs the
 * constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OnTheJobTrainingSettings; each get builds a new instance, and the component scopes it.
 */
public final class OnTheJobTrainingSettings_Factory implements Factory<OnTheJobTrainingSettings> {
  private final Provider<Context> contextProvider;

  public OnTheJobTrainingSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnTheJobTrainingSettings get() {
    // A fresh provider lookup happens on every call, so two calls may see different Context
    // objects if the provider hands out different ones.
    return newInstance(contextProvider.get());
  }

  public static OnTheJobTrainingSettings_Factory create(Provider<Context> contextProvider) {
    return new OnTheJobTrainingSettings_Factory(contextProvider);
  }

  public static OnTheJobTrainingSettings newInstance(Context context) {
    return new OnTheJobTrainingSettings(context);
  }
}
