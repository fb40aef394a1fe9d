/*
 * Lets the component ask ResetPasswordApiModule for the use case. create wraps a module instance;
 * get, or the static resetPasswordUseCase, calls the module method and checks the result.
 */
package com.torleno.islearn.feature_password_reset_impl.di;

import com.torleno.islearn.feature_password_reset_api.IResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IResetPasswordUseCase; the module method takes nothing.
 */
public final class ResetPasswordApiModule_ResetPasswordUseCaseFactory implements Factory<IResetPasswordUseCase> {
  /**
   * Every get calls the module method on this one instance.
   */
  private final ResetPasswordApiModule module;

  public ResetPasswordApiModule_ResetPasswordUseCaseFactory(ResetPasswordApiModule module) {
    this.module = module;
  }

  @Override
  public IResetPasswordUseCase get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return resetPasswordUseCase(module);
  }

  /**
   * Gives the same factory the constructor would.
   */
  public static ResetPasswordApiModule_ResetPasswordUseCaseFactory create(ResetPasswordApiModule module) {
    return new ResetPasswordApiModule_ResetPasswordUseCaseFactory(module);
  }

  /**
   * Static, so the module method can be reached without a factory instance.
   */
  public static IResetPasswordUseCase resetPasswordUseCase(ResetPasswordApiModule instance) {
    // A null from ResetPasswordApiModule.resetPasswordUseCase is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.resetPasswordUseCase());
  }
}
