/*
 * Dagger factory for DepartmentViewModel. It stores one provider for each constructor argument and
 * resolves all of them only when get() runs, so each view model receives what every binding hands
 * out at that moment. A scoped binding yields the shared object and an unscoped one a new object.
 * The static newInstance builds the view model from objects that are already resolved, and create
 * only wraps the providers.
 */
package com.torleno.islearn.feature_public_profile_impl.presentation.department;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory;
import com.torleno.islearn.feature_public_profile_impl.di.EmployeesPagerFactory;
import com.torleno.islearn.feature_public_profile_impl.domain.GetChildDepartmentIdsUseCase;
import com.torleno.islearn.feature_public_profile_impl.domain.IDepartmentGateway;
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache;
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator;
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DepartmentViewModel_Factory implements Factory<DepartmentViewModel> {
  /**
   * With the module's unscoped binding, each view model starts from its own empty DepartmentState.
   */
  private final Provider<DepartmentState> stateProvider;
  private final Provider<IFilterIdsFactory> filterIdsFactoryProvider;
  /**
   * The factory is injected, not a pager, because the view model creates its own pager in its
   * constructor.
   */
  private final Provider<EmployeesPagerFactory> employeesPagerFactoryProvider;
  private final Provider<IDepartmentGateway> departmentGatewayProvider;
  private final Provider<IUserProvider> userProviderProvider;
  private final Provider<IPublicProfileNavigator> navigatorProvider;
  private final Provider<IOrgChartEventBus> orgChartEventBusProvider;
  /**
   * The use case reads and fills DepartmentTreeStorage; whether view models share one tree depends
   * on how that storage is bound.
   */
  private final Provider<GetChildDepartmentIdsUseCase> getChildDepartmentIdsProvider;
  /**
   * The same cache object that EmployeeViewModel reads only if the component binds
   * PublicProfileCache to a single instance.
   */
  private final Provider<PublicProfileCache> publicProfileCacheProvider;

  public DepartmentViewModel_Factory(Provider<DepartmentState> stateProvider, Provider<IFilterIdsFactory> filterIdsFactoryProvider, Provider<EmployeesPagerFactory> employeesPagerFactoryProvider, Provider<IDepartmentGateway> departmentGatewayProvider, Provider<IUserProvider> userProviderProvider, Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider, Provider<GetChildDepartmentIdsUseCase> getChildDepartmentIdsProvider, Provider<PublicProfileCache> publicProfileCacheProvider) {
    this.stateProvider = stateProvider;
    this.filterIdsFactoryProvider = filterIdsFactoryProvider;
    this.employeesPagerFactoryProvider = employeesPagerFactoryProvider;
    this.departmentGatewayProvider = departmentGatewayProvider;
    this.userProviderProvider = userProviderProvider;
    this.navigatorProvider = navigatorProvider;
    this.orgChartEventBusProvider = orgChartEventBusProvider;
    this.getChildDepartmentIdsProvider = getChildDepartmentIdsProvider;
    this.publicProfileCacheProvider = publicProfileCacheProvider;
  }

  @Override
  public DepartmentViewModel get() {
    // Arguments follow the constructor's order exactly. Changing that order in one place only
    // would hand a dependency to the wrong parameter where the types coincide, and fail to compile
    // elsewhere.
    return newInstance(stateProvider.get(), filterIdsFactoryProvider.get(), employeesPagerFactoryProvider.get(), departmentGatewayProvider.get(), userProviderProvider.get(), navigatorProvider.get(), orgChartEventBusProvider.get(), getChildDepartmentIdsProvider.get(), publicProfileCacheProvider.get());
  }

  /**
   * Nothing is resolved here; providers are first asked inside get().
   */
  public static DepartmentViewModel_Factory create(Provider<DepartmentState> stateProvider, Provider<IFilterIdsFactory> filterIdsFactoryProvider, Provider<EmployeesPagerFactory> employeesPagerFactoryProvider, Provider<IDepartmentGateway> departmentGatewayProvider, Provider<IUserProvider> userProviderProvider, Provider<IPublicProfileNavigator> navigatorProvider, Provider<IOrgChartEventBus> orgChartEventBusProvider, Provider<GetChildDepartmentIdsUseCase> getChildDepartmentIdsProvider, Provider<PublicProfileCache> publicProfileCacheProvider) {
    return new DepartmentViewModel_Factory(stateProvider, filterIdsFactoryProvider, employeesPagerFactoryProvider, departmentGatewayProvider, userProviderProvider, navigatorProvider, orgChartEventBusProvider, getChildDepartmentIdsProvider, publicProfileCacheProvider);
  }

  /**
   * Skips every provider and constructs the view model from the given objects.
   */
  public static DepartmentViewModel newInstance(DepartmentState state, IFilterIdsFactory filterIdsFactory, EmployeesPagerFactory employeesPagerFactory, IDepartmentGateway departmentGateway, IUserProvider userProvider, IPublicProfileNavigator navigator, IOrgChartEventBus orgChartEventBus, GetChildDepartmentIdsUseCase getChildDepartmentIds, PublicProfileCache publicProfileCache) {
    return new DepartmentViewModel(state, filterIdsFactory, employeesPagerFactory, departmentGateway, userProvider, navigator, orgChartEventBus, getChildDepartmentIds, publicProfileCache);
  }
}
