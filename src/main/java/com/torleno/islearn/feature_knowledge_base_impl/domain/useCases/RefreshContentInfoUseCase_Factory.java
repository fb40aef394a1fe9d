/*
 * Dagger factory for the content info use case. It holds four providers and resolves them all on
 * each get(), so every call yields a new use case. The stored and passed order is gateway,
 * repository, mapper, coroutine contexts, exactly as in the Kotlin constructor.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IContentInfoGateway;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshContentInfoUseCase; note the repository comes before the mapper here, unlike the other refresh use cases.
 */
public final class RefreshContentInfoUseCase_Factory implements Factory<RefreshContentInfoUseCase> {
  /**
   * Source of the details request for a folder or material id.
   */
  private final Provider<IContentInfoGateway> gatewayProvider;

  /**
   * Repository that receives the mapped KbContent. It sits second to match the constructor.
   */
  private final Provider<IUpdateContentRepository> repositoryProvider;

  /**
   * Mapper that turns the id and the raw answer into KbContent.
   */
  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Provider of the CoroutineContextProvider, whose io context the use case writes on.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only keeps the four providers; nothing is resolved until get().
   */
  public RefreshContentInfoUseCase_Factory(Provider<IContentInfoGateway> gatewayProvider, Provider<IUpdateContentRepository> repositoryProvider, Provider<JsonDataMapper> mapperProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RefreshContentInfoUseCase get() {
    // The arguments follow newInstance's order. The repository and mapper types differ, so
    // swapping them is a compile error rather than a silent mix-up.
    return newInstance(gatewayProvider.get(), repositoryProvider.get(), mapperProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static alias of the constructor, taking the providers in the same order.
   */
  public static RefreshContentInfoUseCase_Factory create(Provider<IContentInfoGateway> gatewayProvider, Provider<IUpdateContentRepository> repositoryProvider, Provider<JsonDataMapper> mapperProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RefreshContentInfoUseCase_Factory(gatewayProvider, repositoryProvider, mapperProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the use case from ready instances, skipping the providers.
   */
  public static RefreshContentInfoUseCase newInstance(IContentInfoGateway gateway, IUpdateContentRepository repository, JsonDataMapper mapper, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshContentInfoUseCase(gateway, repository, mapper, coroutineContextProvider);
  }
}
