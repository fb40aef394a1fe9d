/*
 * Assembles a ChatStore from an initial ChatState, a ChatExecutor and a ChatReducer. Each of the
 * three is read from its provider only when get() runs, and the providers stay untouched until
 * then. Every get() therefore builds a new store around whatever the three bindings return at that
 * moment.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStore_Factory implements Factory<ChatStore> {
  private final Provider<ChatState> initialStateProvider;

  private final Provider<ChatExecutor> executorProvider;

  private final Provider<ChatReducer> reducerProvider;

  public ChatStore_Factory(Provider<ChatState> initialStateProvider,
      Provider<ChatExecutor> executorProvider, Provider<ChatReducer> reducerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public ChatStore get() {
    // Resolves the state, then the executor, then the reducer, left to right, matching the order
    // of the ChatStore constructor parameters.
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get());
  }

  public static ChatStore_Factory create(Provider<ChatState> initialStateProvider,
      Provider<ChatExecutor> executorProvider, Provider<ChatReducer> reducerProvider) {
    return new ChatStore_Factory(initialStateProvider, executorProvider, reducerProvider);
  }

  public static ChatStore newInstance(ChatState initialState, ChatExecutor executor,
      ChatReducer reducer) {
    return new ChatStore(initialState, executor, reducer);
  }
}
