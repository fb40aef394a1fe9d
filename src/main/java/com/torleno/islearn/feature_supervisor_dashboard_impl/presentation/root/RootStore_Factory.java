/*
 * Builds RootStore from providers of the initial state, the reducer and the executor. Each get()
 * takes one value from each, so every store gets whatever executor and reducer those providers
 * give at that moment. The initial state also comes from a provider, so the frame's first state is
 * set by the injection graph rather than by calling MyTeamRootState.default() here.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link RootStore} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class RootStore_Factory implements Factory<RootStore> {
  private final Provider<MyTeamRootState> initialStateProvider;

  private final Provider<RootReducer> reducerProvider;

  private final Provider<RootExecutor> executorProvider;

  public RootStore_Factory(Provider<MyTeamRootState> initialStateProvider, Provider<RootReducer> reducerProvider, Provider<RootExecutor> executorProvider) {
    this.initialStateProvider = initialStateProvider;
    this.reducerProvider = reducerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public RootStore get() {
    return newInstance(initialStateProvider.get(), reducerProvider.get(), executorProvider.get());
  }

  public static RootStore_Factory create(Provider<MyTeamRootState> initialStateProvider, Provider<RootReducer> reducerProvider, Provider<RootExecutor> executorProvider) {
    return new RootStore_Factory(initialStateProvider, reducerProvider, executorProvider);
  }

  public static RootStore newInstance(MyTeamRootState initialState, RootReducer reducer, RootExecutor executor) {
    return new RootStore(initialState, reducer, executor);
  }
}
