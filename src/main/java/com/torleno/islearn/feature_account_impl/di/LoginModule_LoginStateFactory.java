/*
 * Makes LoginModule's LoginState available to injection. create wraps a module, and every get runs
 * loginState, which passes the module's answer through a null check before returning it.
 */
package com.torleno.islearn.feature_account_impl.di;

import com.torleno.islearn.feature_account_impl.presentation.login.LoginState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks LoginModule.loginState on every get; the module decides what is shared. */
public final class LoginModule_LoginStateFactory implements Factory<LoginState> {
  private final LoginModule module;

  public LoginModule_LoginStateFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginState get() {
    return loginState(module);
  }

  public static LoginModule_LoginStateFactory create(LoginModule module) {
    return new LoginModule_LoginStateFactory(module);
  }

  public static LoginState loginState(LoginModule instance) {
    // A null LoginState stops injection with an exception instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(instance.loginState());
  }
}
