/*
 * Factory that builds the unauthenticated link path around one provider of the password reset
 * handler.
 */
package com.torleno.islearn.feature_app_links_impl.domain;

import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UnauthenticatedLinkHandler on every get(); the reset handler is asked of its provider each time.
 */
public final class UnauthenticatedLinkHandler_Factory implements Factory<UnauthenticatedLinkHandler> {
  /**
   * Held unread until get(). Whether each read yields the same handler depends on that provider.
   */
  private final Provider<IResetPasswordLinkHandler> resetPasswordLinkHandlerProvider;

  public UnauthenticatedLinkHandler_Factory(Provider<IResetPasswordLinkHandler> resetPasswordLinkHandlerProvider) {
    this.resetPasswordLinkHandlerProvider = resetPasswordLinkHandlerProvider;
  }

  @Override
  public UnauthenticatedLinkHandler get() {
    return newInstance(resetPasswordLinkHandlerProvider.get());
  }

  public static UnauthenticatedLinkHandler_Factory create(Provider<IResetPasswordLinkHandler> resetPasswordLinkHandlerProvider) {
    return new UnauthenticatedLinkHandler_Factory(resetPasswordLinkHandlerProvider);
  }

  /**
   * A static path that takes a ready handler and bypasses the provider.
   */
  public static UnauthenticatedLinkHandler newInstance(IResetPasswordLinkHandler resetPasswordLinkHandler) {
    return new UnauthenticatedLinkHandler(resetPasswordLinkHandler);
  }
}
