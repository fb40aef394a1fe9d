/*
 * Builds DeleteMessageUseCase objects for Dagger from a delete-message gateway, a group chat
 * delete-message repository and a CoroutineContextProvider. create stores the three providers.
 * Each get call reads them and passes the results through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteMessageGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatDeleteMessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<IDeleteMessageGateway> gatewayProvider;

  /**
   * Supplies the group chat message-deletion repository, which the constructor takes second, after
   * the gateway.
   */
  private final Provider<IGroupChatDeleteMessageRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeleteMessageUseCase_Factory(Provider<IDeleteMessageGateway> gatewayProvider,
      Provider<IGroupChatDeleteMessageRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    // All three dependencies are requested again on every call, gateway first, so the scope of
    // each dependency is decided by its provider.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static DeleteMessageUseCase_Factory create(
      Provider<IDeleteMessageGateway> gatewayProvider,
      Provider<IGroupChatDeleteMessageRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeleteMessageUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Calls the DeleteMessageUseCase constructor with the arguments unchanged and in the same order.
   */
  public static DeleteMessageUseCase newInstance(IDeleteMessageGateway gateway,
      IGroupChatDeleteMessageRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new DeleteMessageUseCase(gateway, repository, coroutineContextProvider);
  }
}
