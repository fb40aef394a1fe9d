/*
 * Produces ChatInfoStore objects by combining an initial ChatInfoState, a ChatInfoExecutor and a
 * ChatInfoReducer, each from its own Provider held in a final field. get() resolves them in that
 * order on every call and hands them to newInstance, which runs the store constructor. create()
 * only wraps the providers.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.info;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatInfoStore_Factory implements Factory<ChatInfoStore> {
  private final Provider<ChatInfoState> initialStateProvider;

  private final Provider<ChatInfoExecutor> executorProvider;

  private final Provider<ChatInfoReducer> reducerProvider;

  public ChatInfoStore_Factory(Provider<ChatInfoState> initialStateProvider,
      Provider<ChatInfoExecutor> executorProvider, Provider<ChatInfoReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ChatInfoStore get() {
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static ChatInfoStore_Factory create(Provider<ChatInfoState> initialStateProvider,
      Provider<ChatInfoExecutor> executorProvider, Provider<ChatInfoReducer> reducerProvider) {
    return new ChatInfoStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  /**
   * Takes ready instances, so a store can be built directly, for example with a hand-made initial
   * state, without any Provider.
   */
  public static ChatInfoStore newInstance(ChatInfoState initialState, ChatInfoExecutor executor,
      ChatInfoReducer reducer) {
    return new ChatInfoStore(initialState, executor, reducer);
  }
}
