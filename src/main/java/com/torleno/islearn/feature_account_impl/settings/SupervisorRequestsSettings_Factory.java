/*
 * Supplies SupervisorRequestsSettings for injection: create wraps the Context provider, get
 * resolves a Context on every call and passes it to newInstance, which runs the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SupervisorRequestsSettings; each get builds a new instance, and the component scopes it.
 */
public final class SupervisorRequestsSettings_Factory implements Factory<SupervisorRequestsSettings> {
  /**
   * The provider is held rather than resolved up front, so the Context is fetched only inside get
   * and again on each call.
   */
  private final Provider<Context> contextProvider;

  public SupervisorRequestsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SupervisorRequestsSettings get() {
    return newInstance(contextProvider.get());
  }

  public static SupervisorRequestsSettings_Factory create(Provider<Context> contextProvider) {
    return new SupervisorRequestsSettings_Factory(contextProvider);
  }

  public static SupervisorRequestsSettings newInstance(Context context) {
    return new SupervisorRequestsSettings(context);
  }
}
