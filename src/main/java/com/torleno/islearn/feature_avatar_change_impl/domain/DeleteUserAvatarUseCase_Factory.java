/*
 * Dagger factory for DeleteUserAvatarUseCase. It holds a Provider for the gateway and one for the
 * coroutine contexts, and each get builds a new use case from fresh values.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserAvatarUseCase_Factory implements Factory<DeleteUserAvatarUseCase> {
  /**
   * The gateway is asked for by its class, not by IUpdateAvatarGateway.
   */
  private final Provider<AvatarGateway> avatarGatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeleteUserAvatarUseCase_Factory(Provider<AvatarGateway> avatarGatewayProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.avatarGatewayProvider = avatarGatewayProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteUserAvatarUseCase get() {
    // Both providers are asked on every get, in constructor order.
    return newInstance(avatarGatewayProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Only wraps the providers; nothing is built yet.
   */
  public static DeleteUserAvatarUseCase_Factory create(Provider<AvatarGateway> avatarGatewayProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeleteUserAvatarUseCase_Factory(avatarGatewayProvider, coroutineContextProvider);
  }

  /**
   * Builds the use case directly from the given values, bypassing the providers.
   */
  public static DeleteUserAvatarUseCase newInstance(AvatarGateway avatarGateway,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeleteUserAvatarUseCase(avatarGateway, coroutineContextProvider);
  }
}
