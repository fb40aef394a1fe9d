/*
 * Builds AddMembersUseCase objects for Dagger from four dependencies: an add-members gateway, an
 * add-members repository, a ChatMembersProvider and a CoroutineContextProvider. create keeps the
 * four providers. Every get call reads each provider once and passes the results to newInstance,
 * which calls the use case constructor in that same order. ChatMembersProvider comes from the
 * presentation package, so this domain use case depends on a presentation-layer class.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IAddChatMembersGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatAddMembersRepository;
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMembersUseCase_Factory implements Factory<AddMembersUseCase> {
  private final Provider<IAddChatMembersGateway> gatewayProvider;

  private final Provider<IChatAddMembersRepository> repositoryProvider;

  /**
   * Holds a Provider that yields a ChatMembersProvider object. This factory only calls get on it
   * to obtain the object to inject.
   */
  private final Provider<ChatMembersProvider> chatMembersProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public AddMembersUseCase_Factory(Provider<IAddChatMembersGateway> gatewayProvider,
      Provider<IChatAddMembersRepository> repositoryProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.chatMembersProvider = chatMembersProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AddMembersUseCase get() {
    // Each call asks every provider for a value, so a new use case is built per call unless Dagger
    // scopes it elsewhere.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), chatMembersProvider.get(), coroutineContextProvider.get());
  }

  public static AddMembersUseCase_Factory create(
      Provider<IAddChatMembersGateway> gatewayProvider,
      Provider<IChatAddMembersRepository> repositoryProvider,
      Provider<ChatMembersProvider> chatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AddMembersUseCase_Factory(gatewayProvider, repositoryProvider, chatMembersProvider, coroutineContextProvider);
  }

  /**
   * Argument order matches the AddMembersUseCase constructor: gateway, repository, members
   * provider, coroutine context provider.
   */
  public static AddMembersUseCase newInstance(IAddChatMembersGateway gateway,
      IChatAddMembersRepository repository, ChatMembersProvider chatMembersProvider,
      CoroutineContextProvider coroutineContextProvider) {
    return new AddMembersUseCase(gateway, repository, chatMembersProvider, coroutineContextProvider);
  }
}
