/*
 * Builds DeleteConversationUseCase objects for Dagger from a ConversationListRepository and a
 * CoroutineContextProvider. Both Provider fields are only stored at construction and are resolved
 * inside get(), which passes the fetched values to newInstance. A caller that already holds both
 * dependencies can call newInstance directly.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConversationUseCase_Factory implements Factory<DeleteConversationUseCase> {
  private final Provider<ConversationListRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public DeleteConversationUseCase_Factory(
      Provider<ConversationListRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DeleteConversationUseCase get() {
    // Each call asks both providers again and builds a fresh use case. A null provider only shows
    // up here, as a NullPointerException.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static DeleteConversationUseCase_Factory create(
      Provider<ConversationListRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new DeleteConversationUseCase_Factory(repositoryProvider, coroutineContextProvider);
  }

  public static DeleteConversationUseCase newInstance(
      ConversationListRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new DeleteConversationUseCase(repository, coroutineContextProvider);
  }
}
