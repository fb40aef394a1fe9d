/*
 * Dagger factory for GetLearnerDetailsUseCase that holds one Provider per constructor argument.
 * Every get() resolves all four providers and passes the results to newInstance, so each call
 * makes a new use case, while each dependency follows whatever scope its own binding has. create()
 * and the public constructor take the four providers in the same order as the use case's
 * constructor.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.SupervisorDashboardGateway;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.LearnerDetailsMapper;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetLearnerDetailsUseCase} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetLearnerDetailsUseCase_Factory implements Factory<GetLearnerDetailsUseCase> {
  private final Provider<SupervisorDashboardGateway> gatewayProvider;

  private final Provider<IThreeTenDateProvider> dateProviderProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<LearnerDetailsMapper> mapperProvider;

  public GetLearnerDetailsUseCase_Factory(Provider<SupervisorDashboardGateway> gatewayProvider, Provider<IThreeTenDateProvider> dateProviderProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<LearnerDetailsMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.dateProviderProvider = dateProviderProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetLearnerDetailsUseCase get() {
    // The providers are resolved in argument order on every call, and none of their results is
    // kept.
    return newInstance(gatewayProvider.get(), dateProviderProvider.get(), coroutineContextProviderProvider.get(), mapperProvider.get());
  }

  // Static entry point a component uses to wire the four providers without calling the
  // constructor.
  public static GetLearnerDetailsUseCase_Factory create(Provider<SupervisorDashboardGateway> gatewayProvider, Provider<IThreeTenDateProvider> dateProviderProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider, Provider<LearnerDetailsMapper> mapperProvider) {
    return new GetLearnerDetailsUseCase_Factory(gatewayProvider, dateProviderProvider, coroutineContextProviderProvider, mapperProvider);
  }

  // The use case's constructor is Kotlin-internal, which Java code sees as public, so this call
  // compiles here; the suppressed KotlinInternalInJava warning covers it.
  public static GetLearnerDetailsUseCase newInstance(SupervisorDashboardGateway gateway, IThreeTenDateProvider dateProvider, CoroutineContextProvider coroutineContextProvider, LearnerDetailsMapper mapper) {
    return new GetLearnerDetailsUseCase(gateway, dateProvider, coroutineContextProvider, mapper);
  }
}
