/*
 * Dagger factory that builds a new EmployeeRepository on each get from its two gateway providers
 * and the user provider.
 */
package com.torleno.islearn.feature_public_profile_impl.data;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeGateway;
import com.torleno.islearn.feature_public_profile_impl.domain.IPublicProfileGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployeeRepository_Factory implements Factory<EmployeeRepository> {
  private final Provider<IEmployeeGateway> employeeGatewayProvider;

  private final Provider<IPublicProfileGateway> publicProfileGatewayProvider;

  private final Provider<IUserProvider> userProviderProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public EmployeeRepository_Factory(Provider<IEmployeeGateway> employeeGatewayProvider, Provider<IPublicProfileGateway> publicProfileGatewayProvider, Provider<IUserProvider> userProviderProvider) {
    this.employeeGatewayProvider = employeeGatewayProvider;
    this.publicProfileGatewayProvider = publicProfileGatewayProvider;
    this.userProviderProvider = userProviderProvider;
  }

  @Override
  public EmployeeRepository get() {
    // Resolves the employee gateway, the public profile gateway and the user provider in the
    // constructor's order.
    return newInstance(employeeGatewayProvider.get(), publicProfileGatewayProvider.get(), userProviderProvider.get());
  }

  /**
   * Static entry point for components, equivalent to the constructor.
   */
  public static EmployeeRepository_Factory create(Provider<IEmployeeGateway> employeeGatewayProvider, Provider<IPublicProfileGateway> publicProfileGatewayProvider, Provider<IUserProvider> userProviderProvider) {
    return new EmployeeRepository_Factory(employeeGatewayProvider, publicProfileGatewayProvider, userProviderProvider);
  }

  /**
   * Builds the repository from values already resolved; get goes through here.
   */
  public static EmployeeRepository newInstance(IEmployeeGateway employeeGateway, IPublicProfileGateway publicProfileGateway, IUserProvider userProvider) {
    return new EmployeeRepository(employeeGateway, publicProfileGateway, userProvider);
  }
}
