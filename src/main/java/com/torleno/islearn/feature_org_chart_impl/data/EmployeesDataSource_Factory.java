/*
 * Builds EmployeesDataSource for Dagger from providers of the gateway and the mapper, asking them
 * for their objects only when get runs.
 */
package com.torleno.islearn.feature_org_chart_impl.data;

import com.torleno.islearn.feature_org_chart_impl.data.gateway.OrgChartGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeesDataSource_Factory implements Factory<EmployeesDataSource> {
  private final Provider<OrgChartGateway> gatewayProvider;

  private final Provider<OrgChartDataMapper> mapperProvider;

  public EmployeesDataSource_Factory(Provider<OrgChartGateway> gatewayProvider,
      Provider<OrgChartDataMapper> mapperProvider) {
    this.gatewayProvider = gatewayProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EmployeesDataSource get() {
    // Every get builds a new data source, whose gateway and mapper are whatever their providers
    // return at that moment.
    return newInstance(gatewayProvider.get(), mapperProvider.get());
  }

  public static EmployeesDataSource_Factory create(Provider<OrgChartGateway> gatewayProvider,
      Provider<OrgChartDataMapper> mapperProvider) {
    return new EmployeesDataSource_Factory(gatewayProvider, mapperProvider);
  }

  /**
   * Static constructor for callers that already hold both objects.
   */
  public static EmployeesDataSource newInstance(OrgChartGateway gateway, OrgChartDataMapper mapper) {
    return new EmployeesDataSource(gateway, mapper);
  }
}
