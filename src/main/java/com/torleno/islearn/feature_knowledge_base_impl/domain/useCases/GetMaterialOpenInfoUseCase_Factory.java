/*
 * Dagger factory for the material open use case. It keeps one provider per constructor parameter,
 * in the Kotlin constructor's order: gateway, recent refresh, mapper. get() resolves all three on
 * every call and passes them to newInstance, so each call yields a new use case.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IViewContentGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GetMaterialOpenInfoUseCase from the view gateway, a recent materials refresh and the mapper.
 */
public final class GetMaterialOpenInfoUseCase_Factory implements Factory<GetMaterialOpenInfoUseCase> {
  private final Provider<IViewContentGateway> gatewayProvider;

  /**
   * Yields the recent list refresh that the use case awaits after each successful open.
   */
  private final Provider<RefreshRecentContentUseCase> refreshRecentContentProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  public GetMaterialOpenInfoUseCase_Factory(Provider<IViewContentGateway> gatewayProvider, Provider<RefreshRecentContentUseCase> refreshRecentContentProvider, Provider<JsonDataMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.refreshRecentContentProvider = refreshRecentContentProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetMaterialOpenInfoUseCase get() {
    // The argument order here must match newInstance, which in turn must match the constructor.
    // Because the three types differ, a swap fails to compile instead of mixing up dependencies.
    return newInstance(gatewayProvider.get(), refreshRecentContentProvider.get(), mapperProvider.get());
  }

  /**
   * Static alias of the constructor, taking the same three providers.
   */
  public static GetMaterialOpenInfoUseCase_Factory create(Provider<IViewContentGateway> gatewayProvider, Provider<RefreshRecentContentUseCase> refreshRecentContentProvider, Provider<JsonDataMapper> mapperProvider) {
    return new GetMaterialOpenInfoUseCase_Factory(gatewayProvider, refreshRecentContentProvider, mapperProvider);
  }

  /**
   * Builds the use case directly from ready instances, with no provider lookup.
   */
  public static GetMaterialOpenInfoUseCase newInstance(IViewContentGateway gateway, RefreshRecentContentUseCase refreshRecentContent, JsonDataMapper mapper) {
    return new GetMaterialOpenInfoUseCase(gateway, refreshRecentContent, mapper);
  }
}
