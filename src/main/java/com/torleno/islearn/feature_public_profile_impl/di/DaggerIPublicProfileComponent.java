/*
 * Builds the public profile feature's object graph from an optional module and a required
 * dependencies object. The builder hands both to the component, whose initialize method creates
 * one provider per binding, wiring gateways, mappers, caches and four view models in dependency
 * order. Each outside dependency is reached through a small adapter that asks the dependencies
 * object again on every get. Only the department tree storage and the profile cache keep one
 * instance per component, so every view model built here shares them. Callers get a view model
 * factory keyed by class, a few accessors, and member injection for two fragments.
 */
package com.torleno.islearn.feature_public_profile_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_org_chart_api.IOrgChartEventBus;
import com.torleno.islearn.feature_org_chart_impl.presentation.employee.EmployeeAvatarViewModel;
import com.torleno.islearn.feature_org_chart_impl.presentation.employee.EmployeeAvatarViewModel_Factory;
import com.torleno.islearn.feature_public_profile_api.presentation.IFilterIdsFactory;
import com.torleno.islearn.feature_public_profile_impl.data.DepartmentGateway;
import com.torleno.islearn.feature_public_profile_impl.data.DepartmentGateway_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeGateway;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeGateway_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeListGateway;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeListGateway_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeRepository;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeeRepository_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource;
import com.torleno.islearn.feature_public_profile_impl.data.EmployeesDataSource_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.OrgChartDataMapper;
import com.torleno.islearn.feature_public_profile_impl.data.OrgChartDataMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileDataMapper;
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileDataMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileGateway;
import com.torleno.islearn.feature_public_profile_impl.data.publicProfile.PublicProfileGateway_Factory;
import com.torleno.islearn.feature_public_profile_impl.domain.DepartmentTreeStorage;
import com.torleno.islearn.feature_public_profile_impl.domain.DepartmentTreeStorage_Factory;
import com.torleno.islearn.feature_public_profile_impl.domain.GetChildDepartmentIdsUseCase;
import com.torleno.islearn.feature_public_profile_impl.domain.GetChildDepartmentIdsUseCase_Factory;
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache;
import com.torleno.islearn.feature_public_profile_impl.domain.PublicProfileCache_Factory;
import com.torleno.islearn.feature_public_profile_impl.navigation.IPublicProfileNavigator;
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentState;
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentViewModel;
import com.torleno.islearn.feature_public_profile_impl.presentation.department.DepartmentViewModel_Factory;
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeState;
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeViewModel;
import com.torleno.islearn.feature_public_profile_impl.presentation.employee.EmployeeViewModel_Factory;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileExecutor;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileExecutor_Factory;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileReducer;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileReducer_Factory;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileStore;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.PublicProfileStore_Factory;
import com.torleno.islearn.feature_public_profile_impl.presentation.profile.state.PublicProfileState;
import com.torleno.islearn.feature_public_profile_impl.ui.department.DepartmentFragment;
import com.torleno.islearn.feature_public_profile_impl.ui.department.DepartmentFragment_MembersInjector;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.AccountItemMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeAvatarFragment;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeAvatarFragment_MembersInjector;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeItemsMapper;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.EmployeeItemsMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.OrgChartItemsMapper;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.OrgChartItemsMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.PublicProfileItemsMapper;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.PublicProfileItemsMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper;
import com.torleno.islearn.feature_public_profile_impl.ui.employee.UserLeaveStatusUiMapper_Factory;
import com.torleno.islearn.feature_public_profile_impl.ui.filters.common.UserFieldStringMapper;
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragmentProvider;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The private constructor blocks instantiation, so builder() is the only way to obtain a
 * component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIPublicProfileComponent {
  private DaggerIPublicProfileComponent() {
  }

  // Each call returns a new builder, and each build() on it yields a separate graph with its own
  // scoped instances.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * May stay null, in which case build() substitutes a default module.
     */
    private PublicProfileModule publicProfileModule;

    /**
     * Required: build() throws if this was never set.
     */
    private IPublicProfileDependencies iPublicProfileDependencies;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once rather than falling back to the default
     * module.
     */
    public Builder publicProfileModule(PublicProfileModule publicProfileModule) {
      this.publicProfileModule = Preconditions.checkNotNull(publicProfileModule);
      return this;
    }

    /**
     * A null argument fails here with NullPointerException, before build() is ever reached.
     */
    public Builder iPublicProfileDependencies(
        IPublicProfileDependencies iPublicProfileDependencies) {
      this.iPublicProfileDependencies = Preconditions.checkNotNull(iPublicProfileDependencies);
      return this;
    }

    /**
     * The default module is filled in before the requirement check. A builder given only
     * dependencies therefore succeeds, while one with no dependencies throws IllegalStateException
     * naming IPublicProfileDependencies. Calling build twice gives two components that share the
     * module and dependencies objects but not their scoped instances.
     */
    public IPublicProfileComponent build() {
      if (publicProfileModule == null) {
        this.publicProfileModule = new PublicProfileModule();
      }
      Preconditions.checkBuilderRequirement(iPublicProfileDependencies, IPublicProfileDependencies.class);
      return new IPublicProfileComponentImpl(publicProfileModule, iPublicProfileDependencies);
    }
  }

  // Holds one Provider field per binding plus the dependencies object, which is kept for the
  // accessor and inject methods that read it directly.
  private static final class IPublicProfileComponentImpl implements IPublicProfileComponent {
    private final IPublicProfileComponentImpl iPublicProfileComponentImpl = this;

    private Provider<PublicProfileState> provideStateProvider;

    private Provider<IPublicProfileNavigator> getFeatureNavigatorProvider;

    private Provider<IOrgChartEventBus> getOrgChartEventBusProvider;

    private Provider<PublicProfileExecutor> publicProfileExecutorProvider;

    /**
     * Feeds the reducer, the list and department gateways, the repository, the items mappers and
     * the employee state, so this one getter backs most of the graph.
     */
    private Provider<IUserProvider> getUserProvider;

    private Provider<PublicProfileReducer> publicProfileReducerProvider;

    private Provider<PublicProfileStore> publicProfileStoreProvider;

    private Provider<IOpenComplaintCreationUseCase> getOpenComplaintCreationUseCaseProvider;

    private Provider<IBaseBackNavigator> getBaseBackNavigatorProvider;

    private Provider<EmployeeAvatarViewModel> employeeAvatarViewModelProvider;

    private Provider<DepartmentState> provideDepartmentStateProvider;

    private Provider<IFilterIdsFactory> getFilterIdsFactoryProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    private Provider<IUserLeaveStatusMapper> getUserLeaveStatusMapperProvider;

    private Provider<OrgChartDataMapper> orgChartDataMapperProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<EmployeeListGateway> employeeListGatewayProvider;

    private Provider<EmployeesDataSource> employeesDataSourceProvider;

    private Provider<CoroutineContextProvider> getCoroutineContextProvider;

    private Provider<EmployeesPagerFactory> provideEmployeesPagerFactoryProvider;

    private Provider<DepartmentGateway> departmentGatewayProvider;

    /**
     * After initialize this is a DoubleCheck wrapper, so it yields a single storage instance for
     * the life of the component.
     */
    private Provider<DepartmentTreeStorage> departmentTreeStorageProvider;

    private Provider<GetChildDepartmentIdsUseCase> getChildDepartmentIdsUseCaseProvider;

    /**
     * Also wrapped in DoubleCheck. The same cache instance reaches both DepartmentViewModel and
     * EmployeeViewModel.
     */
    private Provider<PublicProfileCache> publicProfileCacheProvider;

    private Provider<DepartmentViewModel> departmentViewModelProvider;

    private Provider<EmployeeState> provideEmployeeStateProvider;

    private Provider<RequestWrapper> getRequestWrapperProvider;

    private Provider<EmployeeGateway> employeeGatewayProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<PublicProfileDataMapper> publicProfileDataMapperProvider;

    private Provider<PublicProfileGateway> publicProfileGatewayProvider;

    private Provider<EmployeeRepository> employeeRepositoryProvider;

    private Provider<IUserFieldFormatter> getUserFieldFormatterProvider;

    private Provider<PublicProfileItemsMapper> publicProfileItemsMapperProvider;

    private Provider<OrgChartItemsMapper> orgChartItemsMapperProvider;

    private Provider<UserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider;

    private Provider<EmployeeItemsMapper> employeeItemsMapperProvider;

    private Provider<EmployeeViewModel> employeeViewModelProvider;

    /**
     * Used by getUserLeaveStatusUiMapper and the inject helpers, which bypass the provider fields.
     */
    private final IPublicProfileDependencies iPublicProfileDependencies;

    /**
     * The dependencies object is stored before initialize runs, so the provider adapters and the
     * direct accessors work against the same object.
     */
    private IPublicProfileComponentImpl(PublicProfileModule publicProfileModuleParam,
        IPublicProfileDependencies iPublicProfileDependenciesParam) {
      this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      initialize(publicProfileModuleParam, iPublicProfileDependenciesParam);

    }

    /**
     * Builds a new four-entry map on every call, keyed by the view model class a caller will ask
     * for. The raw Provider casts widen each typed provider to Provider<ViewModel>, which Java
     * generics do not allow directly. The 4 passed to MapBuilder is the expected entry count, and
     * a new view model needs its own put here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4).put(PublicProfileStore.class, ((Provider) publicProfileStoreProvider)).put(EmployeeAvatarViewModel.class, ((Provider) employeeAvatarViewModelProvider)).put(DepartmentViewModel.class, ((Provider) departmentViewModelProvider)).put(EmployeeViewModel.class, ((Provider) employeeViewModelProvider)).build();
    }

    /**
     * Order matters: each create call captures the current value of the provider fields passed to
     * it, so a field must be assigned before any line that passes it on. Moving a line above its
     * inputs would hand a null provider to the factory. Nothing is instantiated here; instances
     * appear only when get is called later.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PublicProfileModule publicProfileModuleParam,
        final IPublicProfileDependencies iPublicProfileDependenciesParam) {
      // The module-backed providers for the profile, department and employee states all use the
      // module the builder settled on.
      this.provideStateProvider = PublicProfileModule_ProvideStateFactory.create(publicProfileModuleParam);
      this.getFeatureNavigatorProvider = new GetFeatureNavigatorProvider(iPublicProfileDependenciesParam);
      this.getOrgChartEventBusProvider = new GetOrgChartEventBusProvider(iPublicProfileDependenciesParam);
      // Executor and reducer are unscoped, so every store created gets its own executor and
      // reducer.
      this.publicProfileExecutorProvider = PublicProfileExecutor_Factory.create(getFeatureNavigatorProvider, getOrgChartEventBusProvider);
      this.getUserProvider = new GetUserProviderProvider(iPublicProfileDependenciesParam);
      this.publicProfileReducerProvider = PublicProfileReducer_Factory.create(getUserProvider);
      // The store takes four inputs: state, executor, reducer and the org chart event bus, the
      // last also being given to the executor.
      this.publicProfileStoreProvider = PublicProfileStore_Factory.create(provideStateProvider, publicProfileExecutorProvider, publicProfileReducerProvider, getOrgChartEventBusProvider);
      this.getOpenComplaintCreationUseCaseProvider = new GetOpenComplaintCreationUseCaseProvider(iPublicProfileDependenciesParam);
      this.getBaseBackNavigatorProvider = new GetBaseBackNavigatorProvider(iPublicProfileDependenciesParam);
      this.employeeAvatarViewModelProvider = EmployeeAvatarViewModel_Factory.create(getOpenComplaintCreationUseCaseProvider, getBaseBackNavigatorProvider);
      this.provideDepartmentStateProvider = PublicProfileModule_ProvideDepartmentStateFactory.create(publicProfileModuleParam);
      this.getFilterIdsFactoryProvider = new GetFilterIdsFactoryProvider(iPublicProfileDependenciesParam);
      this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iPublicProfileDependenciesParam);
      this.getUserLeaveStatusMapperProvider = new GetUserLeaveStatusMapperProvider(iPublicProfileDependenciesParam);
      // Unscoped and shared as a provider by the list, department and employee gateways, so each
      // gateway built gets its own mapper instance.
      this.orgChartDataMapperProvider = OrgChartDataMapper_Factory.create(getUserLeaveStatusMapperProvider);
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iPublicProfileDependenciesParam);
      this.employeeListGatewayProvider = EmployeeListGateway_Factory.create(getNetworkStateProvider, getUserProvider, orgChartDataMapperProvider, getAnalyticsLoggerProvider);
      this.employeesDataSourceProvider = EmployeesDataSource_Factory.create(employeeListGatewayProvider);
      this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iPublicProfileDependenciesParam);
      // The module method receives the data source provider, so each request for a pager factory
      // resolves a fresh data source and list gateway.
      this.provideEmployeesPagerFactoryProvider = PublicProfileModule_ProvideEmployeesPagerFactoryFactory.create(publicProfileModuleParam, employeesDataSourceProvider, getCoroutineContextProvider);
      this.departmentGatewayProvider = DepartmentGateway_Factory.create(getNetworkStateProvider, getAnalyticsLoggerProvider, getUserProvider, orgChartDataMapperProvider, getCoroutineContextProvider);
      // DoubleCheck creates the storage lazily on first get and then returns that same object to
      // every use case built by this component.
      this.departmentTreeStorageProvider = DoubleCheck.provider(DepartmentTreeStorage_Factory.create());
      // The raw cast lets the department gateway provider be passed where the factory's parameter
      // type differs from Provider<DepartmentGateway>.
      this.getChildDepartmentIdsUseCaseProvider = GetChildDepartmentIdsUseCase_Factory.create(((Provider) departmentGatewayProvider), departmentTreeStorageProvider);
      // Scoped like the tree storage, so the department and employee view models below receive one
      // shared cache instead of separate ones.
      this.publicProfileCacheProvider = DoubleCheck.provider(PublicProfileCache_Factory.create());
      // The department view model takes nine inputs, including the shared cache and a use case
      // that itself holds the scoped tree storage.
      this.departmentViewModelProvider = DepartmentViewModel_Factory.create(provideDepartmentStateProvider, getFilterIdsFactoryProvider, provideEmployeesPagerFactoryProvider, ((Provider) departmentGatewayProvider), getUserProvider, getFeatureNavigatorProvider, getOrgChartEventBusProvider, getChildDepartmentIdsUseCaseProvider, publicProfileCacheProvider);
      // Unlike the other two state providers, the employee state also depends on the user
      // provider.
      this.provideEmployeeStateProvider = PublicProfileModule_ProvideEmployeeStateFactory.create(publicProfileModuleParam, getUserProvider);
      this.getRequestWrapperProvider = new GetRequestWrapperProvider(iPublicProfileDependenciesParam);
      this.employeeGatewayProvider = EmployeeGateway_Factory.create(orgChartDataMapperProvider, getRequestWrapperProvider);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iPublicProfileDependenciesParam);
      this.publicProfileDataMapperProvider = PublicProfileDataMapper_Factory.create(getApplicationContextProvider, getUserLeaveStatusMapperProvider);
      this.publicProfileGatewayProvider = PublicProfileGateway_Factory.create(publicProfileDataMapperProvider, getRequestWrapperProvider);
      // Raw casts again adapt the concrete gateway providers to the parameter types the repository
      // factory expects.
      this.employeeRepositoryProvider = EmployeeRepository_Factory.create(((Provider) employeeGatewayProvider), ((Provider) publicProfileGatewayProvider), getUserProvider);
      this.getUserFieldFormatterProvider = new GetUserFieldFormatterProvider(iPublicProfileDependenciesParam);
      // The public profile and org chart items mappers take the same three kinds of input:
      // formatter, user provider and an account item mapper.
      this.publicProfileItemsMapperProvider = PublicProfileItemsMapper_Factory.create(getUserFieldFormatterProvider, getUserProvider, AccountItemMapper_Factory.create());
      this.orgChartItemsMapperProvider = OrgChartItemsMapper_Factory.create(getUserFieldFormatterProvider, getUserProvider, AccountItemMapper_Factory.create());
      // The UI leave status mapper here comes from the application context;
      // getUserLeaveStatusUiMapper builds another one without this provider.
      this.userLeaveStatusUiMapperProvider = UserLeaveStatusUiMapper_Factory.create(getApplicationContextProvider);
      // The employee items mapper combines the two items mappers above with the formatter, the
      // user provider and the UI leave status mapper.
      this.employeeItemsMapperProvider = EmployeeItemsMapper_Factory.create(getUserFieldFormatterProvider, publicProfileItemsMapperProvider, orgChartItemsMapperProvider, getUserProvider, userLeaveStatusUiMapperProvider);
      // The employee view model reuses the feature navigator, the complaint use case and the
      // shared profile cache that the other view models also receive.
      this.employeeViewModelProvider = EmployeeViewModel_Factory.create(provideEmployeeStateProvider, ((Provider) employeeRepositoryProvider), getFeatureNavigatorProvider, getOpenComplaintCreationUseCaseProvider, getUserProvider, employeeItemsMapperProvider, publicProfileCacheProvider);
    }

    /**
     * Each call returns a new factory, but all of them wrap the same provider fields, so scoped
     * objects such as the profile cache stay shared across factories from one component.
     */
    @Override
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Created with new on every call; nothing is cached.
     */
    @Override
    public PublicProfileFragmentProvider getFragmentProvider() {
      return new PublicProfileFragmentProvider();
    }

    /**
     * Also created with new on every call and has no dependencies.
     */
    @Override
    public UserFieldStringMapper getUserFieldStringMapper() {
      return new UserFieldStringMapper();
    }

    /**
     * Built directly rather than through userLeaveStatusUiMapperProvider, reading the application
     * context from the dependencies. A null context throws NullPointerException here.
     */
    @Override
    public UserLeaveStatusUiMapper getUserLeaveStatusUiMapper() {
      return new UserLeaveStatusUiMapper(Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getApplicationContext()));
    }

    /**
     * Delegates to the helper that sets the fragment's navigator field.
     */
    @Override
    public void inject(EmployeeAvatarFragment employeeAvatarFragment) {
      injectEmployeeAvatarFragment(employeeAvatarFragment);
    }

    /**
     * Delegates to the helper that sets the fragment's adapter factory field.
     */
    @Override
    public void inject(DepartmentFragment departmentFragment) {
      injectDepartmentFragment(departmentFragment);
    }

    /**
     * Sets only the navigator. The value is read from the dependencies at injection time, so a
     * fragment injected again gets whatever the dependencies return then.
     */
    private EmployeeAvatarFragment injectEmployeeAvatarFragment(
        EmployeeAvatarFragment instance) {
      EmployeeAvatarFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getFeatureNavigator()));
      return instance;
    }

    /**
     * Sets only the employee list adapter factory, read from the dependencies on each injection. A
     * null result fails with NullPointerException.
     */
    private DepartmentFragment injectDepartmentFragment(DepartmentFragment instance) {
      DepartmentFragment_MembersInjector.injectEmployeeListAdapterFactory(instance, Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getEmployeeListAdapterFactory()));
      return instance;
    }

    /**
     * Adapts a dependency getter to Provider. Each get calls the dependencies object again without
     * caching, and a null return throws NullPointerException from checkNotNullFromComponent. Every
     * Get...Provider class below follows this same pattern for its own getter.
     */
    private static final class GetFeatureNavigatorProvider implements Provider<IPublicProfileNavigator> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetFeatureNavigatorProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IPublicProfileNavigator get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getFeatureNavigator());
      }
    }

    /**
     * Its get runs once for the executor and once for the store whenever a store is created.
     */
    private static final class GetOrgChartEventBusProvider implements Provider<IOrgChartEventBus> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetOrgChartEventBusProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IOrgChartEventBus get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getOrgChartEventBus());
      }
    }

    /**
     * Called once for every dependent object created, and most bindings in the graph depend on it.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetUserProviderProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getUserProvider());
      }
    }

    /**
     * Consumed by both the avatar view model and the employee view model.
     */
    private static final class GetOpenComplaintCreationUseCaseProvider implements Provider<IOpenComplaintCreationUseCase> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetOpenComplaintCreationUseCaseProvider(
          IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IOpenComplaintCreationUseCase get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getOpenComplaintCreationUseCase());
      }
    }

    /**
     * Used only by the employee avatar view model.
     */
    private static final class GetBaseBackNavigatorProvider implements Provider<IBaseBackNavigator> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetBaseBackNavigatorProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IBaseBackNavigator get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getBaseBackNavigator());
      }
    }

    /**
     * Used only by the department view model.
     */
    private static final class GetFilterIdsFactoryProvider implements Provider<IFilterIdsFactory> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetFilterIdsFactoryProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IFilterIdsFactory get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getFilterIdsFactory());
      }
    }

    /**
     * Consumed by the employee list gateway and the department gateway.
     */
    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetNetworkStateProviderProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getNetworkStateProvider());
      }
    }

    /**
     * Feeds both the org chart data mapper and the public profile data mapper.
     */
    private static final class GetUserLeaveStatusMapperProvider implements Provider<IUserLeaveStatusMapper> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetUserLeaveStatusMapperProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IUserLeaveStatusMapper get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getUserLeaveStatusMapper());
      }
    }

    /**
     * Consumed by the employee list gateway and the department gateway.
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetAnalyticsLoggerProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getAnalyticsLogger());
      }
    }

    /**
     * Passed to the employees pager factory and the department gateway.
     */
    private static final class GetCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetCoroutineContextProviderProvider(
          IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getCoroutineContextProvider());
      }
    }

    /**
     * Shared by the employee gateway and the public profile gateway.
     */
    private static final class GetRequestWrapperProvider implements Provider<RequestWrapper> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetRequestWrapperProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public RequestWrapper get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getRequestWrapper());
      }
    }

    /**
     * Used by the public profile data mapper and the UI leave status mapper provider.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetApplicationContextProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getApplicationContext());
      }
    }

    /**
     * Feeds the public profile, org chart and employee items mappers.
     */
    private static final class GetUserFieldFormatterProvider implements Provider<IUserFieldFormatter> {
      private final IPublicProfileDependencies iPublicProfileDependencies;

      GetUserFieldFormatterProvider(IPublicProfileDependencies iPublicProfileDependenciesParam) {
        this.iPublicProfileDependencies = iPublicProfileDependenciesParam;
      }

      @Override
      public IUserFieldFormatter get() {
        return Preconditions.checkNotNullFromComponent(iPublicProfileDependencies.getUserFieldFormatter());
      }
    }
  }
}
