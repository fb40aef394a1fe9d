/*
 * Builds GetChatListUseCase from three providers: the messaging repository, a current-date source
 * and a coroutine context source. The constructor only stores the providers. get resolves all
 * three and passes them to newInstance, which calls the use case constructor, so each get returns
 * a new use case. create is a static shorthand for the constructor.
 */
package com.torleno.islearn.feature_messaging_impl.domain.conversationList;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetChatListUseCase_Factory implements Factory<GetChatListUseCase> {
  private final Provider<MessagingRepository> repositoryProvider;

  private final Provider<IThreeTenDateProvider> currentDateProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetChatListUseCase_Factory(Provider<MessagingRepository> repositoryProvider,
      Provider<IThreeTenDateProvider> currentDateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.currentDateProvider = currentDateProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetChatListUseCase get() {
    // The providers are resolved in the same order as the use case constructor's parameters, and
    // none of the resolved values is kept between calls.
    return newInstance(repositoryProvider.get(), currentDateProvider.get(), coroutineContextProvider.get());
  }

  public static GetChatListUseCase_Factory create(
      Provider<MessagingRepository> repositoryProvider,
      Provider<IThreeTenDateProvider> currentDateProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GetChatListUseCase_Factory(repositoryProvider, currentDateProvider, coroutineContextProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies; it skips the providers
   * entirely.
   */
  public static GetChatListUseCase newInstance(MessagingRepository repository,
      IThreeTenDateProvider currentDateProvider,
      CoroutineContextProvider coroutineContextProvider) {
    return new GetChatListUseCase(repository, currentDateProvider, coroutineContextProvider);
  }
}
