/*
 * Builds RefreshChatUseCase objects from five providers: a chat-updates gateway, a chats-updates
 * repository, a JsonDataMapper, a RefreshGroupChatMembersUseCase and a coroutine context provider.
 * get() resolves them in that order and passes them to newInstance(), which creates the use case.
 * It sits in the middle of a chain among these factories. MarkMessagesAsReadUseCase_Factory takes
 * a Provider of RefreshChatUseCase. This factory takes a Provider of
 * RefreshGroupChatMembersUseCase, whose factory in turn takes a Provider of
 * RefreshChatMembersUseCase.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetChatUpdatesGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshChatUseCase_Factory implements Factory<RefreshChatUseCase> {
  private final Provider<IGetChatUpdatesGateway> gatewayProvider;

  private final Provider<IChatsUpdatesRepository> repositoryProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Holds a provider of another use case rather than of a gateway or repository. One get() here
   * may therefore trigger building a RefreshGroupChatMembersUseCase and the
   * RefreshChatMembersUseCase inside it.
   */
  private final Provider<RefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RefreshChatUseCase_Factory(Provider<IGetChatUpdatesGateway> gatewayProvider,
      Provider<IChatsUpdatesRepository> repositoryProvider,
      Provider<JsonDataMapper> mapperProvider,
      Provider<RefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.refreshGroupChatMembersProvider = refreshGroupChatMembersProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Every provider is called on each invocation and nothing is cached in this class, so repeated
   * calls repeat that whole chain of work.
   */
  @Override
  public RefreshChatUseCase get() {
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), mapperProvider.get(), refreshGroupChatMembersProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshChatUseCase_Factory create(Provider<IGetChatUpdatesGateway> gatewayProvider,
      Provider<IChatsUpdatesRepository> repositoryProvider,
      Provider<JsonDataMapper> mapperProvider,
      Provider<RefreshGroupChatMembersUseCase> refreshGroupChatMembersProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshChatUseCase_Factory(gatewayProvider, repositoryProvider, mapperProvider, refreshGroupChatMembersProvider, coroutineContextProvider);
  }

  public static RefreshChatUseCase newInstance(IGetChatUpdatesGateway gateway,
      IChatsUpdatesRepository repository, JsonDataMapper mapper,
      RefreshGroupChatMembersUseCase refreshGroupChatMembers,
      CoroutineContextProvider coroutineContextProvider) {
    return new RefreshChatUseCase(gateway, repository, mapper, refreshGroupChatMembers, coroutineContextProvider);
  }
}
