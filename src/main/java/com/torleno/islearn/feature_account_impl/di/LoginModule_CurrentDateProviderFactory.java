/*
 * Hands the date provider that LoginModule makes to whatever needs it. get goes through the static
 * currentDateProvider, which calls the module and fails fast on a null result.
 */
package com.torleno.islearn.feature_account_impl.di;

import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks LoginModule.currentDateProvider on every get; the module decides what is shared. */
public final class LoginModule_CurrentDateProviderFactory implements Factory<SimpleCurrentDateProvider> {
  private final LoginModule module;

  public LoginModule_CurrentDateProviderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public SimpleCurrentDateProvider get() {
    return currentDateProvider(module);
  }

  public static LoginModule_CurrentDateProviderFactory create(LoginModule module) {
    return new LoginModule_CurrentDateProviderFactory(module);
  }

  public static SimpleCurrentDateProvider currentDateProvider(LoginModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module's method returns null,
    // so a null never reaches an injection point.
    return Preconditions.checkNotNullFromProvides(instance.currentDateProvider());
  }
}
