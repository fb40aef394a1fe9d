/*
 * Dagger factory for ParticipantListStore. It holds one provider per constructor argument, and on
 * each get() it pulls the initial state, executor and reducer from them, in that order, to build a
 * new store. Whether those parts are new objects as well depends on how each provider is scoped.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.participantList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticipantListStore_Factory implements Factory<ParticipantListStore> {
  private final Provider<ParticipantListState> initialStateProvider;

  private final Provider<ParticipantListExecutor> executorProvider;

  private final Provider<ParticipantListReducer> reducerProvider;

  public ParticipantListStore_Factory(Provider<ParticipantListState> initialStateProvider,
      Provider<ParticipantListExecutor> executorProvider,
      Provider<ParticipantListReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ParticipantListStore get() {
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static ParticipantListStore_Factory create(
      Provider<ParticipantListState> initialStateProvider,
      Provider<ParticipantListExecutor> executorProvider,
      Provider<ParticipantListReducer> reducerProvider) {
    // Same as the constructor; no provider is called until get().
    return new ParticipantListStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  /**
   * Builds a store from parts already in hand, without any provider.
   */
  public static ParticipantListStore newInstance(ParticipantListState initialState,
      ParticipantListExecutor executor, ParticipantListReducer reducer) {
    return new ParticipantListStore(initialState, executor, reducer);
  }
}
