/*
 * Dagger factory for the recent list refresh use case. It stores four providers in constructor
 * order: gateway, mapper, repository, coroutine contexts. get() resolves all four on every call,
 * so each call builds a new use case over whatever instances those providers hand out.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IRecentContentGateway;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshRecentContentUseCase from the gateway, the mapper, the repository and the coroutine contexts.
 */
public final class RefreshRecentContentUseCase_Factory implements Factory<RefreshRecentContentUseCase> {
  /**
   * Source of the recent content request.
   */
  private final Provider<IRecentContentGateway> gatewayProvider;

  /**
   * Mapper applied to the contents field of the answer.
   */
  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Repository that receives the mapped recent list.
   */
  private final Provider<IUpdateRecentContentRepository> repositoryProvider;

  /**
   * Provider of the CoroutineContextProvider, whose io context the write runs on.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public RefreshRecentContentUseCase_Factory(Provider<IRecentContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateRecentContentRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RefreshRecentContentUseCase get() {
    // The arguments must follow newInstance's order: gateway, mapper, repository, contexts.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), repositoryProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static alias of the constructor, taking the four providers in the same order.
   */
  public static RefreshRecentContentUseCase_Factory create(Provider<IRecentContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateRecentContentRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RefreshRecentContentUseCase_Factory(gatewayProvider, mapperProvider, repositoryProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the use case from ready instances, without provider lookups.
   */
  public static RefreshRecentContentUseCase newInstance(IRecentContentGateway gateway, JsonDataMapper mapper, IUpdateRecentContentRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshRecentContentUseCase(gateway, mapper, repository, coroutineContextProvider);
  }
}
