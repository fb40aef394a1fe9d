/*
 * Builds ResetPasswordFeatureToggle from a Context provider. create keeps the provider, get asks
 * it for a Context on each call, and newInstance takes one directly.
 */
package com.torleno.islearn.feature_account_impl.repository;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for ResetPasswordFeatureToggle; each get builds a new instance, scoping is left to whoever wraps it. */
public final class ResetPasswordFeatureToggle_Factory implements Factory<ResetPasswordFeatureToggle> {
  private final Provider<Context> contextProvider;

  public ResetPasswordFeatureToggle_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetPasswordFeatureToggle get() {
    // No instance is cached here; the FeatureScope annotation on the class is what lets a scoped
    // component reuse one.
    return newInstance(contextProvider.get());
  }

  public static ResetPasswordFeatureToggle_Factory create(Provider<Context> contextProvider) {
    return new ResetPasswordFeatureToggle_Factory(contextProvider);
  }

  public static ResetPasswordFeatureToggle newInstance(Context context) {
    return new ResetPasswordFeatureToggle(context);
  }
}
