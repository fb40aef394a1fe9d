/*
 * Supplies KnowledgeBaseStore to the dependency graph. get() draws an initial state, an executor
 * and a reducer from their providers, in that order, and newInstance passes the three to the
 * constructor. create wraps three providers into a factory. newInstance serves callers that
 * already hold all three parts.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KnowledgeBaseStore on each get(), with a new state, executor and reducer.
 */
public final class KnowledgeBaseStore_Factory implements Factory<KnowledgeBaseStore> {
  private final Provider<KnowledgeBaseState> initialStateProvider;

  private final Provider<KnowledgeBaseExecutor> executorProvider;

  private final Provider<KnowledgeBaseReducer> reducerProvider;

  public KnowledgeBaseStore_Factory(Provider<KnowledgeBaseState> initialStateProvider,
      Provider<KnowledgeBaseExecutor> executorProvider,
      Provider<KnowledgeBaseReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public KnowledgeBaseStore get() {
    // Nothing is fetched from the providers until get() runs. Whether each part is new on every
    // call depends on its provider's scope, not on this factory.
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static KnowledgeBaseStore_Factory create(Provider<KnowledgeBaseState> initialStateProvider,
      Provider<KnowledgeBaseExecutor> executorProvider,
      Provider<KnowledgeBaseReducer> reducerProvider) {
    return new KnowledgeBaseStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  public static KnowledgeBaseStore newInstance(KnowledgeBaseState initialState,
      KnowledgeBaseExecutor executor, KnowledgeBaseReducer reducer) {
    return new KnowledgeBaseStore(initialState, executor, reducer);
  }
}
