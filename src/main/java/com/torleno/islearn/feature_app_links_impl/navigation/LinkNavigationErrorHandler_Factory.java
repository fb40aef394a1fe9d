/*
 * Dagger factory for LinkNavigationErrorHandler. get() asks the provider for a LinkHandler on each
 * call and passes it to newInstance, so each handler gets whatever the provider yields at that
 * moment. create only wraps a provider, and newInstance builds a handler from a LinkHandler
 * already at hand.
 */
package com.torleno.islearn.feature_app_links_impl.navigation;

import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LinkNavigationErrorHandler on every get(); the component caches it.
 */
public final class LinkNavigationErrorHandler_Factory implements Factory<LinkNavigationErrorHandler> {
  private final Provider<LinkHandler> linkHandlerProvider;

  public LinkNavigationErrorHandler_Factory(Provider<LinkHandler> linkHandlerProvider) {
    this.linkHandlerProvider = linkHandlerProvider;
  }

  @Override
  public LinkNavigationErrorHandler get() {
    return newInstance(linkHandlerProvider.get());
  }

  public static LinkNavigationErrorHandler_Factory create(Provider<LinkHandler> linkHandlerProvider) {
    return new LinkNavigationErrorHandler_Factory(linkHandlerProvider);
  }

  public static LinkNavigationErrorHandler newInstance(LinkHandler linkHandler) {
    return new LinkNavigationErrorHandler(linkHandler);
  }
}
