/*
 * Builds ActionsMapper instances for Dagger by holding a provider of IUserProvider and resolving
 * it each time a mapper is requested.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.common;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsMapper_Factory implements Factory<ActionsMapper> {
  private final Provider<IUserProvider> userProvider;

  public ActionsMapper_Factory(Provider<IUserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public ActionsMapper get() {
    // The provider is asked anew on every call, so whether mappers share one IUserProvider depends
    // on how that provider is bound.
    return newInstance(userProvider.get());
  }

  public static ActionsMapper_Factory create(Provider<IUserProvider> userProvider) {
    return new ActionsMapper_Factory(userProvider);
  }

  public static ActionsMapper newInstance(IUserProvider userProvider) {
    return new ActionsMapper(userProvider);
  }
}
