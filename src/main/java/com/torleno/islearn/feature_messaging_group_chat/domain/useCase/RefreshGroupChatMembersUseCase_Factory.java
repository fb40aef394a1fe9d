/*
 * Builds RefreshGroupChatMembersUseCase objects from a RefreshChatMembersUseCase, a chat members
 * repository and a coroutine context provider, each behind a Provider. get() resolves the three
 * and passes them to newInstance(), which calls the use case constructor. The resulting use case
 * holds both another use case and the same repository type that RefreshChatMembersUseCase
 * receives. It is itself a dependency of RefreshChatUseCase.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshGroupChatMembersUseCase_Factory implements Factory<RefreshGroupChatMembersUseCase> {
  /**
   * Calling get() on this provider may build a full RefreshChatMembersUseCase, with its own
   * gateway, repository, mapper and context provider.
   */
  private final Provider<RefreshChatMembersUseCase> refreshChatMembersProvider;

  private final Provider<IChatMembersRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RefreshGroupChatMembersUseCase_Factory(
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<IChatMembersRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.refreshChatMembersProvider = refreshChatMembersProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RefreshGroupChatMembersUseCase get() {
    return newInstance(refreshChatMembersProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshGroupChatMembersUseCase_Factory create(
      Provider<RefreshChatMembersUseCase> refreshChatMembersProvider,
      Provider<IChatMembersRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshGroupChatMembersUseCase_Factory(refreshChatMembersProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * Static, so a caller holding the three dependencies can build the use case without any
   * Provider.
   */
  public static RefreshGroupChatMembersUseCase newInstance(
      RefreshChatMembersUseCase refreshChatMembers, IChatMembersRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new RefreshGroupChatMembersUseCase(refreshChatMembers, repository, coroutineContextProvider);
  }
}
