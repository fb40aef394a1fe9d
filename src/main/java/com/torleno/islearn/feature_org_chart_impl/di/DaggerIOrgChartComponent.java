/*
 * Builds the org chart feature's object graph. The Builder takes an optional OrgChartModule and a
 * required IOrgChartDependencies, and the component wires its providers once in initialize, so
 * objects are built only when something asks for them. Data flows from the external dependencies
 * through the gateway, data source and pager into ChartExecutor, while filter mappers feed
 * ChartReducer; both then feed ChartStore, the only ViewModel reachable through
 * MultiViewModelFactory. OrgChartEventBus is the one provider wrapped in DoubleCheck, so the
 * executor, the store and getEventBus share a single bus per component instance. Fragments receive
 * their fields through the inject overloads.
 */
package com.torleno.islearn.feature_org_chart_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.corefeature.pager.Pager;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;
import com.torleno.islearn.feature_org_chart_impl.analytics.AnalyticsSender;
import com.torleno.islearn.feature_org_chart_impl.analytics.AnalyticsSender_Factory;
import com.torleno.islearn.feature_org_chart_impl.analytics.OrgChartEventsFactory;
import com.torleno.islearn.feature_org_chart_impl.analytics.OrgChartEventsFactory_Factory;
import com.torleno.islearn.feature_org_chart_impl.data.EmployeesDataSource;
import com.torleno.islearn.feature_org_chart_impl.data.EmployeesDataSource_Factory;
import com.torleno.islearn.feature_org_chart_impl.data.OrgChartDataMapper;
import com.torleno.islearn.feature_org_chart_impl.data.OrgChartDataMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.data.gateway.OrgChartGateway;
import com.torleno.islearn.feature_org_chart_impl.data.gateway.OrgChartGateway_Factory;
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus;
import com.torleno.islearn.feature_org_chart_impl.domain.OrgChartEventBus_Factory;
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartExecutor;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartExecutor_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartReducer;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartReducer_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartStore;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.ChartStore_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.factory.FilterIdsFactory_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.BirthdayFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.BirthdayFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.CoSupervisorFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.DepartmentsNodeMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.LeaveStatusFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.RootFilterMapper;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.RootFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SearchStateMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.SupervisorFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.mappers.UserFieldFilterMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.ChartState;
import com.torleno.islearn.feature_org_chart_impl.presentation.chart.state.filter.RootFilterItemStateMapper;
import com.torleno.islearn.feature_org_chart_impl.ui.chart.DiagramFragment;
import com.torleno.islearn.feature_org_chart_impl.ui.chart.DiagramFragment_MembersInjector;
import com.torleno.islearn.feature_org_chart_impl.ui.chart.EmployeeListFragment;
import com.torleno.islearn.feature_org_chart_impl.ui.employeeList.EmployeeListAdapterFactory;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday.MonthItemMapper;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.birthday.MonthItemMapper_Factory;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.DepartmentFilterFragment;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.DepartmentFilterFragment_MembersInjector;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.department.mapper.DepartmentItemMapper;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.RootFilterFragment;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.RootFilterFragment_MembersInjector;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.root.adapter.RootFilterAdapterFactory;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.userField.UserFieldFilterFragment;
import com.torleno.islearn.feature_org_chart_impl.ui.filters.userField.UserFieldFilterFragment_MembersInjector;
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Only an entry point: the private constructor allows no instances, so components are obtained
 * through builder().
 */
public final class DaggerIOrgChartComponent {
  private DaggerIOrgChartComponent() {
  }

  /**
   * Returns a fresh Builder on each call, and iOrgChartDependencies must be set on it before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the provider graph for one component. Each provider field below is assigned in
   * initialize, which the constructor calls after storing its two inputs.
   */
  private static final class IOrgChartComponentImpl implements IOrgChartComponent {
    private final IOrgChartComponentImpl iOrgChartComponentImpl;

