/*
 * Dagger factory for the folder refresh use case, with five providers. One of them supplies
 * RefreshContentInfoUseCase, which the folder refresh calls after writing the listing. Each get()
 * resolves all five and builds a new use case. The nested content info use case is whatever that
 * provider yields at that moment.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IFolderContentGateway;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RefreshFolderContentUseCase; it also receives a content info use case, fetched from its provider on every get().
 */
public final class RefreshFolderContentUseCase_Factory implements Factory<RefreshFolderContentUseCase> {
  /**
   * Source of the folder listing request.
   */
  private final Provider<IFolderContentGateway> gatewayProvider;

  /**
   * Mapper that turns the folder id and the listing answer into FolderContent.
   */
  private final Provider<JsonDataMapper> mapperProvider;

  /**
   * Repository that receives the mapped listing.
   */
  private final Provider<IUpdateFolderContentRepository> repositoryProvider;

  /**
   * Yields the use case that loads and stores the folder's own details.
   */
  private final Provider<RefreshContentInfoUseCase> refreshContentInfoProvider;

  /**
   * Provider of the CoroutineContextProvider, whose io context the listing write uses.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public RefreshFolderContentUseCase_Factory(Provider<IFolderContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateFolderContentRepository> repositoryProvider, Provider<RefreshContentInfoUseCase> refreshContentInfoProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.refreshContentInfoProvider = refreshContentInfoProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public RefreshFolderContentUseCase get() {
    // The arguments must follow newInstance's order: gateway, mapper, repository, content info,
    // contexts.
    return newInstance(gatewayProvider.get(), mapperProvider.get(), repositoryProvider.get(), refreshContentInfoProvider.get(), coroutineContextProviderProvider.get());
  }

  /**
   * Static alias of the constructor, taking the same five providers in the same order.
   */
  public static RefreshFolderContentUseCase_Factory create(Provider<IFolderContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider, Provider<IUpdateFolderContentRepository> repositoryProvider, Provider<RefreshContentInfoUseCase> refreshContentInfoProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new RefreshFolderContentUseCase_Factory(gatewayProvider, mapperProvider, repositoryProvider, refreshContentInfoProvider, coroutineContextProviderProvider);
  }

  /**
   * Builds the use case from ready instances, including an already built content info use case.
   */
  public static RefreshFolderContentUseCase newInstance(IFolderContentGateway gateway, JsonDataMapper mapper, IUpdateFolderContentRepository repository, RefreshContentInfoUseCase refreshContentInfo, CoroutineContextProvider coroutineContextProvider) {
    return new RefreshFolderContentUseCase(gateway, mapper, repository, refreshContentInfo, coroutineContextProvider);
  }
}
