/*
 * Builds ExcludeMemberUseCase objects for dependency injection from three providers: a gateway, a
 * chat exclude-member repository and a coroutine context provider. The constructor and create()
 * only store the providers. Each get() call asks every provider for a value and passes the three
 * to newInstance(), which calls the use case constructor, so each get() returns a new
 * ExcludeMemberUseCase. newInstance() is static and lets a caller that already holds the three
 * dependencies build one without providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IExcludeMemberGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatExcludeMemberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcludeMemberUseCase_Factory implements Factory<ExcludeMemberUseCase> {
  private final Provider<IExcludeMemberGateway> gatewayProvider;

  private final Provider<IChatExcludeMemberRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ExcludeMemberUseCase_Factory(Provider<IExcludeMemberGateway> gatewayProvider,
      Provider<IChatExcludeMemberRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * The providers are called here rather than in the constructor, so none of the three is resolved
   * until the first get(). A null provider field fails here with NullPointerException, not at
   * construction.
   */
  @Override
  public ExcludeMemberUseCase get() {
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static ExcludeMemberUseCase_Factory create(Provider<IExcludeMemberGateway> gatewayProvider,
      Provider<IChatExcludeMemberRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ExcludeMemberUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  public static ExcludeMemberUseCase newInstance(IExcludeMemberGateway gateway,
      IChatExcludeMemberRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new ExcludeMemberUseCase(gateway, repository, coroutineContextProvider);
  }
}
