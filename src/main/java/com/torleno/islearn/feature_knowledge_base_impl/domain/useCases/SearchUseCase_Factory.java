/*
 * Dagger factory for the search use case. It keeps a provider for the search gateway and one for
 * the JSON mapper, and get() reads both and builds the use case through newInstance.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.ISearchContentGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SearchUseCase from the search gateway and the mapper.
 */
public final class SearchUseCase_Factory implements Factory<SearchUseCase> {
  private final Provider<ISearchContentGateway> gatewayProvider;

  private final Provider<JsonDataMapper> mapperProvider;

  public SearchUseCase_Factory(Provider<ISearchContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SearchUseCase get() {
    // Each get() reads both providers again, so whether two use cases share a mapper depends on
    // the providers, not on this factory.
    return newInstance(gatewayProvider.get(), mapperProvider.get());
  }

  public static SearchUseCase_Factory create(Provider<ISearchContentGateway> gatewayProvider, Provider<JsonDataMapper> mapperProvider) {
    return new SearchUseCase_Factory(gatewayProvider, mapperProvider);
  }

  /**
   * newInstance lets a caller that already holds a gateway and a mapper build the use case without
   * going through providers.
   */
  public static SearchUseCase newInstance(ISearchContentGateway gateway, JsonDataMapper mapper) {
    return new SearchUseCase(gateway, mapper);
  }
}
