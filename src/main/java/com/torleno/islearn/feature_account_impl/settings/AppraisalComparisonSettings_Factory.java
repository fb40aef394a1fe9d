/*
 * Supplies AppraisalComparisonSettings to Dagger: create wraps a Context provider into this
 * factory, and get pulls a Context from that provider and hands it to newInstance.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for AppraisalComparisonSettings; each get builds a new instance, and the component scopes it.
 */
public final class AppraisalComparisonSettings_Factory implements Factory<AppraisalComparisonSettings> {
  /**
   * Kept as a provider, so no Context is obtained before get runs.
   */
  private final Provider<Context> contextProvider;

  public AppraisalComparisonSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppraisalComparisonSettings get() {
    // The provider is asked again on every call rather than its result being cached here.
    return newInstance(contextProvider.get());
  }

  public static AppraisalComparisonSettings_Factory create(Provider<Context> contextProvider) {
    return new AppraisalComparisonSettings_Factory(contextProvider);
  }

  /**
   * Builds the settings straight from a given Context, bypassing the provider.
   */
  public static AppraisalComparisonSettings newInstance(Context context) {
    return new AppraisalComparisonSettings(context);
  }
}
