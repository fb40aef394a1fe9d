/*
 * Dagger's factory for the profile store. Each get asks all four providers and builds a new store
 * with its own state, executor and reducer; nothing is cached here.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.profile;

import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileExecutor;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileReducer;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds providers rather than instances, so nothing is resolved until get is called.
 */
public final class PublicProfileStore_Factory implements Factory<PublicProfileStore> {
  /**
   * Supplies the starting state the store begins from.
   */
  private final Provider<PublicProfileState> stateProvider;
  private final Provider<PublicProfileExecutor> executorProvider;
  private final Provider<PublicProfileReducer> reducerProvider;
  private final Provider<IOrgChartEventBus> orgChartEventBusProvider;

  public PublicProfileStore_Factory(Provider<PublicProfileState> stateProvider, Provider<PublicProfileExecutor> executorProvider, Provider<PublicProfileReducer> reducerProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider) {
    this.stateProvider = stateProvider;
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
    this.orgChartEventBusProvider = orgChartEventBusProvider;
  }

  @Override
  public PublicProfileStore get() {
    // The executor and the store each take the bus from a separate provider call; whether they get
    // the same bus depends on how the bus is bound.
    return newInstance(stateProvider.get(), executorProvider.get(), reducerProvider.get(), orgChartEventBusProvider.get());
  }

  public static PublicProfileStore_Factory create(Provider<PublicProfileState> stateProvider, Provider<PublicProfileExecutor> executorProvider, Provider<PublicProfileReducer> reducerProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider) {
    return new PublicProfileStore_Factory(stateProvider, executorProvider, reducerProvider, orgChartEventBusProvider);
  }

  /**
   * Builds the store directly from given parts, without providers.
   */
  public static PublicProfileStore newInstance(PublicProfileState state, PublicProfileExecutor executor, PublicProfileReducer reducer, IOrgChartEventBus orgChartEventBus) {
    return new PublicProfileStore(state, executor, reducer, orgChartEventBus);
  }
}
