/*
 * Provides OrgChartSettings: create binds a Context provider to a new factory, get resolves the
 * Context and delegates to newInstance, and newInstance builds the object directly from a given
 * Context.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrgChartSettings; each get builds a new instance, and the component scopes it.
 */
public final class OrgChartSettings_Factory implements Factory<OrgChartSettings> {
  private final Provider<Context> contextProvider;

  public OrgChartSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrgChartSettings get() {
    // Nothing is cached here, so every call returns a distinct OrgChartSettings.
    return newInstance(contextProvider.get());
  }

  public static OrgChartSettings_Factory create(Provider<Context> contextProvider) {
    return new OrgChartSettings_Factory(contextProvider);
  }

  public static OrgChartSettings newInstance(Context context) {
    return new OrgChartSettings(context);
  }
}
