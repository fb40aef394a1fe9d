/*
 * Yields PublicProfileSettings objects: the factory keeps a Context provider, get fetches a
 * Context through it on each call and forwards to newInstance, which constructs the object.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PublicProfileSettings; each get builds a new instance, and the component scopes it.
 */
public final class PublicProfileSettings_Factory implements Factory<PublicProfileSettings> {
  private final Provider<Context> contextProvider;

  public PublicProfileSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PublicProfileSettings get() {
    // Each call builds another object, so a single shared instance has to come from outside this
    // class.
    return newInstance(contextProvider.get());
  }

  public static PublicProfileSettings_Factory create(Provider<Context> contextProvider) {
    return new PublicProfileSettings_Factory(contextProvider);
  }

  public static PublicProfileSettings newInstance(Context context) {
    return new PublicProfileSettings(context);
  }
}
