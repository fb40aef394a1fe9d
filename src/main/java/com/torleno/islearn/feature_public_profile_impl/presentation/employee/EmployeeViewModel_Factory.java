/*
 * Dagger factory for EmployeeViewModel. It holds a provider for each constructor argument and
 * resolves every one on each get(), so each view model receives whatever the bindings hand out at
 * that moment. create only stores the providers, and newInstance builds the view model from
 * objects that are already resolved.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.employee;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_public_profile_impl.domain.IEmployeeRepository;
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache;
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator;
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeState;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeItemsMapper;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmployeeViewModel_Factory implements Factory<EmployeeViewModel> {
  /**
   * With the module's unscoped binding, every view model starts from its own empty EmployeeState.
   */
  private final Provider<EmployeeState> stateProvider;
  private final Provider<IEmployeeRepository> employeeRepositoryProvider;
  private final Provider<IPublicProfileNavigator> navigatorProvider;
  private final Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider;
  /**
   * The view model reads the signed-in user from this at open time to decide canReport.
   */
  private final Provider<IUserProvider> userProviderProvider;
  private final Provider<EmployeeItemsMapper> itemsMapperProvider;
  /**
   * Shares loaded colleagues with DepartmentViewModel only if the component binds
   * PublicProfileCache to a single instance.
   */
  private final Provider<PublicProfileCache> publicProfileCacheProvider;

  public EmployeeViewModel_Factory(Provider<EmployeeState> stateProvider, Provider<IEmployeeRepository> employeeRepositoryProvider, Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider, Provider<IUserProvider> userProviderProvider, Provider<EmployeeItemsMapper> itemsMapperProvider, Provider<PublicProfileCache> publicProfileCacheProvider) {
    this.stateProvider = stateProvider;
    this.employeeRepositoryProvider = employeeRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.openComplaintCreationUseCaseProvider = openComplaintCreationUseCaseProvider;
    this.userProviderProvider = userProviderProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.publicProfileCacheProvider = publicProfileCacheProvider;
  }

  @Override
  public EmployeeViewModel get() {
    // Arguments must stay in the constructor's order, or same-typed dependencies would be swapped.
    return newInstance(stateProvider.get(), employeeRepositoryProvider.get(), navigatorProvider.get(), openComplaintCreationUseCaseProvider.get(), userProviderProvider.get(), itemsMapperProvider.get(), publicProfileCacheProvider.get());
  }

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public static EmployeeViewModel_Factory create(Provider<EmployeeState> stateProvider, Provider<IEmployeeRepository> employeeRepositoryProvider, Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOpenComplaintCreationUseCase> openComplaintCreationUseCaseProvider, Provider<IUserProvider> userProviderProvider, Provider<EmployeeItemsMapper> itemsMapperProvider, Provider<PublicProfileCache> publicProfileCacheProvider) {
    return new EmployeeViewModel_Factory(stateProvider, employeeRepositoryProvider, navigatorProvider, openComplaintCreationUseCaseProvider, userProviderProvider, itemsMapperProvider, publicProfileCacheProvider);
  }

  /**
   * Builds the view model directly, skipping every provider.
   */
  public static EmployeeViewModel newInstance(EmployeeState state, IEmployeeRepository employeeRepository, IPublicProfileNavigator navigator, IOpenComplaintCreationUseCase openComplaintCreationUseCase, IUserProvider userProvider, EmployeeItemsMapper itemsMapper, PublicProfileCache publicProfileCache) {
    return new EmployeeViewModel(state, employeeRepository, navigator, openComplaintCreationUseCase, userProvider, itemsMapper, publicProfileCache);
  }
}
