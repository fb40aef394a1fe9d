/*
 * Builds ChangeOwnerUseCase objects for Dagger from a change-owner gateway, a change-owner
 * repository and a CoroutineContextProvider. create stores the three providers. get reads them in
 * order and forwards the values through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IChangeOwnerGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatChangeOwnerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeOwnerUseCase_Factory implements Factory<ChangeOwnerUseCase> {
  private final Provider<IChangeOwnerGateway> gatewayProvider;

  private final Provider<IChatChangeOwnerRepository> repositoryProvider;

  /**
   * Supplies the CoroutineContextProvider injected as the use case's third constructor argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ChangeOwnerUseCase_Factory(Provider<IChangeOwnerGateway> gatewayProvider,
      Provider<IChatChangeOwnerRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ChangeOwnerUseCase get() {
    // Reads the gateway, then the repository, then the context provider on every call. No instance
    // is cached in this factory.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ChangeOwnerUseCase_Factory create(Provider<IChangeOwnerGateway> gatewayProvider,
      Provider<IChatChangeOwnerRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ChangeOwnerUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case directly, without
   * going through any Provider.
   */
  public static ChangeOwnerUseCase newInstance(IChangeOwnerGateway gateway,
      IChatChangeOwnerRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new ChangeOwnerUseCase(gateway, repository, coroutineContextProvider);
  }
}
