/*
 * Builds RefreshChatMembersUseCase objects from four providers: a get-members gateway, a chat
 * members repository, a JsonDataMapper and a coroutine context provider. Each get() resolves all
 * four and passes them, in that order, to newInstance(), which creates the use case.
 * RefreshGroupChatMembersUseCase_Factory takes a Provider of this use case, so whatever that
 * provider returns ends up inside each RefreshGroupChatMembersUseCase.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.gateway.IGetMembersGateway;
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshChatMembersUseCase_Factory implements Factory<RefreshChatMembersUseCase> {
  private final Provider<IGetMembersGateway> gatewayProvider;

  /**
   * The same IChatMembersRepository type is also injected into RefreshGroupChatMembersUseCase.
   * Whether both receive one shared instance depends on how the two providers are bound.
   */
  private final Provider<IChatMembersRepository> repositoryProvider;

  private final Provider<JsonDataMapper> dataMapperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public RefreshChatMembersUseCase_Factory(Provider<IGetMembersGateway> gatewayProvider,
      Provider<IChatMembersRepository> repositoryProvider,
      Provider<JsonDataMapper> dataMapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * A null provider field makes this call throw NullPointerException, because the constructor does
   * not check for null.
   */
  @Override
  public RefreshChatMembersUseCase get() {
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), dataMapperProvider.get(), coroutineContextProvider.get());
  }

  public static RefreshChatMembersUseCase_Factory create(Provider<IGetMembersGateway> gatewayProvider,
      Provider<IChatMembersRepository> repositoryProvider,
      Provider<JsonDataMapper> dataMapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new RefreshChatMembersUseCase_Factory(gatewayProvider, repositoryProvider, dataMapperProvider, coroutineContextProvider);
  }

  public static RefreshChatMembersUseCase newInstance(IGetMembersGateway gateway,
      IChatMembersRepository repository, JsonDataMapper dataMapper,
      CoroutineContextProvider coroutineContextProvider) {
    return new RefreshChatMembersUseCase(gateway, repository, dataMapper, coroutineContextProvider);
  }
}
