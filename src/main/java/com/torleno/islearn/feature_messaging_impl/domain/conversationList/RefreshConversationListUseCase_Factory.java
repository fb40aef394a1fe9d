/*
 * Builds RefreshConversationListUseCase from a messaging repository provider and a coroutine
 * context provider. The constructor and create only store the providers. get resolves both on each
 * call and passes them to newInstance, so every get yields a new use case.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshConversationListUseCase_Factory implements Factory<RefreshConversationListUseCase> {
  private final Provider<MessagingRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RefreshConversationListUseCase_Factory(Provider<MessagingRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public RefreshConversationListUseCase get() {
    // Both providers are asked again on every call; this factory keeps no resolved dependency.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshConversationListUseCase_Factory create(
      Provider<MessagingRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshConversationListUseCase_Factory(repositoryProvider, coroutineContextProvider);
  }

  /**
   * Static entry for callers that already have the repository and coroutine context, with no
   * providers involved.
   */
  public static RefreshConversationListUseCase newInstance(MessagingRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new RefreshConversationListUseCase(repository, coroutineContextProvider);
  }
}
