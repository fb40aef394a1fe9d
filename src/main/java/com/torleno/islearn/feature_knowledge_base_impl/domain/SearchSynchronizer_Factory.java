/*
 * Dagger factory for SearchSynchronizer. It needs no dependencies, so one factory object serves
 * every caller.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain;

import dagger.internal.Factory;

/**
 * Builds a SearchSynchronizer; the component caches it, so the search screen and the search tab
 * share one.
 */
public final class SearchSynchronizer_Factory implements Factory<SearchSynchronizer> {
  @Override
  public SearchSynchronizer get() {
    // Each get() returns a new synchronizer, so sharing one relies on the caller keeping it.
    return newInstance();
  }

  public static SearchSynchronizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSynchronizer newInstance() {
    return new SearchSynchronizer();
  }

  private static final class InstanceHolder {
    private static final SearchSynchronizer_Factory INSTANCE = new SearchSynchronizer_Factory();
  }
}
