/*
 * Assembles a BaseFolderStore from three parts: the starting FolderState, the BaseFolderExecutor
 * and the BaseFolderReducer, each drawn from its own provider. create() captures the providers
 * once. get() then resolves all three on every call and passes them to newInstance, which calls
 * the store's constructor in the same order. Whether two stores share an executor or a reducer
 * depends only on how those providers are scoped.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BaseFolderStore on each get(), with a new state, executor and reducer.
 */
public final class BaseFolderStore_Factory implements Factory<BaseFolderStore> {
  private final Provider<FolderState> initialStateProvider;

  private final Provider<BaseFolderExecutor> executorProvider;

  private final Provider<BaseFolderReducer> reducerProvider;

  public BaseFolderStore_Factory(Provider<FolderState> initialStateProvider,
      Provider<BaseFolderExecutor> executorProvider,
      Provider<BaseFolderReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public BaseFolderStore get() {
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static BaseFolderStore_Factory create(Provider<FolderState> initialStateProvider,
      Provider<BaseFolderExecutor> executorProvider,
      Provider<BaseFolderReducer> reducerProvider) {
    return new BaseFolderStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  public static BaseFolderStore newInstance(FolderState initialState,
      BaseFolderExecutor executor, BaseFolderReducer reducer) {
    return new BaseFolderStore(initialState, executor, reducer);
  }
}