    /**
     * Getters on this object are called lazily, either by the wrapper providers below or directly
     * by jsInjector, rootFilterAdapterFactory and the inject helpers, and each result is
     * null-checked at that point.
     */
    private final IOrgChartDependencies iOrgChartDependencies;

    private final OrgChartModule orgChartModule;

    /**
     * Assigned through a plain factory with no caching. ChartExecutor receives it as a raw
     * Provider in three separate argument positions.
     */
    private Provider<OrgChartGateway> orgChartGatewayProvider;

    private Provider<IAnalyticsLogger> getAnalyticsLoggerProvider;

    private Provider<INetworkStateProvider> getNetworkStateProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContentProvider;

    private Provider<IUserLeaveStatusMapper> getUserLeaveStatusMapperProvider;

    private Provider<OrgChartDataMapper> orgChartDataMapperProvider;

    private Provider<EmployeesDataSource> employeesDataSourceProvider;

    /**
     * Each get goes through the module's provideEmployeesPager with the data source provider's
     * current result, so the two pager arguments given to ChartExecutor are requested separately.
     */
    private Provider<Pager> provideEmployeesPagerProvider;

    private Provider<IAnalyticsEventsLogger> getAnalyticsEventsLoggerProvider;

    private Provider<AnalyticsSender> analyticsSenderProvider;

    private Provider<IEmptyListImageFeatureToggle> getEmptyListImageFeatureToggleProvider;

    /**
     * Wrapped in DoubleCheck, so the first get creates the bus and later gets return that same
     * object, even across threads.
     */
    private Provider<OrgChartEventBus> orgChartEventBusProvider;

    private Provider<IOrgChartNavigator> getOrgChartNavigatorProvider;

    private Provider<ChartExecutor> chartExecutorProvider;

    private Provider<IUserLeaveStatusUiMapper> getUserLeaveStatusUiMapperProvider;

    private Provider<RootFilterMapper> rootFilterMapperProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<MonthItemMapper> monthItemMapperProvider;

    private Provider<BirthdayFilterMapper> birthdayFilterMapperProvider;

    private Provider<ChartReducer> chartReducerProvider;

    /**
     * Supplies the initial ChartState from the module each time a store is built.
     */
    private Provider<ChartState> provideChartStateProvider;

    /**
     * Factory for the only ViewModel here, reached through mapOfClassOfAndProviderOfViewModel.
     */
    private Provider<ChartStore> chartStoreProvider;

    /**
     * Stores both inputs before calling initialize, because initialize reads only its parameters
     * while the later methods read these fields.
     */
    private IOrgChartComponentImpl(OrgChartModule orgChartModuleParam,
        IOrgChartDependencies iOrgChartDependenciesParam) {
      this.iOrgChartComponentImpl = this;
      this.iOrgChartDependencies = iOrgChartDependenciesParam;
      this.orgChartModule = orgChartModuleParam;
      initialize(orgChartModuleParam, iOrgChartDependenciesParam);
    }

