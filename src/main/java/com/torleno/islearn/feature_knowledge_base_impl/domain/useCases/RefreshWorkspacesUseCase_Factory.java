/*
 * Dagger factory for the spaces refresh use case. It holds four providers in constructor order:
 * gateway, mapper, repository, coroutine contexts. Each get() resolves all four and passes them to
 * newInstance, so every call builds a new use case.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IWorkspacesGateway;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshWorkspacesUseCase; the repository it writes to is whatever its provider hands out, so the cache is shared only when that provider is scoped.
 */
public final class RefreshWorkspacesUseCase_Factory implements Factory<RefreshWorkspacesUseCase> {
  /**
   * Source of the spaces request.
   */
  private final Provider<IWorkspacesGateway> gatewayProvider;

  /**
   * Mapper that turns the raw answer into a Workspace list.
   */
  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Repository that receives the mapped spaces.
   */
  private final Provider<IUpdateWorkspacesRepository> repositoryProvider;

  /**
   * Provider of the CoroutineContextProvider, whose io context the write runs on.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public RefreshWorkspacesUseCase_Factory(Provider<IWorkspacesGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateWorkspacesRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RefreshWorkspacesUseCase get() {
    // The arguments must follow newInstance's order: gateway, mapper, repository, contexts.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), repositoryProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static alias of the constructor, taking the same four providers.
   */
  public static RefreshWorkspacesUseCase_Factory create(Provider<IWorkspacesGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateWorkspacesRepository> repositoryProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RefreshWorkspacesUseCase_Factory(gatewayProvider, mapperProvider, repositoryProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the use case from ready instances, with no provider lookups.
   */
  public static RefreshWorkspacesUseCase newInstance(IWorkspacesGateway gateway, JsonDataMapper mapper, IUpdateWorkspacesRepository repository, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshWorkspacesUseCase(gateway, mapper, repository, coroutineContextProvider);
  }
}
