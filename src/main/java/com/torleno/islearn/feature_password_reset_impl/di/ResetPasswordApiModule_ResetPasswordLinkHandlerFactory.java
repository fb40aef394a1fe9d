/*
 * Lets the component ask ResetPasswordApiModule for the link handler. create wraps a module
 * instance; get, or the static resetPasswordLinkHandler, calls the module method and checks the
 * result.
 */
package com.torleno.islearn.feature_password_reset_impl.di;

import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IResetPasswordLinkHandler; the module method takes nothing.
 */
public final class ResetPasswordApiModule_ResetPasswordLinkHandlerFactory implements Factory<IResetPasswordLinkHandler> {
  /**
   * The one module instance whose method every get calls.
   */
  private final ResetPasswordApiModule module;

  public ResetPasswordApiModule_ResetPasswordLinkHandlerFactory(ResetPasswordApiModule module) {
    this.module = module;
  }

  @Override
  public IResetPasswordLinkHandler get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return resetPasswordLinkHandler(module);
  }

  /**
   * Same result as the constructor, so the component can use either.
   */
  public static ResetPasswordApiModule_ResetPasswordLinkHandlerFactory create(ResetPasswordApiModule module) {
    return new ResetPasswordApiModule_ResetPasswordLinkHandlerFactory(module);
  }

  /**
   * Static, so a component that holds the module can call it without building a factory.
   */
  public static IResetPasswordLinkHandler resetPasswordLinkHandler(ResetPasswordApiModule instance) {
    // A null from ResetPasswordApiModule.resetPasswordLinkHandler is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.resetPasswordLinkHandler());
  }
}
