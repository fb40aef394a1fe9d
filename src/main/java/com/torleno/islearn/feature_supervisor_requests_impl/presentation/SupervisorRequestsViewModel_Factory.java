/*
 * Lets dependency injection build SupervisorRequestsViewModel: get takes an
 * ISupervisorRequestsNavigator from its provider and passes it to newInstance, the same call
 * generated code can make directly.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation;

import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisorRequestsViewModel_Factory implements Factory<SupervisorRequestsViewModel> {
  private final Provider<ISupervisorRequestsNavigator> navigatorProvider;

  public SupervisorRequestsViewModel_Factory(Provider<ISupervisorRequestsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public SupervisorRequestsViewModel get() {
    // The navigator is fetched anew on each get, so each view model gets whatever instance that
    // binding yields at that moment.
    return newInstance(navigatorProvider.get());
  }

  public static SupervisorRequestsViewModel_Factory create(Provider<ISupervisorRequestsNavigator> navigatorProvider) {
    return new SupervisorRequestsViewModel_Factory(navigatorProvider);
  }

  public static SupervisorRequestsViewModel newInstance(ISupervisorRequestsNavigator navigator) {
    return new SupervisorRequestsViewModel(navigator);
  }
}
