/*
 * Makes SupervisorDashboardSettings objects: create stores a Context provider, get draws a Context
 * through it and forwards to newInstance, and newInstance calls the constructor for callers that
 * already hold a Context.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SupervisorDashboardSettings; each get builds a new instance, and the component scopes it.
 */
public final class SupervisorDashboardSettings_Factory implements Factory<SupervisorDashboardSettings> {
  private final Provider<Context> contextProvider;

  public SupervisorDashboardSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupervisorDashboardSettings get() {
    // The provider is asked on every call, and the Context is never cached here.
    return newInstance(contextProvider.get());
  }

  public static SupervisorDashboardSettings_Factory create(Provider<Context> contextProvider) {
    return new SupervisorDashboardSettings_Factory(contextProvider);
  }

  public static SupervisorDashboardSettings newInstance(Context context) {
    return new SupervisorDashboardSettings(context);
  }
}
