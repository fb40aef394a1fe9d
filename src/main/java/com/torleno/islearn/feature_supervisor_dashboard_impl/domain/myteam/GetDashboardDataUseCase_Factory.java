/*
 * Builds GetDashboardDataUseCase from four providers: the mapping of fixed periods to dates, the
 * dashboard gateway, the coroutine context provider and the dashboard cache. The injector calls
 * create() once with the providers and then get() each time it needs an instance, or it calls
 * newInstance() directly when it already holds the four objects. get() asks every provider again
 * on each call, so whether two use cases share a dependency depends only on how that provider is
 * scoped.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MapFixedPeriodToDatesUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.ISupervisorDashboardGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetDashboardDataUseCase} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetDashboardDataUseCase_Factory implements Factory<GetDashboardDataUseCase> {
  // Holds providers rather than values, so nothing is resolved before get(); each field matches
  // one constructor argument of the use case.
  private final Provider<MapFixedPeriodToDatesUseCase> mapFixedPeriodToDatesProvider;

  private final Provider<ISupervisorDashboardGateway> gatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<DashboardCache> cacheProvider;

  public GetDashboardDataUseCase_Factory(Provider<MapFixedPeriodToDatesUseCase> mapFixedPeriodToDatesProvider, Provider<ISupervisorDashboardGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<DashboardCache> cacheProvider) {
    this.mapFixedPeriodToDatesProvider = mapFixedPeriodToDatesProvider;
    this.gatewayProvider = gatewayProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetDashboardDataUseCase get() {
    // Each provider is asked once per call, in the order newInstance takes them; the four types
    // all differ, so a call in the wrong order would not compile.
    return newInstance(mapFixedPeriodToDatesProvider.get(), gatewayProvider.get(), coroutineContextProviderProvider.get(), cacheProvider.get());
  }

  public static GetDashboardDataUseCase_Factory create(Provider<MapFixedPeriodToDatesUseCase> mapFixedPeriodToDatesProvider, Provider<ISupervisorDashboardGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<DashboardCache> cacheProvider) {
    return new GetDashboardDataUseCase_Factory(mapFixedPeriodToDatesProvider, gatewayProvider, coroutineContextProviderProvider, cacheProvider);
  }

  public static GetDashboardDataUseCase newInstance(MapFixedPeriodToDatesUseCase mapFixedPeriodToDates, ISupervisorDashboardGateway gateway, CoroutineContextProvider coroutineContextProvider, DashboardCache cache) {
    return new GetDashboardDataUseCase(mapFixedPeriodToDates, gateway, coroutineContextProvider, cache);
  }
}
