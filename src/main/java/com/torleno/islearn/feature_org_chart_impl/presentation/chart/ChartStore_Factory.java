/*
 * Builds ChartStore for Dagger: the constructor and create keep four providers, and get asks each
 * one and hands the values to newInstance, which calls the store's constructor in the same order.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.chart;

import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChartStore_Factory implements Factory<ChartStore> {
  private final Provider<ChartExecutor> executorProvider;
  private final Provider<ChartReducer> reducerProvider;
  private final Provider<ChartState> initialStateProvider;
  private final Provider<OrgChartEventBus> eventBusProvider;

  public ChartStore_Factory(Provider<ChartExecutor> executorProvider, Provider<ChartReducer> reducerProvider, Provider<ChartState> initialStateProvider, Provider<OrgChartEventBus> eventBusProvider) {
    this.executorProvider = executorProvider;
    this.reducerProvider = reducerProvider;
    this.initialStateProvider = initialStateProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChartStore get() {
    // Every call yields a new store, and each new store starts its own collection of the event bus
    // in its init, so every store built here opens its own subscription to the bus.
    return newInstance(executorProvider.get(), reducerProvider.get(), initialStateProvider.get(), eventBusProvider.get());
  }

  public static ChartStore_Factory create(Provider<ChartExecutor> executorProvider, Provider<ChartReducer> reducerProvider, Provider<ChartState> initialStateProvider, Provider<OrgChartEventBus> eventBusProvider) {
    return new ChartStore_Factory(executorProvider, reducerProvider, initialStateProvider, eventBusProvider);
  }

  /**
   * Takes the initial state as a value, so whatever ChartState the caller passes becomes the
   * store's first state.
   */
  public static ChartStore newInstance(ChartExecutor executor, ChartReducer reducer, ChartState initialState, OrgChartEventBus eventBus) {
    return new ChartStore(executor, reducer, initialState, eventBus);
  }
}
