/*
 * Supplies RecoverPasswordUseCase from a Context provider. get takes a Context at call time and
 * passes it to newInstance, which other code can also call directly to build the use case without
 * a provider.
 */
package com.torleno.islearn.feature_account_impl.domain.login;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory for RecoverPasswordUseCase; each get builds a new instance, scoping is left to whoever wraps it. */
public final class RecoverPasswordUseCase_Factory implements Factory<RecoverPasswordUseCase> {
  /**
   * Read on every get, so each new use case gets the Context the provider yields at that moment.
   */
  private final Provider<Context> contextProvider;

  public RecoverPasswordUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecoverPasswordUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static RecoverPasswordUseCase_Factory create(Provider<Context> contextProvider) {
    return new RecoverPasswordUseCase_Factory(contextProvider);
  }

  public static RecoverPasswordUseCase newInstance(Context context) {
    return new RecoverPasswordUseCase(context);
  }
}
