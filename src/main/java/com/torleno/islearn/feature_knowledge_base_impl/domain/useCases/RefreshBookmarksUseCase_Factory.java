/*
 * Dagger factory for the bookmarks refresh use case. It stores four providers in constructor
 * order: gateway, mapper, repository, coroutine contexts. get() resolves all four every time, so
 * each call builds a new use case; whether the dependencies underneath are shared depends only on
 * how those providers are scoped.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateBookmarksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshBookmarksUseCase from the gateway, the mapper, the repository and the coroutine contexts.
 */
public final class RefreshBookmarksUseCase_Factory implements Factory<RefreshBookmarksUseCase> {
  /**
   * Source of the bookmarks request.
   */
  private final Provider<IBookmarksGateway> gatewayProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Repository side that receives the sorted bookmark list.
   */
  private final Provider<IUpdateBookmarksRepository> repositoryProvider;

  /**
   * Provider of the CoroutineContextProvider; the doubled suffix is the parameter name with
   * Provider appended. The use case reads its io context for the write.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public RefreshBookmarksUseCase_Factory(Provider<IBookmarksGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateBookmarksRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RefreshBookmarksUseCase get() {
    // The arguments must follow newInstance's order: gateway, mapper, repository, contexts.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), repositoryProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static alias of the constructor, with the same four providers in the same order.
   */
  public static RefreshBookmarksUseCase_Factory create(Provider<IBookmarksGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateBookmarksRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RefreshBookmarksUseCase_Factory(gatewayProvider, mapperProvider, repositoryProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the use case from ready instances, with no provider lookups.
   */
  public static RefreshBookmarksUseCase newInstance(IBookmarksGateway gateway, JsonDataMapper mapper, IUpdateBookmarksRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshBookmarksUseCase(gateway, mapper, repository, coroutineContextProvider);
  }
}
