/*
 * Dagger Factory for SupervisorDashboardGateway, holding providers for Gson, the request wrapper
 * and the factory that chooses the mapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link SupervisorDashboardGateway} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardGateway_Factory implements Factory<SupervisorDashboardGateway> {
  // The Gson used to serialize the team request's body.
  private final Provider<Gson> gsonProvider;

  private final Provider<DashboardRequestWrapper> requestWrapperProvider;

  private final Provider<GetDashboardGatewayFactory> gatewayFactoryProvider;

  // Stores the providers; none is called until get().
  public SupervisorDashboardGateway_Factory(Provider<Gson> gsonProvider, Provider<DashboardRequestWrapper> requestWrapperProvider, Provider<GetDashboardGatewayFactory> gatewayFactoryProvider) {
    this.gsonProvider = gsonProvider;
    this.requestWrapperProvider = requestWrapperProvider;
    this.gatewayFactoryProvider = gatewayFactoryProvider;
  }

  @Override
  public SupervisorDashboardGateway get() {
    // Each get() resolves the three providers anew and builds a new gateway around what they
    // return.
    return newInstance(gsonProvider.get(), requestWrapperProvider.get(), gatewayFactoryProvider.get());
  }

  public static SupervisorDashboardGateway_Factory create(Provider<Gson> gsonProvider, Provider<DashboardRequestWrapper> requestWrapperProvider, Provider<GetDashboardGatewayFactory> gatewayFactoryProvider) {
    // Static builder with the same argument order as the constructor.
    return new SupervisorDashboardGateway_Factory(gsonProvider, requestWrapperProvider, gatewayFactoryProvider);
  }

  public static SupervisorDashboardGateway newInstance(Gson gson, DashboardRequestWrapper requestWrapper, GetDashboardGatewayFactory gatewayFactory) {
    // Builds a gateway from a ready Gson, wrapper and factory, skipping the providers.
    return new SupervisorDashboardGateway(gson, requestWrapper, gatewayFactory);
  }
}
