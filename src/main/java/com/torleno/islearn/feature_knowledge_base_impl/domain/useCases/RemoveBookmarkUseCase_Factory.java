/*
 * Dagger factory for the bookmark-removal use case. It keeps one provider per constructor
 * argument, and get() reads both providers and passes the values to newInstance, which calls the
 * constructor.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RemoveBookmarkUseCase from the bookmarks gateway and a bookmarks refresh.
 */
public final class RemoveBookmarkUseCase_Factory implements Factory<RemoveBookmarkUseCase> {
  private final Provider<IBookmarksGateway> gatewayProvider;

  private final Provider<RefreshBookmarksUseCase> refreshBookmarksProvider;

  public RemoveBookmarkUseCase_Factory(Provider<IBookmarksGateway> gatewayProvider, Provider<RefreshBookmarksUseCase> refreshBookmarksProvider) {
    this.gatewayProvider = gatewayProvider;
    this.refreshBookmarksProvider = refreshBookmarksProvider;
  }

  @Override
  public RemoveBookmarkUseCase get() {
    // The providers are read on every call rather than once, so each new use case gets whatever
    // the providers hand out at that moment; the gateway comes first, as in the constructor.
    return newInstance(gatewayProvider.get(), refreshBookmarksProvider.get());
  }

  public static RemoveBookmarkUseCase_Factory create(Provider<IBookmarksGateway> gatewayProvider, Provider<RefreshBookmarksUseCase> refreshBookmarksProvider) {
    return new RemoveBookmarkUseCase_Factory(gatewayProvider, refreshBookmarksProvider);
  }

  public static RemoveBookmarkUseCase newInstance(IBookmarksGateway gateway, RefreshBookmarksUseCase refreshBookmarks) {
    return new RemoveBookmarkUseCase(gateway, refreshBookmarks);
  }
}