    /**
     * The raw cast lets Provider<ChartStore> stand as Provider<ViewModel>, and the
     * ChartStore.class key type-checks only because ChartStore extends ViewModel. The map is an
     * immutable single entry, so a lookup for any other ViewModel class finds nothing.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(ChartStore.class, (Provider) chartStoreProvider);
    }

    /**
     * Builds a new JsInjector on every call. Its coroutine context comes from calling the module
     * directly, not from provideCoroutineContentProvider, and a null HTTP client or analytics
     * logger throws NullPointerException here.
     */
    private JsInjector jsInjector() {
      return OrgChartModule_ProvideJsInjectorFactory.provideJsInjector(orgChartModule, Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getHttpClient()), OrgChartModule_ProvideCoroutineContentProviderFactory.provideCoroutineContentProvider(orgChartModule), Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getAnalyticsLogger()));
    }

    /**
     * A new adapter factory per call, wrapping the user field string mapper after its null check.
     */
    private RootFilterAdapterFactory rootFilterAdapterFactory() {
      return new RootFilterAdapterFactory(Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getUserFieldStringMapper()));
    }

    /**
     * Providers must be assigned in dependency order, because each create call captures the
     * provider objects passed to it at that moment; moving a line above the one that sets a
     * provider it uses would hand it a null field. The unchecked suppression covers the raw
     * Provider casts. No feature object is instantiated here, only providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OrgChartModule orgChartModuleParam,
        final IOrgChartDependencies iOrgChartDependenciesParam) {
      // These wrappers defer each dependency getter until get, so a dependency that returns null
      // fails when first used, not when the component is built.
      this.getNetworkStateProvider = new GetNetworkStateProviderProvider(iOrgChartDependenciesParam);
      this.getAnalyticsLoggerProvider = new GetAnalyticsLoggerProvider(iOrgChartDependenciesParam);
      this.getUserProvider = new GetUserProviderProvider(iOrgChartDependenciesParam);
      this.provideCoroutineContentProvider = OrgChartModule_ProvideCoroutineContentProviderFactory.create(orgChartModuleParam);
      this.getUserLeaveStatusMapperProvider = new GetUserLeaveStatusMapperProvider(iOrgChartDependenciesParam);
      // The same mapper provider feeds both the gateway and the data source below.
      this.orgChartDataMapperProvider = OrgChartDataMapper_Factory.create(getUserLeaveStatusMapperProvider);
      this.orgChartGatewayProvider = OrgChartGateway_Factory.create(getNetworkStateProvider, getAnalyticsLoggerProvider, getUserProvider, provideCoroutineContentProvider, orgChartDataMapperProvider);
      this.employeesDataSourceProvider = EmployeesDataSource_Factory.create(orgChartGatewayProvider, orgChartDataMapperProvider);
      this.provideEmployeesPagerProvider = OrgChartModule_ProvideEmployeesPagerFactory.create(orgChartModuleParam, employeesDataSourceProvider, provideCoroutineContentProvider);
      this.getAnalyticsEventsLoggerProvider = new GetAnalyticsEventsLoggerProvider(iOrgChartDependenciesParam);
      // The events factory provider is created inline and held only by the sender's factory;
      // getEventsFactory makes its own instance separately.
      this.analyticsSenderProvider = AnalyticsSender_Factory.create(getAnalyticsEventsLoggerProvider, OrgChartEventsFactory_Factory.create());
      this.getEmptyListImageFeatureToggleProvider = new GetEmptyListImageFeatureToggleProvider(iOrgChartDependenciesParam);
      // The single cached bus: ChartExecutor, ChartStore and getEventBus callers all see this
      // instance for as long as the component lives.
      this.orgChartEventBusProvider = DoubleCheck.provider(OrgChartEventBus_Factory.create());
      this.getOrgChartNavigatorProvider = new GetOrgChartNavigatorProvider(iOrgChartDependenciesParam);
      // The argument order must match ChartExecutor_Factory.create's parameters. The pager
      // provider fills two positions and the gateway provider three, with the last passed after
      // DepartmentsNodeMapper and before FilterIdsFactory.
      this.chartExecutorProvider = ChartExecutor_Factory.create(provideEmployeesPagerProvider, provideEmployeesPagerProvider, (Provider) orgChartGatewayProvider, (Provider) orgChartGatewayProvider, DepartmentsNodeMapper_Factory.create(), (Provider) orgChartGatewayProvider, FilterIdsFactory_Factory.create(), analyticsSenderProvider, getEmptyListImageFeatureToggleProvider, orgChartEventBusProvider, getOrgChartNavigatorProvider);
      this.getUserLeaveStatusUiMapperProvider = new GetUserLeaveStatusUiMapperProvider(iOrgChartDependenciesParam);
      this.rootFilterMapperProvider = RootFilterMapper_Factory.create(getUserLeaveStatusUiMapperProvider);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iOrgChartDependenciesParam);
      this.monthItemMapperProvider = MonthItemMapper_Factory.create(getApplicationContextProvider);
      this.birthdayFilterMapperProvider = BirthdayFilterMapper_Factory.create(monthItemMapperProvider);
      // Of the eight filter mappers passed in, only the root and birthday mappers take injected
      // inputs; the other six factories are created without arguments.
      this.chartReducerProvider = ChartReducer_Factory.create(rootFilterMapperProvider, DepartmentFilterMapper_Factory.create(), SupervisorFilterMapper_Factory.create(), CoSupervisorFilterMapper_Factory.create(), birthdayFilterMapperProvider, UserFieldFilterMapper_Factory.create(), SearchStateMapper_Factory.create(), LeaveStatusFilterMapper_Factory.create());
      this.provideChartStateProvider = OrgChartModule_ProvideChartStateFactory.create(orgChartModuleParam);
      // The store is given the same DoubleCheck-wrapped bus provider as the executor, which ties
      // the two to one bus.
      this.chartStoreProvider = ChartStore_Factory.create(chartExecutorProvider, chartReducerProvider, provideChartStateProvider, orgChartEventBusProvider);
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public OrgChartEventsFactory getEventsFactory() {
      return new OrgChartEventsFactory();
    }

    @Override
    public OrgChartEventBus getEventBus() {
      return orgChartEventBusProvider.get();
    }

    @Override
    public EmployeeListAdapterFactory getEmployeeListAdapterFactory() {
      return new EmployeeListAdapterFactory(Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getApplicationContext()));
    }

    @Override
    public FilterIdsFactory getFilterIdsFactory() {
      return new FilterIdsFactory();
    }

    @Override
    public void inject(DiagramFragment fragment) {
      injectDiagramFragment(fragment);
    }

    @Override
    public void inject(EmployeeListFragment fragment) {
    }

    @Override
    public void inject(DepartmentFilterFragment fragment) {
      injectDepartmentFilterFragment(fragment);
    }

    @Override
    public void inject(RootFilterFragment fragment) {
      injectRootFilterFragment(fragment);
    }

    @Override
    public void inject(UserFieldFilterFragment fragment) {
      injectUserFieldFilterFragment(fragment);
    }

    /**
     * Sets the fields one after another, so a null from a later dependency getter throws after the
     * earlier fields have already been set. The JsInjector is built fresh for this fragment.
     */
    private DiagramFragment injectDiagramFragment(DiagramFragment instance) {
      DiagramFragment_MembersInjector.injectWebviewInitializer(instance, Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getWebviewInitializer()));
      DiagramFragment_MembersInjector.injectJsInjector(instance, jsInjector());
      DiagramFragment_MembersInjector.injectPublicProfileFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getPublicProfileFragmentProvider()));
      return instance;
    }

    private DepartmentFilterFragment injectDepartmentFilterFragment(
        DepartmentFilterFragment instance) {
      // A new DepartmentItemMapper for each injected fragment.
      DepartmentFilterFragment_MembersInjector.injectMItemMapper(instance, new DepartmentItemMapper());
      return instance;
    }

    private RootFilterFragment injectRootFilterFragment(RootFilterFragment instance) {
      // Both values are built anew for each fragment, and the adapter factory wraps the same user
      // field string mapper getter that UserFieldFilterFragment receives.
      RootFilterFragment_MembersInjector.injectItemsMapper(instance, new RootFilterItemStateMapper());
      RootFilterFragment_MembersInjector.injectRootFilterAdapterFactory(instance, rootFilterAdapterFactory());
      return instance;
    }

    private UserFieldFilterFragment injectUserFieldFilterFragment(
        UserFieldFilterFragment instance) {
      // Reads the mapper straight from the dependencies on each injection, with the same null
      // check the wrapper providers apply.
      UserFieldFilterFragment_MembersInjector.injectUserFieldStringMapper(instance, Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getUserFieldStringMapper()));
      return instance;
    }

    /**
     * Like each nested provider below, it reads one dependency getter on every get with no caching
     * and throws NullPointerException if that getter returns null.
     */
    private static final class GetAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetAnalyticsLoggerProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getAnalyticsLogger());
      }
    }

    /**
     * Consumed only by AnalyticsSender's factory, so the events logger is fetched each time a
     * sender is built.
     */
    private static final class GetAnalyticsEventsLoggerProvider implements Provider<IAnalyticsEventsLogger> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetAnalyticsEventsLoggerProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IAnalyticsEventsLogger get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getAnalyticsEventsLogger());
      }
    }

    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetUserProviderProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getUserProvider());
      }
    }

    /**
     * Passed to the gateway factory; it is read again for every gateway that factory builds.
     */
    private static final class GetNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetNetworkStateProviderProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getNetworkStateProvider());
      }
    }

    private static final class GetUserLeaveStatusMapperProvider implements Provider<IUserLeaveStatusMapper> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetUserLeaveStatusMapperProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IUserLeaveStatusMapper get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getUserLeaveStatusMapper());
      }
    }

    private static final class GetEmptyListImageFeatureToggleProvider implements Provider<IEmptyListImageFeatureToggle> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetEmptyListImageFeatureToggleProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IEmptyListImageFeatureToggle get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getEmptyListImageFeatureToggle());
      }
    }

    /**
     * Used only by ChartExecutor's factory, so the navigator is looked up each time an executor is
     * built.
     */
    private static final class GetOrgChartNavigatorProvider implements Provider<IOrgChartNavigator> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetOrgChartNavigatorProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IOrgChartNavigator get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getOrgChartNavigator());
      }
    }

    /**
     * Feeds RootFilterMapper, which in turn feeds ChartReducer.
     */
    private static final class GetUserLeaveStatusUiMapperProvider implements Provider<IUserLeaveStatusUiMapper> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetUserLeaveStatusUiMapperProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public IUserLeaveStatusUiMapper get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getUserLeaveStatusUiMapper());
      }
    }

    /**
     * Feeds MonthItemMapper for the birthday filter. getEmployeeListAdapterFactory calls the same
     * getter directly instead of going through this provider.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IOrgChartDependencies iOrgChartDependencies;

      GetApplicationContextProvider(IOrgChartDependencies iOrgChartDependenciesParam) {
        this.iOrgChartDependencies = iOrgChartDependenciesParam;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iOrgChartDependencies.getApplicationContext());
      }
    }
  }

  /**
   * Collects the two inputs. Calling a setter again replaces the earlier value, and a null
   * argument throws NullPointerException at once.
   */
  public static final class Builder {
    private OrgChartModule orgChartModule;

    private IOrgChartDependencies iOrgChartDependencies;

    private Builder() {
    }

    public Builder orgChartModule(OrgChartModule orgChartModule) {
      this.orgChartModule = Preconditions.checkNotNull(orgChartModule);
      return this;
    }

    public Builder iOrgChartDependencies(IOrgChartDependencies iOrgChartDependencies) {
      this.iOrgChartDependencies = Preconditions.checkNotNull(iOrgChartDependencies);
      return this;
    }

    /**
     * A missing module falls back to a default OrgChartModule, but missing dependencies make
     * checkBuilderRequirement throw IllegalStateException. Each call builds an independent
     * component with its own event bus.
     */
    public IOrgChartComponent build() {
      if (orgChartModule == null) {
        // The default is stored on the builder, so a later build call reuses this same module
        // object.
        this.orgChartModule = new OrgChartModule();
      }
      Preconditions.checkBuilderRequirement(iOrgChartDependencies, IOrgChartDependencies.class);
      return new IOrgChartComponentImpl(orgChartModule, iOrgChartDependencies);
    }
  }
}
