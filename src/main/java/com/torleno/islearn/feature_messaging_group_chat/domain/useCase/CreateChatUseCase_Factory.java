/*
 * Builds CreateChatUseCase objects for Dagger from a create-chat gateway, a chat-creation
 * repository, a ChatMembersProvider and a CoroutineContextProvider. create keeps the four
 * providers. Every get call reads each one and passes the values to newInstance, which invokes the
 * use case constructor in the same order. The dependency set matches AddMembersUseCase_Factory's
 * apart from the gateway and repository types.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ICreateChatGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateChatUseCase_Factory implements Factory<CreateChatUseCase> {
  private final Provider<ICreateChatGateway> gatewayProvider;

  private final Provider<IChatCreationRepository> repositoryProvider;

  /**
   * Yields a ChatMembersProvider from the presentation package, which is handed to the use case
   * constructor as its third argument.
   */
  private final Provider<ChatMembersProvider> chatMembersProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public CreateChatUseCase_Factory(Provider<ICreateChatGateway> gatewayProvider,
      Provider<IChatCreationRepository> repositoryProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatMembersProvider = chatMembersProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CreateChatUseCase get() {
    // Four provider reads per call: gateway, repository, members provider, context provider. The
    // factory holds no instance between calls.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), chatMembersProvider.get(), coroutineContextProvider.get());
  }

  public static CreateChatUseCase_Factory create(Provider<ICreateChatGateway> gatewayProvider,
      Provider<IChatCreationRepository> repositoryProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new CreateChatUseCase_Factory(gatewayProvider, repositoryProvider, chatMembersProvider, coroutineContextProvider);
  }

  /**
   * Constructs the use case directly from already-resolved dependencies, in the constructor's
   * argument order.
   */
  public static CreateChatUseCase newInstance(ICreateChatGateway gateway,
      IChatCreationRepository repository, ChatMembersProvider chatMembersProvider,
      CoroutineContextProvider coroutineContextProvider) {
    return new CreateChatUseCase(gateway, repository, chatMembersProvider, coroutineContextProvider);
  }
}
