/*
 * Creates MessagesProvider from an IGroupChatMessagesRepository and a CoroutineContextProvider;
 * get() resolves both stored Providers and newInstance passes them to the constructor.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesProvider_Factory implements Factory<MessagesProvider> {
  /**
   * The repository is requested by interface, so the implementation is whichever one the graph
   * binds for IGroupChatMessagesRepository.
   */
  private final Provider<IGroupChatMessagesRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public MessagesProvider_Factory(Provider<IGroupChatMessagesRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MessagesProvider get() {
    // The repository is resolved before the coroutine context provider, and each call constructs a
    // new MessagesProvider.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static MessagesProvider_Factory create(
      Provider<IGroupChatMessagesRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new MessagesProvider_Factory(repositoryProvider, coroutineContextProvider);
  }

  /**
   * Parameter order mirrors the MessagesProvider constructor: repository first, coroutine contexts
   * second.
   */
  public static MessagesProvider newInstance(IGroupChatMessagesRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new MessagesProvider(repository, coroutineContextProvider);
  }
}
