/*
 * Gives out LoginModule's UrlInitState. Each get calls the static urlInitState with the stored
 * module, and that method rejects a null answer with an exception before returning it.
 */
package com.torleno.islearn.feature_account_impl.di;

import com.torleno.islearn.feature_account_impl.presentation.initUrl.UrlInitState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks LoginModule.urlInitState on every get; the module decides what is shared. */
public final class LoginModule_UrlInitStateFactory implements Factory<UrlInitState> {
  /**
   * Set once by the constructor or create and never replaced.
   */
  private final LoginModule module;

  public LoginModule_UrlInitStateFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public UrlInitState get() {
    return urlInitState(module);
  }

  public static LoginModule_UrlInitStateFactory create(LoginModule module) {
    return new LoginModule_UrlInitStateFactory(module);
  }

  public static UrlInitState urlInitState(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.urlInitState());
  }
}
