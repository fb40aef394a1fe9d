/*
 * Dagger Factory for GetDashboardGatewayFactory, keeping providers for the version provider and
 * both mappers.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway;

import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetDashboardDataMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetFilteredDashboardDataMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link GetDashboardGatewayFactory} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class GetDashboardGatewayFactory_Factory implements Factory<GetDashboardGatewayFactory> {
  // Supplies the version provider handed to each built instance, which reads the version on every
  // create call.
  private final Provider<IDashboardVersionProvider> versionProviderProvider;

  // The two mappers that create chooses between: the plain one for no learning target or V1, the
  // filtered one otherwise.
  private final Provider<GetDashboardDataMapper> dashboardDataMapperProvider;

  private final Provider<GetFilteredDashboardDataMapper> filteredDashboardDataMapperProvider;

  public GetDashboardGatewayFactory_Factory(Provider<IDashboardVersionProvider> versionProviderProvider, Provider<GetDashboardDataMapper> dashboardDataMapperProvider, Provider<GetFilteredDashboardDataMapper> filteredDashboardDataMapperProvider) {
    this.versionProviderProvider = versionProviderProvider;
    this.dashboardDataMapperProvider = dashboardDataMapperProvider;
    this.filteredDashboardDataMapperProvider = filteredDashboardDataMapperProvider;
  }

  @Override
  public GetDashboardGatewayFactory get() {
    // Every get() resolves all three providers and builds a separate GetDashboardGatewayFactory
    // around what they return.
    return newInstance(versionProviderProvider.get(), dashboardDataMapperProvider.get(), filteredDashboardDataMapperProvider.get());
  }

  // Static builder of the factory, with the same provider order as its constructor.
  public static GetDashboardGatewayFactory_Factory create(Provider<IDashboardVersionProvider> versionProviderProvider, Provider<GetDashboardDataMapper> dashboardDataMapperProvider, Provider<GetFilteredDashboardDataMapper> filteredDashboardDataMapperProvider) {
    return new GetDashboardGatewayFactory_Factory(versionProviderProvider, dashboardDataMapperProvider, filteredDashboardDataMapperProvider);
  }

  // Bypasses the providers: a ready version provider and mappers go straight into
  // GetDashboardGatewayFactory, in constructor order.
  public static GetDashboardGatewayFactory newInstance(IDashboardVersionProvider versionProvider, GetDashboardDataMapper dashboardDataMapper, GetFilteredDashboardDataMapper filteredDashboardDataMapper) {
    return new GetDashboardGatewayFactory(versionProvider, dashboardDataMapper, filteredDashboardDataMapper);
  }
}
