/*
 * Builds DeleteChatUseCase objects for Dagger from a delete-chat gateway, a chat-deletion
 * repository and a CoroutineContextProvider. create stores the three providers. get reads each one
 * and passes the values through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IDeleteChatGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteChatUseCase_Factory implements Factory<DeleteChatUseCase> {
  private final Provider<IDeleteChatGateway> gatewayProvider;

  private final Provider<IChatDeletionRepository> repositoryProvider;

  /**
   * Provides the CoroutineContextProvider given to the use case as its last constructor argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeleteChatUseCase_Factory(Provider<IDeleteChatGateway> gatewayProvider,
      Provider<IChatDeletionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteChatUseCase get() {
    // Each call re-reads all three providers, in the order gateway, repository, context provider,
    // and builds a new use case from them.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static DeleteChatUseCase_Factory create(Provider<IDeleteChatGateway> gatewayProvider,
      Provider<IChatDeletionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeleteChatUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold a gateway, repository and context
   * provider.
   */
  public static DeleteChatUseCase newInstance(IDeleteChatGateway gateway,
      IChatDeletionRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new DeleteChatUseCase(gateway, repository, coroutineContextProvider);
  }
}
