/*
 * Dagger factory that builds CommentsGateway from a request wrapper and a JSON mapper. get pulls a
 * value from each provider at call time and passes both to newInstance, which callers already
 * holding the objects can also call directly.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data.comments;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CommentsGateway on each get() from the host's request wrapper.
 */
public final class CommentsGateway_Factory implements Factory<CommentsGateway> {
  /**
   * Providers are read on each get, not at construction, so whether the wrapper and mapper are
   * shared depends on how they are bound.
   */
  private final Provider<RequestWrapper> requestWrapperProvider;

  private final Provider<CommentsJsonDataMapper> mapperProvider;

  public CommentsGateway_Factory(Provider<RequestWrapper> requestWrapperProvider,
      Provider<CommentsJsonDataMapper> mapperProvider) {
    this.requestWrapperProvider = requestWrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CommentsGateway get() {
    return newInstance(requestWrapperProvider.get(), mapperProvider.get());
  }

  /**
   * Returns a new factory on every call, since each one captures the providers it is given.
   */
  public static CommentsGateway_Factory create(Provider<RequestWrapper> requestWrapperProvider,
      Provider<CommentsJsonDataMapper> mapperProvider) {
    return new CommentsGateway_Factory(requestWrapperProvider, mapperProvider);
  }

  public static CommentsGateway newInstance(RequestWrapper requestWrapper,
      CommentsJsonDataMapper mapper) {
    return new CommentsGateway(requestWrapper, mapper);
  }
}
