/*
 * Dagger factory for GetLearningFilterContentUseCase, which takes the gateway as the
 * ISupervisorDashboardGateway interface rather than as a concrete class. get() resolves the
 * gateway and the coroutine context provider in constructor order and passes them to newInstance,
 * giving a new use case per call. The static create() and newInstance let components wire it
 * either with providers or with ready values.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.ISupervisorDashboardGateway;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetLearningFilterContentUseCase} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetLearningFilterContentUseCase_Factory implements Factory<GetLearningFilterContentUseCase> {
  // Typed by the interface, so the use case talks to whichever implementation is bound to it.
  private final Provider<ISupervisorDashboardGateway> gatewayProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProviderProvider;

  public GetLearningFilterContentUseCase_Factory(Provider<ISupervisorDashboardGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    this.gatewayProvider = gatewayProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
  }

  @Override
  public GetLearningFilterContentUseCase get() {
    // Nothing from earlier calls is reused; both providers are asked again.
    return newInstance(gatewayProvider.get(), coroutineContextProviderProvider.get());
  }

  public static GetLearningFilterContentUseCase_Factory create(Provider<ISupervisorDashboardGateway> gatewayProvider, Provider<CoroutineContextProvider> coroutineContextProviderProvider) {
    return new GetLearningFilterContentUseCase_Factory(gatewayProvider, coroutineContextProviderProvider);
  }

  public static GetLearningFilterContentUseCase newInstance(ISupervisorDashboardGateway gateway, CoroutineContextProvider coroutineContextProvider) {
    return new GetLearningFilterContentUseCase(gateway, coroutineContextProvider);
  }
}
