/*
 * Builds LeaveChatUseCase objects from a leave-chat gateway, a chat deletion repository and a
 * coroutine context provider, each behind its own Provider. The providers are only stored at
 * construction. get() resolves all three in gateway, repository, context order and passes them to
 * newInstance(), which creates the use case. Callers can use create() in place of the constructor,
 * or call newInstance() directly when they already hold the dependencies.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.ILeaveChatGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatDeletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveChatUseCase_Factory implements Factory<LeaveChatUseCase> {
  private final Provider<ILeaveChatGateway> gatewayProvider;

  private final Provider<IChatDeletionRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public LeaveChatUseCase_Factory(Provider<ILeaveChatGateway> gatewayProvider,
      Provider<IChatDeletionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LeaveChatUseCase get() {
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), coroutineContextProvider.get());
  }

  public static LeaveChatUseCase_Factory create(Provider<ILeaveChatGateway> gatewayProvider,
      Provider<IChatDeletionRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new LeaveChatUseCase_Factory(gatewayProvider, repositoryProvider, coroutineContextProvider);
  }

  /**
   * The parameter order here must match the LeaveChatUseCase constructor, and both get() and any
   * direct caller rely on that order.
   */
  public static LeaveChatUseCase newInstance(ILeaveChatGateway gateway,
      IChatDeletionRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new LeaveChatUseCase(gateway, repository, coroutineContextProvider);
  }
}
