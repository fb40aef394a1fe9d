/*
 * Creates CreationStore instances for Dagger by joining an initial CreationState, a
 * CreationExecutor and a CreationReducer, each drawn from its own provider.
 * CreationExecutor_Factory and CreationReducer_Factory can fill the executor and reducer
 * providers, so calling get() here resolves the whole chain of creation dependencies beneath it.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.creation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationStore_Factory implements Factory<CreationStore> {
  private final Provider<CreationState> initialStateProvider;

  private final Provider<CreationExecutor> executorProvider;

  private final Provider<CreationReducer> reducerProvider;

  public CreationStore_Factory(Provider<CreationState> initialStateProvider,
      Provider<CreationExecutor> executorProvider, Provider<CreationReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public CreationStore get() {
    // The initial state is read from its provider when the store is constructed, so each new store
    // starts from whatever state that provider yields at that moment.
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static CreationStore_Factory create(Provider<CreationState> initialStateProvider,
      Provider<CreationExecutor> executorProvider, Provider<CreationReducer> reducerProvider) {
    return new CreationStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  public static CreationStore newInstance(CreationState initialState, CreationExecutor executor,
      CreationReducer reducer) {
    return new CreationStore(initialState, executor, reducer);
  }
}
