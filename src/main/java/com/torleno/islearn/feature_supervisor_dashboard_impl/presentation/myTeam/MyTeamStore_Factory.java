/*
 * Builds MyTeamStore through Dagger's Factory interface from four providers: the initial state,
 * executor, reducer and dashboard synchronizer. The store's init starts collecting as soon as the
 * store is constructed, so every get both builds a store and starts its flows.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam;

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamStore} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamStore_Factory implements Factory<MyTeamStore> {
  // There is one provider per store constructor parameter; the constructor stores each one and
  // only get reads them.
  private final Provider<MyTeamState> initialStateProvider;

  private final Provider<MyTeamExecutor> executorProvider;

  private final Provider<MyTeamReducer> reducerProvider;

  private final Provider<DashboardSynchronizer> dashboardSynchronizerProvider;

  public MyTeamStore_Factory(Provider<MyTeamState> initialStateProvider, Provider<MyTeamExecutor> executorProvider, Provider<MyTeamReducer> reducerProvider, Provider<DashboardSynchronizer> dashboardSynchronizerProvider) {
    this.initialStateProvider = initialStateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
    this.dashboardSynchronizerProvider = dashboardSynchronizerProvider;
  }

  // Resolves the four providers in constructor order on each call. A reducer or executor is shared
  // between stores only if its provider returns the same instance.
  @Override
  public MyTeamStore get() {
    return newInstance(initialStateProvider.get(), executorProvider.get(), reducerProvider.get(), dashboardSynchronizerProvider.get());
  }

  public static MyTeamStore_Factory create(Provider<MyTeamState> initialStateProvider, Provider<MyTeamExecutor> executorProvider, Provider<MyTeamReducer> reducerProvider, Provider<DashboardSynchronizer> dashboardSynchronizerProvider) {
    return new MyTeamStore_Factory(initialStateProvider, executorProvider, reducerProvider, dashboardSynchronizerProvider);
  }

  // Builds a store from ready values, bypassing the providers; get delegates here.
  public static MyTeamStore newInstance(MyTeamState initialState, MyTeamExecutor executor, MyTeamReducer reducer, DashboardSynchronizer dashboardSynchronizer) {
    return new MyTeamStore(initialState, executor, reducer, dashboardSynchronizer);
  }
}
