/*
 * Supplies KnowledgeGateway instances for dependency injection. get() asks the stored provider for
 * a RequestWrapper and passes it to newInstance, so each call builds a new gateway.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeGateway_Factory implements Factory<KnowledgeGateway> {
  private final Provider<RequestWrapper> requestWrapperProvider;

  public KnowledgeGateway_Factory(Provider<RequestWrapper> requestWrapperProvider) {
    this.requestWrapperProvider = requestWrapperProvider;
  }

  @Override
  public KnowledgeGateway get() {
    // The provider is queried on every call rather than once at construction, so each gateway gets
    // whatever RequestWrapper the provider returns at that moment.
    return newInstance(requestWrapperProvider.get());
  }

  public static KnowledgeGateway_Factory create(Provider<RequestWrapper> requestWrapperProvider) {
    return new KnowledgeGateway_Factory(requestWrapperProvider);
  }

  /**
   * Static path that builds a gateway from an already obtained RequestWrapper without going
   * through a provider.
   */
  public static KnowledgeGateway newInstance(RequestWrapper requestWrapper) {
    return new KnowledgeGateway(requestWrapper);
  }
}
