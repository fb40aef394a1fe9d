/*
 * Supplies LegacyGetRealTimeServiceCredentialsUseCase objects to Dagger from a
 * CoroutineContextProvider provider and a MessagingRepository provider. create stores both
 * providers, get resolves them, and newInstance calls the use case constructor.
 */
package com.torleno.islearn.feature_messaging_impl.app.messagingSubscription;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyGetRealTimeServiceCredentialsUseCase_Factory implements Factory<LegacyGetRealTimeServiceCredentialsUseCase> {
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<MessagingRepository> repositoryProvider;

  public LegacyGetRealTimeServiceCredentialsUseCase_Factory(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<MessagingRepository> repositoryProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LegacyGetRealTimeServiceCredentialsUseCase get() {
    // Both providers are resolved on every call, the context provider first and then the
    // repository, and a new use case is returned each time.
    return newInstance(coroutineContextProvider.get(), repositoryProvider.get());
  }

  public static LegacyGetRealTimeServiceCredentialsUseCase_Factory create(
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<MessagingRepository> repositoryProvider) {
    return new LegacyGetRealTimeServiceCredentialsUseCase_Factory(coroutineContextProvider, repositoryProvider);
  }

  /**
   * Takes the context provider before the repository, the same order as the
   * LegacyGetRealTimeServiceCredentialsUseCase constructor. Direct callers must keep that order.
   */
  public static LegacyGetRealTimeServiceCredentialsUseCase newInstance(
      CoroutineContextProvider coroutineContextProvider, MessagingRepository repository) {
    return new LegacyGetRealTimeServiceCredentialsUseCase(coroutineContextProvider, repository);
  }
}
