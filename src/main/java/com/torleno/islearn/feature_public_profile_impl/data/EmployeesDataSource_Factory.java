/*
 * Dagger factory that builds a new EmployeesDataSource on each get from the list gateway provider.
 */
package com.torleno.islearn.feature_public_profile_impl.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeesDataSource_Factory implements Factory<EmployeesDataSource> {
  private final Provider<EmployeeListGateway> gatewayProvider;

  public EmployeesDataSource_Factory(Provider<EmployeeListGateway> gatewayProvider) {
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public EmployeesDataSource get() {
    // The gateway is resolved per call, so each data source gets whatever instance the provider
    // returns.
    return newInstance(gatewayProvider.get());
  }

  public static EmployeesDataSource_Factory create(Provider<EmployeeListGateway> gatewayProvider) {
    return new EmployeesDataSource_Factory(gatewayProvider);
  }

  public static EmployeesDataSource newInstance(EmployeeListGateway gateway) {
    return new EmployeesDataSource(gateway);
  }
}
