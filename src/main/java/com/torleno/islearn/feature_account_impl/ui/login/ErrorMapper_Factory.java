/*
 * Supplies ErrorMapper from a Context provider: get resolves the Context and passes it to
 * newInstance, which calls the constructor.
 */
package com.torleno.islearn.feature_account_impl.ui.login;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for ErrorMapper; each get builds a new instance, scoping is left to whoever wraps it. */
public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  private final Provider<Context> contextProvider;

  public ErrorMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMapper get() {
    // Each new mapper keeps the Context it was given, so its strings resolve against that
    // Context's resources.
    return newInstance(contextProvider.get());
  }

  public static ErrorMapper_Factory create(Provider<Context> contextProvider) {
    return new ErrorMapper_Factory(contextProvider);
  }

  public static ErrorMapper newInstance(Context context) {
    return new ErrorMapper(context);
  }
}
