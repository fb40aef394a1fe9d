/*
 * Dagger factory that builds the bookmark use case from a gateway provider and a refresh provider.
 * get() resolves both providers on every call. Two static methods build either the factory from
 * providers or the use case from ready instances.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IBookmarksGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddBookmarkUseCase from the bookmarks gateway and a bookmarks refresh.
 */
public final class AddBookmarkUseCase_Factory implements Factory<AddBookmarkUseCase> {
  private final Provider<IBookmarksGateway> gatewayProvider;

  private final Provider<RefreshBookmarksUseCase> refreshBookmarksProvider;

  public AddBookmarkUseCase_Factory(Provider<IBookmarksGateway> gatewayProvider, Provider<RefreshBookmarksUseCase> refreshBookmarksProvider) {
    this.gatewayProvider = gatewayProvider;
    this.refreshBookmarksProvider = refreshBookmarksProvider;
  }

  @Override
  public AddBookmarkUseCase get() {
    // Builds a new use case on each call. Whether the gateway or the refresh instance is shared
    // depends on how its provider is scoped, not on this factory.
    return newInstance(gatewayProvider.get(), refreshBookmarksProvider.get());
  }

  public static AddBookmarkUseCase_Factory create(Provider<IBookmarksGateway> gatewayProvider, Provider<RefreshBookmarksUseCase> refreshBookmarksProvider) {
    return new AddBookmarkUseCase_Factory(gatewayProvider, refreshBookmarksProvider);
  }

  /**
   * Takes dependencies that are already built and skips the providers.
   */
  public static AddBookmarkUseCase newInstance(IBookmarksGateway gateway, RefreshBookmarksUseCase refreshBookmarks) {
    return new AddBookmarkUseCase(gateway, refreshBookmarks);
  }
}
