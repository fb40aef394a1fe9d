/*
 * Builds the ErrorStrings that LoginModule makes from a Context. Each get first takes a Context
 * from contextProvider and then hands it to the module's provideErrorStrings, so the context is
 * fetched at call time rather than when the factory is built.
 */
package com.torleno.islearn.feature_account_impl.di;

import android.content.Context;
import com.torleno.islearn.corefeature.error.ErrorStrings;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory that asks LoginModule.provideErrorStrings on every get; the module decides what is shared. */
public final class LoginModule_ProvideErrorStringsFactory implements Factory<ErrorStrings> {
  private final LoginModule module;

  /**
   * Asked once per get, and whatever Context it yields is the one the strings are read from.
   */
  private final Provider<Context> contextProvider;

  public LoginModule_ProvideErrorStringsFactory(LoginModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorStrings get() {
    return provideErrorStrings(module, contextProvider.get());
  }

  public static LoginModule_ProvideErrorStringsFactory create(LoginModule module, Provider<Context> contextProvider) {
    return new LoginModule_ProvideErrorStringsFactory(module, contextProvider);
  }

  public static ErrorStrings provideErrorStrings(LoginModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorStrings(context));
  }
}
