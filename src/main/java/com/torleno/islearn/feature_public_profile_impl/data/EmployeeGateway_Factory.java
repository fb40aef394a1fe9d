/*
 * Dagger factory that builds a new EmployeeGateway on each get from its mapper and RequestWrapper
 * providers.
 */
package com.torleno.islearn.feature_public_profile_impl.data;

import com.torleno.islearn.coreremote.networkState.RequestWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeGateway_Factory implements Factory<EmployeeGateway> {
  private final Provider<OrgChartDataMapper> mapperProvider;

  private final Provider<RequestWrapper> requestWrapperProvider;

  public EmployeeGateway_Factory(Provider<OrgChartDataMapper> mapperProvider, Provider<RequestWrapper> requestWrapperProvider) {
    this.mapperProvider = mapperProvider;
    this.requestWrapperProvider = requestWrapperProvider;
  }

  @Override
  public EmployeeGateway get() {
    // Both providers are resolved only now, in the constructor's order of mapper then wrapper.
    return newInstance(mapperProvider.get(), requestWrapperProvider.get());
  }

  public static EmployeeGateway_Factory create(Provider<OrgChartDataMapper> mapperProvider, Provider<RequestWrapper> requestWrapperProvider) {
    return new EmployeeGateway_Factory(mapperProvider, requestWrapperProvider);
  }

  public static EmployeeGateway newInstance(OrgChartDataMapper mapper, RequestWrapper requestWrapper) {
    return new EmployeeGateway(mapper, requestWrapper);
  }
}
