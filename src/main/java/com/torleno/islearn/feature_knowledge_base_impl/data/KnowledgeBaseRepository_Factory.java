/*
 * Creates KnowledgeBaseRepository for Dagger from a BoxStore, a DbDataMapper and a
 * CoroutineContextProvider.
 */
package com.torleno.islearn.feature_knowledge_base_impl.data;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import javax.inject.Provider;

/**
 * Builds KnowledgeBaseRepository; unscoped itself, so the component wraps it in DoubleCheck to
 * share one cache between every screen.
 */
public final class KnowledgeBaseRepository_Factory implements Factory<KnowledgeBaseRepository> {
  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<DbDataMapper> mapperProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public KnowledgeBaseRepository_Factory(Provider<BoxStore> boxStoreProvider,
      Provider<DbDataMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.boxStoreProvider = boxStoreProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public KnowledgeBaseRepository get() {
    // Each call builds a new repository with its own version counter; a write through one instance
    // would not refresh flows observed on another, so every user needs the same instance.
    return newInstance(boxStoreProvider.get(), mapperProvider.get(), coroutineContextProvider.get());
  }

  public static KnowledgeBaseRepository_Factory create(Provider<BoxStore> boxStoreProvider,
      Provider<DbDataMapper> mapperProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new KnowledgeBaseRepository_Factory(boxStoreProvider, mapperProvider, coroutineContextProvider);
  }

  /**
   * Builds the repository directly for callers that already hold the three dependencies.
   */
  public static KnowledgeBaseRepository newInstance(BoxStore boxStore, DbDataMapper mapper,
      CoroutineContextProvider coroutineContextProvider) {
    return new KnowledgeBaseRepository(boxStore, mapper, coroutineContextProvider);
  }
}
