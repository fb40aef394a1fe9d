/*
 * Builds EditChatUseCase objects for Dagger from an edit-chat gateway, a chat-edition repository
 * and a CoroutineContextProvider. create stores the three providers. get reads each in turn and
 * passes the values through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IEditChatGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatEditionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditChatUseCase_Factory implements Factory<EditChatUseCase> {
  private final Provider<IEditChatGateway> gatewayProvider;

  private final Provider<IChatEditionRepository> repositoryProvider;

  /**
   * Provides the CoroutineContextProvider passed to the constructor as its third argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public EditChatUseCase_Factory(Provider<IEditChatGateway> gatewayProvider,
      Provider<IChatEditionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public EditChatUseCase get() {
    // Reads the gateway, repository and context provider on every call and returns a new use case
    // built from them.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static EditChatUseCase_Factory create(Provider<IEditChatGateway> gatewayProvider,
      Provider<IChatEditionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new EditChatUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Entry point for building the use case from already-resolved dependencies, bypassing the
   * providers.
   */
  public static EditChatUseCase newInstance(IEditChatGateway gateway,
      IChatEditionRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new EditChatUseCase(gateway, repository, coroutineContextProvider);
  }
}
