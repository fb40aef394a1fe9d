/*
 * Builds ClearGroupChatDataUseCase objects for Dagger from two repositories, one for clearing
 * chats and one for clearing messages. create stores both providers. Each get call reads them and
 * passes the values through newInstance to the use case constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearChatsRepository;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IClearMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearGroupChatDataUseCase_Factory implements Factory<ClearGroupChatDataUseCase> {
  /**
   * Provides the chats repository, which the constructor takes as its first argument, before the
   * messages repository.
   */
  private final Provider<IClearChatsRepository> repositoryProvider;

  private final Provider<IClearMessagesRepository> messagesRepositoryProvider;

  public ClearGroupChatDataUseCase_Factory(Provider<IClearChatsRepository> repositoryProvider,
      Provider<IClearMessagesRepository> messagesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public ClearGroupChatDataUseCase get() {
    // Both repositories are fetched on every call, chats first and messages second, so each use
    // case gets whatever the providers return at that time.
    return newInstance(repositoryProvider.get(), messagesRepositoryProvider.get());
  }

  public static ClearGroupChatDataUseCase_Factory create(
      Provider<IClearChatsRepository> repositoryProvider,
      Provider<IClearMessagesRepository> messagesRepositoryProvider) {
    return new ClearGroupChatDataUseCase_Factory(repositoryProvider, messagesRepositoryProvider);
  }

  public static ClearGroupChatDataUseCase newInstance(IClearChatsRepository repository,
      IClearMessagesRepository messagesRepository) {
    return new ClearGroupChatDataUseCase(repository, messagesRepository);
  }
}
