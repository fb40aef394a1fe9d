/*
 * Builds EmployeeAvatarViewModel for Dagger from two providers, the complaint-creation use case
 * and the back navigator. It holds only the providers, so each get() asks both for their current
 * values and makes a new view model. The static create and newInstance let other code build the
 * factory or the view model without calling the constructors directly.
 */
package com.torleno.islearn.feature_org_chart_impl.presentation.employee;

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeAvatarViewModel_Factory implements Factory<EmployeeAvatarViewModel> {
  private final Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider;
  private final Provider<IBaseBackNavigator> backNavigatorProvider;

  public EmployeeAvatarViewModel_Factory(Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider, Provider<IBaseBackNavigator> backNavigatorProvider) {
    this.openComplaintCreationUseCaseProvider = openComplaintCreationUseCaseProvider;
    this.backNavigatorProvider = backNavigatorProvider;
  }

  @Override
  public EmployeeAvatarViewModel get() {
    // Reads both providers on every call, so nothing is cached here; each call returns a separate
    // view model.
    return newInstance(openComplaintCreationUseCaseProvider.get(), backNavigatorProvider.get());
  }

  public static EmployeeAvatarViewModel_Factory create(Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider, Provider<IBaseBackNavigator> backNavigatorProvider) {
    return new EmployeeAvatarViewModel_Factory(openComplaintCreationUseCaseProvider, backNavigatorProvider);
  }

  /**
   * Passes the arguments in the constructor's order, the use case first and then the navigator.
   */
  public static EmployeeAvatarViewModel newInstance(IOpenComplaintCreationUseCase openComplaintCreationUseCase, IBaseBackNavigator backNavigator) {
    return new EmployeeAvatarViewModel(openComplaintCreationUseCase, backNavigator);
  }
}
