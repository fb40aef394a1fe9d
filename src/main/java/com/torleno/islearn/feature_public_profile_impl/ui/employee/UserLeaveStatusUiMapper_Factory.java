/*
 * Builds UserLeaveStatusUiMapper for the Dagger graph from a single Context provider. create wraps
 * that provider, and get reads it and passes the value to newInstance, the only constructor call.
 */
package com.torleno.islearn.feature_public_profile_impl.ui.employee;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserLeaveStatusUiMapper, which reads its strings through the application
 * context.
 */
public final class UserLeaveStatusUiMapper_Factory implements Factory<UserLeaveStatusUiMapper> {
  private final Provider<Context> contextProvider;

  public UserLeaveStatusUiMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLeaveStatusUiMapper get() {
    // Every get builds a new mapper with the Context the provider gives at that moment.
    return newInstance(contextProvider.get());
  }

  public static UserLeaveStatusUiMapper_Factory create(Provider<Context> contextProvider) {
    return new UserLeaveStatusUiMapper_Factory(contextProvider);
  }

  public static UserLeaveStatusUiMapper newInstance(Context context) {
    return new UserLeaveStatusUiMapper(context);
  }
}
