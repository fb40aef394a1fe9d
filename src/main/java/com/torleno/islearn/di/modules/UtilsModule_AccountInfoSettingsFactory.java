/*
 * Wraps UtilsModule.accountInfoSettings as a Dagger Provider. The factory holds one module, get
 * passes it to the static accountInfoSettings, and the static method calls the module and
 * null-checks what comes back.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_account_impl.domain.account.AccountInfoSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AccountInfoSettings; the module method takes nothing.
 */
public final class UtilsModule_AccountInfoSettingsFactory implements Factory<AccountInfoSettings> {
  /**
   * Set once in the constructor and final, so all gets share this module.
   */
  private final UtilsModule module;

  public UtilsModule_AccountInfoSettingsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoSettings get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return accountInfoSettings(module);
  }

  /**
   * Does nothing beyond the constructor; both build an equivalent factory.
   */
  public static UtilsModule_AccountInfoSettingsFactory create(UtilsModule module) {
    return new UtilsModule_AccountInfoSettingsFactory(module);
  }

  public static AccountInfoSettings accountInfoSettings(UtilsModule instance) {
    // A null from UtilsModule.accountInfoSettings is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.accountInfoSettings());
  }
}
