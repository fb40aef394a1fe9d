/*
 * Supplies the counter of code re-requests from LoginModule. Whether the sign-in screens see one
 * shared count depends only on the module's method: this factory calls it again on every get and
 * keeps nothing, so a module that built a fresh holder each time would give each screen its own
 * count starting at zero.
 */
package com.torleno.islearn.feature_account_impl.di;

import com.torleno.islearn.feature_account_impl.domain.login.RefreshCodeAttemptsCountHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory that asks LoginModule.refreshCodeAttemptsCountHolder on every get; the module decides what is shared. */
public final class LoginModule_RefreshCodeAttemptsCountHolderFactory implements Factory<RefreshCodeAttemptsCountHolder> {
  private final LoginModule module;

  public LoginModule_RefreshCodeAttemptsCountHolderFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public RefreshCodeAttemptsCountHolder get() {
    return refreshCodeAttemptsCountHolder(module);
  }

  public static LoginModule_RefreshCodeAttemptsCountHolderFactory create(LoginModule module) {
    return new LoginModule_RefreshCodeAttemptsCountHolderFactory(module);
  }

  public static RefreshCodeAttemptsCountHolder refreshCodeAttemptsCountHolder(LoginModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.refreshCodeAttemptsCountHolder());
  }
}
