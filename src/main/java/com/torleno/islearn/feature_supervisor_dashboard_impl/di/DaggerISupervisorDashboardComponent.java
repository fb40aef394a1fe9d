/*
 * Wires the supervisor dashboard feature together with Dagger. A Builder takes an optional
 * SupervisorDashboardModule and the required ISupervisorDashboardDependencies, and build() creates
 * a component whose initialize step links Provider objects into one graph. That graph runs from
 * the host's dependencies through the gateway, cache, use cases, mappers and reducers up to
 * MyTeamStore, RootStore and LearnerViewModel. These three are exposed through a
 * MultiViewModelFactory keyed by class, while fragments get their fields through the inject
 * methods. Five providers are wrapped in DoubleCheck, so the grouping toggle, cache, feature
 * flags, synchronizer and executor exist once per component; every other object is built again on
 * each get().
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider;
import com.torleno.islearn.feature_account_api.domain.account.IUserLeaveStatusMapper;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.utils.IUserFieldFormatter;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeStatisticsFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MapFixedPeriodToDatesUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.SupervisorStateMapper;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardCache_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardVersionProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.DashboardVersionProvider_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.DashboardRequestWrapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.DashboardRequestWrapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GetDashboardGatewayFactory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.GetDashboardGatewayFactory_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.SupervisorDashboardGateway;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.SupervisorDashboardGateway_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetDashboardDataMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetDashboardDataMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetFilteredDashboardDataMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.GetFilteredDashboardDataMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.LearnerDetailsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.LearnerDetailsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.storage.GlobalGroupingFeatureToggle_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.GetLearnerDetailsUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.GetLearnerDetailsUseCase_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilterSettingsInteractor;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerContentFilterSettingsInteractor_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerMessagingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learner.LearnerMessagingFeatureToggle_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.GetLearningFilterContentUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.GetLearningFilterContentUseCase_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.SearchLearningFilterContentUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.SearchLearningFilterContentUseCase_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.ClearLearningDashboardCacheUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.GetDashboardDataUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.GetDashboardDataUseCase_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.root.DashboardSynchronizer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.navigation.IMyTeamNavigator;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerItemsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerState;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerViewModel;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerViewModel_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamExecutor;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamExecutor_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamStore;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.MyTeamStore_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.RootFilterItemMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.BreadCrumbsStringMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.BreadCrumbsStringMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.DashboardItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.DashboardItemsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.FiltersStateMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.IsGroupingEnabledUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.IsGroupingEnabledUseCase_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.LegacyDashboardItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.LegacyDashboardItemsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemCommonMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemCommonMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamItemsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamListItemAddDelegate;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamListItemAddDelegate_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSearchItemsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSearchItemsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.MyTeamSorter_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.QueryConditionsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.QueryConditionsMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SortTypeItemMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.StatisticsCalculator;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.StatisticsCalculator_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SupervisorRequestsFeatureFlagsProvider;
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.SupervisorRequestFragmentProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.SupervisorRequestsFeatureFlagsProvider_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping.TabFilterItemMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonFilterReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonFilterReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamCommonReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamDepartmentTreeReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamDepartmentTreeReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamGroupReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamGroupReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamLearningFilterReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSearchReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSearchReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSortReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamSortReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamUpdateTeamItemsReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.reducers.MyTeamUpdateTeamItemsReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.MyTeamRootState;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootExecutor;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootExecutor_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootReducer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootReducer_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootStore;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.RootStore_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.settings.LearnerContentFilterSettings;
import com.torleno.islearn.feature_supervisor_dashboard_impl.settings.LearnerContentFilterSettings_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerFragment;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.LearnerFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner.TabInitializer;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.StatusStringMapper;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.StatusStringMapper_Factory;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.FilterFragment;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.FilterFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters.LearningFilterFragment;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.myTeam.filters.learningFilters.LearningFilterFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment;
import com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root.MyTeamRootFragment_MembersInjector;
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper;
import com.torleno.islearn.feature_supervisor_dashboard_ui.filters.period.PeriodFilterStringMapper;
import com.torleno.islearn.feature_terms_of_use_api.domain.IOpenComplaintCreationUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * These warnings come from the raw Provider casts in initialize and in the view-model map. Java
 * generics are invariant, so a Provider with one type argument cannot otherwise be passed where a
 * factory or map expects a Provider with a different one.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DaggerISupervisorDashboardComponent {
  // There are no instances of the outer class; builder() is its only entry point.
  private DaggerISupervisorDashboardComponent() {
  }

  // Each call returns a new, empty Builder. Components built from separate builders share none of
  // their DoubleCheck-scoped objects, so each holds its own cache, executor and synchronizer.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the whole object graph for one component instance. The Provider fields are assigned
  // once, in initialize, and are only read afterwards, so the graph's shape is fixed after
  // construction. The two final fields keep the constructor inputs for the helper and inject
  // methods, which read from them directly instead of through a Provider field.
  private static final class ISupervisorDashboardComponentImpl implements ISupervisorDashboardComponent {
    /**
     * Refers to this same instance.
     */
    private final ISupervisorDashboardComponentImpl iSupervisorDashboardComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so getSupervisorRequestsFeatureFlagsProvider hands out the same
     * flags object that MyTeamExecutor and MyTeamItemCommonMapper were built with.
     */
    private Provider<SupervisorRequestsFeatureFlagsProvider> supervisorRequestsFeatureFlagsProvider;

    /**
     * Not scoped: each get() asks the module again for the starting MyTeamState, once for every
     * MyTeamStore that is built.
     */
    private Provider<MyTeamState> provideMyTeamStateProvider;

    /**
     * Assigned near the end of initialize; GetLearnerDetailsUseCase is the only object in the
     * graph built from it.
     */
    private Provider<IThreeTenDateProvider> provideThreeTenDateProvider;

    private Provider<MapFixedPeriodToDatesUseCase> provideMapFixedPeriodToDatesUseCaseProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<IUserProvider> provideUserProvider;

    private Provider<INetworkStateProvider> provideNetworkStateProvider;

    private Provider<IAnalyticsLogger> provideAnalyticsLoggerProvider;

    private Provider<ActionsMapper> provideActionsMapperProvider;

    /**
     * Not scoped, so each object built from it gets its own DashboardVersionProvider. Several
     * factories take it through a raw cast because their parameter names a different type
     * argument.
     */
    private Provider<DashboardVersionProvider> dashboardVersionProvider;

    private Provider<DashboardRequestWrapper> dashboardRequestWrapperProvider;

    private Provider<GetDashboardDataMapper> getDashboardDataMapperProvider;

    private Provider<GetFilteredDashboardDataMapper> getFilteredDashboardDataMapperProvider;

    private Provider<GetDashboardGatewayFactory> getDashboardGatewayFactoryProvider;

    private Provider<SupervisorDashboardGateway> supervisorDashboardGatewayProvider;

    private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

    private Provider<GlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider;

    /**
     * DoubleCheck-scoped: one DashboardCache per component. The data use case, the search, common
     * filter, group and department tree reducers, the executor, the synchronizer and the
     * clear-cache use case all get this one instance. Removing the DoubleCheck would give each of
     * them a separate cache.
     */
    private Provider<DashboardCache> dashboardCacheProvider;

    private Provider<GetDashboardDataUseCase> getDashboardDataUseCaseProvider;

    private Provider<GetLearningFilterContentUseCase> getLearningFilterContentUseCaseProvider;

    private Provider<SearchLearningFilterContentUseCase> searchLearningFilterContentUseCaseProvider;

    private Provider<MeasureCustomPeriodUseCase> provideMeasureCustomPeriodUseCaseProvider;

    private Provider<IMyTeamNavigator> provideMyTeamNavigatorProvider;

    private Provider<VisibleItemSearcher<Learner>> provideVisibleItemSearcherProvider;

    private Provider<IsGroupingEnabledUseCase> isGroupingEnabledUseCaseProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * DoubleCheck-scoped and passed to MyTeamStore, MyTeamExecutor, RootExecutor and
     * ClearLearningDashboardCacheUseCase, so the root and team screens hold one common
     * synchronizer instance.
     */
    private Provider<DashboardSynchronizer> dashboardSynchronizerProvider;

    private Provider<EmployeeStatisticsFilter<Learner, AttentionType, Attentions>> provideEmployeeStatisticsFilterProvider;

    private Provider<ItemsSubordinationFilter<Learner>> provideMyTeamItemsSubordinationFilterProvider;

    private Provider<StatisticsCalculator> statisticsCalculatorProvider;

    private Provider<SupervisorStateMapper> provideSupervisorStateMapperProvider;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<StatusStringMapper> statusStringMapperProvider;

    private Provider<MyTeamItemCommonMapper> myTeamItemCommonMapperProvider;

    private Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider;

    private Provider<QueryConditionsMapper> queryConditionsMapperProvider;

    private Provider<MyTeamSearchItemsMapper> myTeamSearchItemsMapperProvider;

    private Provider<MyTeamSorter> myTeamSorterProvider;

    private Provider<MyTeamSearchReducer> myTeamSearchReducerProvider;

    private Provider<IEmptyListImageFeatureToggle> provideEmptyListImageFeatureToggleProvider;

    private Provider<LegacyDashboardItemsMapper> legacyDashboardItemsMapperProvider;

    private Provider<DashboardItemsMapper> dashboardItemsMapperProvider;

    private Provider<MyTeamItemsMapper> myTeamItemsMapperProvider;

    private Provider<FiltersStateMapper> filtersStateMapperProvider;

    private Provider<MyTeamCommonFilterReducer> myTeamCommonFilterReducerProvider;

    private Provider<MyTeamSortReducer> myTeamSortReducerProvider;

    private Provider<MyTeamGroupReducer> myTeamGroupReducerProvider;

    private Provider<MyTeamDepartmentTreeReducer> myTeamDepartmentTreeReducerProvider;

    private Provider<MyTeamUpdateTeamItemsReducer> myTeamUpdateTeamItemsReducerProvider;

    private Provider<MyTeamReducer> myTeamReducerProvider;

    /**
     * DoubleCheck-scoped, so every MyTeamStore built by the view-model factory reuses the one
     * executor created on first use, even though each store is itself new.
     */
    private Provider<MyTeamExecutor> myTeamExecutorProvider;

    /**
     * Not scoped: each get() builds a new MyTeamStore with its own starting state and reducer, but
     * with the shared executor and synchronizer.
     */
    private Provider<MyTeamStore> myTeamStoreProvider;

    private Provider<MyTeamRootState> provideMyTeamRootStateProvider;

    private Provider<BreadCrumbsStringMapper> breadCrumbsStringMapperProvider;

    private Provider<RootReducer> rootReducerProvider;

    private Provider<RootExecutor> rootExecutorProvider;

    /**
     * Not scoped: each get() builds a new RootStore. Its RootExecutor is also new each time, but
     * it wraps the shared synchronizer.
     */
    private Provider<RootStore> rootStoreProvider;

    private Provider<LearnerState> provideLearnerStateProvider;

    private Provider<IUserLeaveStatusMapper> getUserLeaveStatusMapperProvider;

    private Provider<LearnerDetailsMapper> learnerDetailsMapperProvider;

    private Provider<GetLearnerDetailsUseCase> getLearnerDetailsUseCaseProvider;

    private Provider<IOpenComplaintCreationUseCase> provideOpenComplaintCreationUseCaseProvider;

    private Provider<LearnerMessagingFeatureToggle> learnerMessagingFeatureToggleProvider;

    private Provider<LearnerContentFilterSettings> learnerContentFilterSettingsProvider;

    private Provider<LearnerContentFilterSettingsInteractor> learnerContentFilterSettingsInteractorProvider;

    private Provider<IUserFieldFormatter> provideUserFieldFormatterProvider;

    private Provider<LearnerItemsMapper> learnerItemsMapperProvider;

    /**
     * Nothing in this provider's chain is wrapped in DoubleCheck. Each LearnerViewModel therefore
     * gets its own instance of every object the component itself builds for it, the gateway
     * included.
     */
    private Provider<LearnerViewModel> learnerViewModelProvider;

    /**
     * Read directly by tabInitializer, the inject methods and
     * getSupervisorRequestFragmentProvider, which pull a value on each call and null-check it
     * then.
     */
    private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

    /**
     * Kept for periodFilterStringMapper, which calls the module outside the Provider graph.
     */
    private final SupervisorDashboardModule supervisorDashboardModule;

    /**
     * Stores both inputs before initialize runs, so the helper methods can use them later.
     * initialize reads the parameters themselves, and after it returns every Provider field holds
     * a non-null value.
     */
    private ISupervisorDashboardComponentImpl(SupervisorDashboardModule supervisorDashboardModuleParam,
        ISupervisorDashboardDependencies iSupervisorDashboardDependenciesParam) {
      this.iSupervisorDashboardDependencies = iSupervisorDashboardDependenciesParam;
      this.supervisorDashboardModule = supervisorDashboardModuleParam;
      initialize(supervisorDashboardModuleParam, iSupervisorDashboardDependenciesParam);

    }

    /**
     * Builds a new three-entry map on each call. The raw casts let Provider<MyTeamStore>,
     * Provider<RootStore> and Provider<LearnerViewModel> sit in a map typed Provider<ViewModel>.
     * The values are the component's shared Provider fields, so any factory built from this map
     * draws from the same scoped objects. A ViewModel class missing from these three keys has no
     * provider here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(MyTeamStore.class, (Provider) myTeamStoreProvider).put(RootStore.class, (Provider) rootStoreProvider).put(LearnerViewModel.class, (Provider) learnerViewModelProvider).build();
    }

    /**
     * Creates a new TabInitializer on each call from the user provider and two fragment providers
     * taken from the dependencies. Each value is null-checked, so a dependency that returns null
     * throws NullPointerException here, not later inside TabInitializer.
     */
    private TabInitializer tabInitializer() {
      return new TabInitializer(Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideUserProvider()), Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideCompetencyAppraisalFragmentProvider()), Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideOnTheJobTrainingEmployeeListFragmentProvider()));
    }

    /**
     * Calls the module's provide method directly with the application context, giving a new mapper
     * for each call instead of one held in a Provider field.
     */
    private PeriodFilterStringMapper periodFilterStringMapper() {
      return SupervisorDashboardModule_ProvidePeriodFilterStringMapperFactory.providePeriodFilterStringMapper(supervisorDashboardModule, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideApplicationContext()));
    }

    /**
     * Order matters here. Each create call captures the Provider objects it is given at that
     * moment, so a field must be assigned before it is passed on. Moving a line above the one that
     * sets its input would leave a null inside that factory. For example,
     * getDashboardGatewayFactoryProvider reads dashboardVersionProvider,
     * getDashboardDataMapperProvider and getFilteredDashboardDataMapperProvider, which are set on
     * the three lines before it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SupervisorDashboardModule supervisorDashboardModuleParam,
        final ISupervisorDashboardDependencies iSupervisorDashboardDependenciesParam) {
      this.provideMyTeamStateProvider = SupervisorDashboardModule_ProvideMyTeamStateFactory.create(supervisorDashboardModuleParam);
      this.provideMapFixedPeriodToDatesUseCaseProvider = SupervisorDashboardModule_ProvideMapFixedPeriodToDatesUseCaseFactory.create(supervisorDashboardModuleParam);
      this.provideGsonProvider = SupervisorDashboardModule_ProvideGsonFactory.create(supervisorDashboardModuleParam);
      // These adapters wrap the dependencies interface; no value is fetched from it until a get()
      // happens.
      this.provideUserProvider = new ProvideUserProviderProvider(iSupervisorDashboardDependenciesParam);
      this.provideNetworkStateProvider = new ProvideNetworkStateProviderProvider(iSupervisorDashboardDependenciesParam);
      this.provideAnalyticsLoggerProvider = new ProvideAnalyticsLoggerProvider(iSupervisorDashboardDependenciesParam);
      // The request wrapper combines the user, network state and analytics logger. It is not
      // scoped, so each new gateway gets a new wrapper.
      this.dashboardRequestWrapperProvider = DashboardRequestWrapper_Factory.create(provideUserProvider, provideNetworkStateProvider, provideAnalyticsLoggerProvider);
      this.dashboardVersionProvider = DashboardVersionProvider_Factory.create(provideUserProvider);
      this.getDashboardDataMapperProvider = GetDashboardDataMapper_Factory.create(provideUserProvider);
      this.getFilteredDashboardDataMapperProvider = GetFilteredDashboardDataMapper_Factory.create(provideUserProvider);
      // Combines the version provider with the plain and filtered data mappers. All three are
      // built from the user provider alone.
      this.getDashboardGatewayFactoryProvider = GetDashboardGatewayFactory_Factory.create((Provider) dashboardVersionProvider, getDashboardDataMapperProvider, getFilteredDashboardDataMapperProvider);
      // The gateway takes the module's Gson, the request wrapper and the gateway factory. The data
      // use case, the learning-filter use case and the learner details use case each take it
      // through a raw cast.
      this.supervisorDashboardGatewayProvider = SupervisorDashboardGateway_Factory.create(provideGsonProvider, dashboardRequestWrapperProvider, getDashboardGatewayFactoryProvider);
      this.provideCoroutineContextProvider = new ProvideCoroutineContextProviderProvider(iSupervisorDashboardDependenciesParam);
      // The toggle is scoped and assigned before its three consumers. The cache, the visible-item
      // searcher and the grouping use case all see one instance.
      this.globalGroupingFeatureToggleProvider = DoubleCheck.provider(GlobalGroupingFeatureToggle_Factory.create());
      // The cache is built from the shared toggle only, and DoubleCheck keeps the first instance
      // for the component's lifetime.
      this.dashboardCacheProvider = DoubleCheck.provider(DashboardCache_Factory.create(globalGroupingFeatureToggleProvider));
      // The dashboard data use case gets the period-to-dates mapper, the gateway, coroutine
      // contexts and the shared cache.
      this.getDashboardDataUseCaseProvider = GetDashboardDataUseCase_Factory.create(provideMapFixedPeriodToDatesUseCaseProvider, (Provider) supervisorDashboardGatewayProvider, provideCoroutineContextProvider, (Provider) dashboardCacheProvider);
      this.getLearningFilterContentUseCaseProvider = GetLearningFilterContentUseCase_Factory.create((Provider) supervisorDashboardGatewayProvider, provideCoroutineContextProvider);
      // Search over learning-filter content needs only coroutine contexts; it does not touch the
      // gateway.
      this.searchLearningFilterContentUseCaseProvider = SearchLearningFilterContentUseCase_Factory.create(provideCoroutineContextProvider);
      this.provideMeasureCustomPeriodUseCaseProvider = SupervisorDashboardModule_ProvideMeasureCustomPeriodUseCaseFactory.create(supervisorDashboardModuleParam);
      this.provideMyTeamNavigatorProvider = new ProvideMyTeamNavigatorProvider(iSupervisorDashboardDependenciesParam);
      // The searcher comes from the module and gets the scoped grouping toggle through a raw cast.
      this.provideVisibleItemSearcherProvider = SupervisorDashboardModule_ProvideVisibleItemSearcherFactory.create(supervisorDashboardModuleParam, (Provider) globalGroupingFeatureToggleProvider);
      // Scoped here and built from the user provider alone.
      this.supervisorRequestsFeatureFlagsProvider = DoubleCheck.provider(SupervisorRequestsFeatureFlagsProvider_Factory.create(provideUserProvider));
      // Grouping depends on both the dashboard version and the global toggle. The synchronizer
      // below needs it, so it must be assigned first.
      this.isGroupingEnabledUseCaseProvider = IsGroupingEnabledUseCase_Factory.create((Provider) dashboardVersionProvider, (Provider) globalGroupingFeatureToggleProvider);
      // Not scoped: each get() asks the module for a scope built from the coroutine context
      // provider.
      this.providesCoroutineScopeProvider = SupervisorDashboardModule_ProvidesCoroutineScopeFactory.create(supervisorDashboardModuleParam, provideCoroutineContextProvider);
      // Scoped; its inputs are the shared cache, the grouping use case and the coroutine scope
      // provider, all assigned above.
      this.dashboardSynchronizerProvider = DoubleCheck.provider(DashboardSynchronizer_Factory.create(dashboardCacheProvider, isGroupingEnabledUseCaseProvider, providesCoroutineScopeProvider));
      this.provideActionsMapperProvider = SupervisorDashboardModule_ProvideActionsMapperFactory.create(supervisorDashboardModuleParam);
      // The executor gathers the data, learning-filter and search use cases, the custom-period use
      // case, navigation, the searcher, the version and user providers, the flags, cache,
      // synchronizer and actions mapper. Of these, only the flags, cache and synchronizer are
      // DoubleCheck-scoped in this component.
      this.myTeamExecutorProvider = DoubleCheck.provider(MyTeamExecutor_Factory.create(getDashboardDataUseCaseProvider, getLearningFilterContentUseCaseProvider, searchLearningFilterContentUseCaseProvider, provideMeasureCustomPeriodUseCaseProvider, provideMyTeamNavigatorProvider, provideVisibleItemSearcherProvider, (Provider) dashboardVersionProvider, provideUserProvider, supervisorRequestsFeatureFlagsProvider, (Provider) dashboardCacheProvider, dashboardSynchronizerProvider, provideActionsMapperProvider));
      // The subordination filter feeds the employee statistics filter, which feeds the statistics
      // calculator. The three are assigned in that order so each capture is non-null.
      this.provideMyTeamItemsSubordinationFilterProvider = SupervisorDashboardModule_ProvideMyTeamItemsSubordinationFilterFactory.create(supervisorDashboardModuleParam);
      this.provideEmployeeStatisticsFilterProvider = SupervisorDashboardModule_ProvideEmployeeStatisticsFilterFactory.create(supervisorDashboardModuleParam, provideMyTeamItemsSubordinationFilterProvider);
      this.statisticsCalculatorProvider = StatisticsCalculator_Factory.create(provideEmployeeStatisticsFilterProvider);
      // The supervisor state mapper comes from the module and needs the user provider.
      this.provideSupervisorStateMapperProvider = SupervisorDashboardModule_ProvideSupervisorStateMapperFactory.create(supervisorDashboardModuleParam, provideUserProvider);
      this.provideApplicationContextProvider = new ProvideApplicationContextProvider(iSupervisorDashboardDependenciesParam);
      // String mappers need the Android application context, fetched from the dependencies on each
      // get().
      this.statusStringMapperProvider = StatusStringMapper_Factory.create(provideApplicationContextProvider);
      // The common item mapper combines supervisor state, the scoped flags, the user and status
      // strings. The add delegate pairs it with the statistics calculator.
      this.myTeamItemCommonMapperProvider = MyTeamItemCommonMapper_Factory.create(provideSupervisorStateMapperProvider, supervisorRequestsFeatureFlagsProvider, provideUserProvider, (Provider) statusStringMapperProvider);
      this.myTeamListItemAddDelegateProvider = MyTeamListItemAddDelegate_Factory.create(statisticsCalculatorProvider, myTeamItemCommonMapperProvider);
      // Query conditions are built from the add delegate and the version provider. The
      // search-items mapper then adds the searcher and subordination filter.
      this.queryConditionsMapperProvider = QueryConditionsMapper_Factory.create(myTeamListItemAddDelegateProvider, (Provider) dashboardVersionProvider);
      this.myTeamSearchItemsMapperProvider = MyTeamSearchItemsMapper_Factory.create(provideVisibleItemSearcherProvider, provideMyTeamItemsSubordinationFilterProvider, (Provider) dashboardVersionProvider, queryConditionsMapperProvider);
      this.myTeamSorterProvider = MyTeamSorter_Factory.create((Provider) dashboardVersionProvider);
      // The search reducer is built before the other reducers because the common filter, group and
      // update reducers, and the top reducer, all take it.
      this.myTeamSearchReducerProvider = MyTeamSearchReducer_Factory.create(myTeamSearchItemsMapperProvider, myTeamSorterProvider, (Provider) dashboardCacheProvider);
      this.provideEmptyListImageFeatureToggleProvider = new ProvideEmptyListImageFeatureToggleProvider(iSupervisorDashboardDependenciesParam);
      // The legacy and current item mappers are both built and passed to MyTeamItemsMapper
      // together with the version provider. Each gets its own TabFilterItemMapper factory object
      // from a separate create call.
      this.legacyDashboardItemsMapperProvider = LegacyDashboardItemsMapper_Factory.create(statisticsCalculatorProvider, myTeamListItemAddDelegateProvider, provideEmptyListImageFeatureToggleProvider, TabFilterItemMapper_Factory.create());
      this.dashboardItemsMapperProvider = DashboardItemsMapper_Factory.create(statisticsCalculatorProvider, provideVisibleItemSearcherProvider, provideMyTeamItemsSubordinationFilterProvider, myTeamListItemAddDelegateProvider, provideEmptyListImageFeatureToggleProvider, TabFilterItemMapper_Factory.create(), provideUserProvider);
      this.myTeamItemsMapperProvider = MyTeamItemsMapper_Factory.create(legacyDashboardItemsMapperProvider, dashboardItemsMapperProvider, (Provider) dashboardVersionProvider);
      // The filters state mapper combines tab and root filter item mappers; the common filter,
      // department tree and update reducers take it.
      this.filtersStateMapperProvider = FiltersStateMapper_Factory.create(TabFilterItemMapper_Factory.create(), RootFilterItemMapper_Factory.create());
      // The common filter reducer needs items mapping, sorting, filter state, the shared cache,
      // the search reducer and root filter items.
      this.myTeamCommonFilterReducerProvider = MyTeamCommonFilterReducer_Factory.create(myTeamItemsMapperProvider, myTeamSorterProvider, filtersStateMapperProvider, (Provider) dashboardCacheProvider, myTeamSearchReducerProvider, RootFilterItemMapper_Factory.create());
      this.myTeamSortReducerProvider = MyTeamSortReducer_Factory.create(myTeamSorterProvider, SortTypeItemMapper_Factory.create());
      // The group reducer also gets the shared cache and search reducer, so regrouping works on
      // the same cache as filtering.
      this.myTeamGroupReducerProvider = MyTeamGroupReducer_Factory.create(myTeamItemsMapperProvider, myTeamSorterProvider, SortTypeItemMapper_Factory.create(), myTeamSearchReducerProvider, (Provider) dashboardCacheProvider);
      this.myTeamDepartmentTreeReducerProvider = MyTeamDepartmentTreeReducer_Factory.create(myTeamItemsMapperProvider, myTeamSorterProvider, filtersStateMapperProvider, (Provider) dashboardCacheProvider);
      // The update reducer re-maps, sorts and re-searches team items, using the search reducer and
      // the filter state mapper.
      this.myTeamUpdateTeamItemsReducerProvider = MyTeamUpdateTeamItemsReducer_Factory.create(myTeamItemsMapperProvider, myTeamSorterProvider, myTeamSearchReducerProvider, filtersStateMapperProvider, SortTypeItemMapper_Factory.create());
      // The top reducer gathers the search, common filter, learning filter, common, sort, group,
      // department tree and update reducers. The learning-filter and common reducers come straight
      // from their factories with no inputs.
      this.myTeamReducerProvider = MyTeamReducer_Factory.create(myTeamSearchReducerProvider, myTeamCommonFilterReducerProvider, MyTeamLearningFilterReducer_Factory.create(), MyTeamCommonReducer_Factory.create(), myTeamSortReducerProvider, myTeamGroupReducerProvider, myTeamDepartmentTreeReducerProvider, myTeamUpdateTeamItemsReducerProvider, RootFilterItemMapper_Factory.create());
      // Each store gets a module-made starting state, the shared executor, a new reducer chain and
      // the shared synchronizer.
      this.myTeamStoreProvider = MyTeamStore_Factory.create(provideMyTeamStateProvider, myTeamExecutorProvider, myTeamReducerProvider, dashboardSynchronizerProvider);
      this.provideMyTeamRootStateProvider = SupervisorDashboardModule_ProvideMyTeamRootStateFactory.create(supervisorDashboardModuleParam);
      this.breadCrumbsStringMapperProvider = BreadCrumbsStringMapper_Factory.create(provideApplicationContextProvider);
      // The root reducer needs only the breadcrumb strings. The root executor takes the shared
      // synchronizer and the user provider.
      this.rootReducerProvider = RootReducer_Factory.create(breadCrumbsStringMapperProvider);
      this.rootExecutorProvider = RootExecutor_Factory.create(dashboardSynchronizerProvider, provideUserProvider);
      // The root store gets its starting state from the module on each build.
      this.rootStoreProvider = RootStore_Factory.create(provideMyTeamRootStateProvider, rootReducerProvider, rootExecutorProvider);
      this.provideLearnerStateProvider = SupervisorDashboardModule_ProvideLearnerStateFactory.create(supervisorDashboardModuleParam);
      this.provideThreeTenDateProvider = new ProvideThreeTenDateProviderProvider(iSupervisorDashboardDependenciesParam);
      this.getUserLeaveStatusMapperProvider = new GetUserLeaveStatusMapperProvider(iSupervisorDashboardDependenciesParam);
      // Learner details are mapped with the host's leave-status mapper. The details use case then
      // joins the gateway, the date provider, coroutine contexts and that mapper.
      this.learnerDetailsMapperProvider = LearnerDetailsMapper_Factory.create(getUserLeaveStatusMapperProvider);
      this.getLearnerDetailsUseCaseProvider = GetLearnerDetailsUseCase_Factory.create((Provider) supervisorDashboardGatewayProvider, provideThreeTenDateProvider, provideCoroutineContextProvider, learnerDetailsMapperProvider);
      this.provideOpenComplaintCreationUseCaseProvider = new ProvideOpenComplaintCreationUseCaseProvider(iSupervisorDashboardDependenciesParam);
      // The messaging toggle is built from the user provider.
      this.learnerMessagingFeatureToggleProvider = LearnerMessagingFeatureToggle_Factory.create(provideUserProvider);
      // Content filter settings are built from the application context. The interactor wraps them
      // with coroutine contexts.
      this.learnerContentFilterSettingsProvider = LearnerContentFilterSettings_Factory.create(provideApplicationContextProvider);
      this.learnerContentFilterSettingsInteractorProvider = LearnerContentFilterSettingsInteractor_Factory.create(learnerContentFilterSettingsProvider, provideCoroutineContextProvider);
      this.provideUserFieldFormatterProvider = new ProvideUserFieldFormatterProvider(iSupervisorDashboardDependenciesParam);
      // The learner items mapper uses the user provider and the host's field formatter.
      this.learnerItemsMapperProvider = LearnerItemsMapper_Factory.create(provideUserProvider, provideUserFieldFormatterProvider);
      // The learner view model gets its starting state from the module, plus the details use case,
      // complaint creation, navigation, messaging toggle, filter settings interactor and items
      // mapper.
      this.learnerViewModelProvider = LearnerViewModel_Factory.create(provideLearnerStateProvider, getLearnerDetailsUseCaseProvider, provideOpenComplaintCreationUseCaseProvider, provideMyTeamNavigatorProvider, learnerMessagingFeatureToggleProvider, learnerContentFilterSettingsInteractorProvider, learnerItemsMapperProvider);
    }

    /**
     * Returns a new MultiViewModelFactory on each call. All of them read the same Provider fields,
     * so scoped objects are shared across factories.
     */
    @Override
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The same synchronizer instance that the stores, the executor and the clear-cache use case
     * hold.
     */
    @Override
    public DashboardSynchronizer getDashboardSynchronizer() {
      return dashboardSynchronizerProvider.get();
    }

    /**
     * Not cached: each call asks the dependencies again and throws NullPointerException if they
     * return null.
     */
    @Override
    public IMyTeamNavigator getMyTeamNavigator() {
      return provideMyTeamNavigatorProvider.get();
    }

    /**
     * The same flags object that the executor and the common item mapper were built with.
     */
    @Override
    public SupervisorRequestsFeatureFlagsProvider getSupervisorRequestsFeatureFlagsProvider() {
      return supervisorRequestsFeatureFlagsProvider.get();
    }

    /**
     * Forwarded from the dependencies on every call and null-checked; no Provider field stands
     * behind it.
     */
    @Override
    public SupervisorRequestFragmentProvider getSupervisorRequestFragmentProvider() {
      return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideSupervisorRequestsFragmentProvider());
    }

    /**
     * Returns a new use case per call, but its cache, executor and synchronizer are the
     * component's single instances, so it acts on the same objects the team screens use.
     */
    @Override
    public ClearLearningDashboardCacheUseCase getClearCacheUseCase() {
      return new ClearLearningDashboardCacheUseCase(dashboardCacheProvider.get(), myTeamExecutorProvider.get(), dashboardSynchronizerProvider.get());
    }

    /**
     * Sets the fragment's injected fields in place. The fragment must already exist, and it
     * receives the values the dependencies return at this moment.
     */
    @Override
    public void inject(MyTeamRootFragment fragment) {
      injectMyTeamRootFragment(fragment);
    }

    /**
     * Delegates to injectLearnerFragment, which also creates a new TabInitializer for this
     * fragment.
     */
    @Override
    public void inject(LearnerFragment fragment) {
      injectLearnerFragment(fragment);
    }

    /**
     * Delegates to injectFilterFragment, which gives the fragment a new period filter string
     * mapper.
     */
    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    /**
     * Delegates to injectLearningFilterFragment, which sets only the insets provider.
     */
    @Override
    public void inject(LearningFilterFragment fragment) {
      injectLearningFilterFragment(fragment);
    }

    /**
     * Sets two fields: the on-the-job training dashboard fragment provider and the empty-list
     * image toggle. Both are null-checked as they are fetched.
     */
    private MyTeamRootFragment injectMyTeamRootFragment(MyTeamRootFragment instance) {
      MyTeamRootFragment_MembersInjector.injectOnTheJobTrainingFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideOnTheJobTrainingDashboardFragmentProvider()));
      MyTeamRootFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideEmptyListImageFeatureToggle()));
      return instance;
    }

    /**
     * Sets the on-the-job training employee list provider, a new TabInitializer and the
     * leave-status UI mapper. The first and the TabInitializer both call
     * provideOnTheJobTrainingEmployeeListFragmentProvider, once each.
     */
    private LearnerFragment injectLearnerFragment(LearnerFragment instance) {
      LearnerFragment_MembersInjector.injectOnTheJobTrainingEmployeeListFragmentProvider(instance, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideOnTheJobTrainingEmployeeListFragmentProvider()));
      LearnerFragment_MembersInjector.injectTabInitializer(instance, tabInitializer());
      LearnerFragment_MembersInjector.injectUserLeaveStatusUiMapper(instance, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.getUserLeaveStatusUiMapper()));
      return instance;
    }

    /**
     * The only field set is the period filter string mapper, built through the module with the
     * application context.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectPeriodFilterStringMapper(instance, periodFilterStringMapper());
      return instance;
    }

    /**
     * Sets the insets provider from the dependencies; a null return throws NullPointerException
     * here.
     */
    private LearningFilterFragment injectLearningFilterFragment(LearningFilterFragment instance) {
      LearningFilterFragment_MembersInjector.injectInsetProvider(instance, Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideInsetsProvider()));
      return instance;
    }

    /**
     * Forwards each get() to the dependencies object. It caches nothing, so it returns whatever
     * that method returns now, and a null throws NullPointerException when the value is used
     * rather than at build().
     */
    private static final class ProvideUserProviderProvider implements Provider<IUserProvider> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideUserProviderProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideUserProvider());
      }
    }

    /**
     * Forwards to provideNetworkStateProvider on each get(), with the same null check and no
     * caching.
     */
    private static final class ProvideNetworkStateProviderProvider implements Provider<INetworkStateProvider> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideNetworkStateProviderProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public INetworkStateProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideNetworkStateProvider());
      }
    }

    /**
     * Forwards to provideAnalyticsLogger on each get(); the request wrapper is its only user here.
     */
    private static final class ProvideAnalyticsLoggerProvider implements Provider<IAnalyticsLogger> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideAnalyticsLoggerProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IAnalyticsLogger get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideAnalyticsLogger());
      }
    }

    /**
     * Forwards to provideCoroutineContextProvider on each get(). Every use case, the coroutine
     * scope factory and the settings interactor draw from it.
     */
    private static final class ProvideCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideCoroutineContextProviderProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideCoroutineContextProvider());
      }
    }

    /**
     * Forwards to provideMyTeamNavigator on each get(); the executor, the learner view model and
     * getMyTeamNavigator use it.
     */
    private static final class ProvideMyTeamNavigatorProvider implements Provider<IMyTeamNavigator> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideMyTeamNavigatorProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IMyTeamNavigator get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideMyTeamNavigator());
      }
    }

    /**
     * Forwards to provideApplicationContext on each get(). It feeds the status, breadcrumb and
     * settings objects, while periodFilterStringMapper fetches the context itself.
     */
    private static final class ProvideApplicationContextProvider implements Provider<Context> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideApplicationContextProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideApplicationContext());
      }
    }

    /**
     * Forwards to provideEmptyListImageFeatureToggle on each get(). It is used by both item
     * mappers, and injectMyTeamRootFragment fetches the toggle directly.
     */
    private static final class ProvideEmptyListImageFeatureToggleProvider implements Provider<IEmptyListImageFeatureToggle> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideEmptyListImageFeatureToggleProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IEmptyListImageFeatureToggle get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideEmptyListImageFeatureToggle());
      }
    }

    /**
     * Forwards to provideThreeTenDateProvider on each get(); only the learner details use case
     * receives it.
     */
    private static final class ProvideThreeTenDateProviderProvider implements Provider<IThreeTenDateProvider> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideThreeTenDateProviderProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IThreeTenDateProvider get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideThreeTenDateProvider());
      }
    }

    /**
     * Forwards to getUserLeaveStatusMapper on each get(); the learner details mapper is built from
     * it.
     */
    private static final class GetUserLeaveStatusMapperProvider implements Provider<IUserLeaveStatusMapper> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      GetUserLeaveStatusMapperProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IUserLeaveStatusMapper get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.getUserLeaveStatusMapper());
      }
    }

    /**
     * Forwards to provideOpenComplaintCreationUseCase on each get(); only LearnerViewModel takes
     * it.
     */
    private static final class ProvideOpenComplaintCreationUseCaseProvider implements Provider<IOpenComplaintCreationUseCase> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideOpenComplaintCreationUseCaseProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IOpenComplaintCreationUseCase get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideOpenComplaintCreationUseCase());
      }
    }

    /**
     * Forwards to provideUserFieldFormatter on each get(); used only by the learner items mapper.
     */
    private static final class ProvideUserFieldFormatterProvider implements Provider<IUserFieldFormatter> {
      private final ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

      ProvideUserFieldFormatterProvider(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
        this.iSupervisorDashboardDependencies = iSupervisorDashboardDependencies;
      }

      @Override
      public IUserFieldFormatter get() {
        return Preconditions.checkNotNullFromComponent(iSupervisorDashboardDependencies.provideUserFieldFormatter());
      }
    }
  }

  // Collects the two component inputs. Each setter rejects null at once with NullPointerException
  // and returns the builder for chaining.
  public static final class Builder {
    private SupervisorDashboardModule supervisorDashboardModule;

    private ISupervisorDashboardDependencies iSupervisorDashboardDependencies;

    private Builder() {
    }

    public Builder supervisorDashboardModule(SupervisorDashboardModule supervisorDashboardModule) {
      this.supervisorDashboardModule = Preconditions.checkNotNull(supervisorDashboardModule);
      return this;
    }

    public Builder iSupervisorDashboardDependencies(ISupervisorDashboardDependencies iSupervisorDashboardDependencies) {
      this.iSupervisorDashboardDependencies = Preconditions.checkNotNull(iSupervisorDashboardDependencies);
      return this;
    }

    /**
     * The module is optional: if it was never set, a new default module is created and stored in
     * the builder. The dependencies are mandatory, and checkBuilderRequirement throws
     * IllegalStateException when they are missing. Calling build() twice gives two components that
     * share the module and dependencies objects but not any DoubleCheck-scoped instances.
     */
    public ISupervisorDashboardComponent build() {
      if (supervisorDashboardModule == null) {
        this.supervisorDashboardModule = new SupervisorDashboardModule();
      }
      Preconditions.checkBuilderRequirement(iSupervisorDashboardDependencies, ISupervisorDashboardDependencies.class);
      return new ISupervisorDashboardComponentImpl(supervisorDashboardModule, iSupervisorDashboardDependencies);
    }
  }
}
