/*
 * Assembles the dashboard feature from the host's dependencies and a module. builder() gives a
 * Builder, build() makes the component, and the component hands out the view model factory,
 * fragment providers, gateway and cache-clearing use case, and injects DashboardFragment's fields.
 * Every host dependency is read through checkNotNullFromComponent, so a null from the host fails
 * where it is first used. Objects that aren't scoped are made anew on every call, the gateway
 * included, so the executor ends up with two separate gateways.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di;

import androidx.lifecycle.ViewModel;

import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardCache;
import com.torleno.islearn.feature_on_the_job_training_dashboard.data.DashboardGateway;
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.IDashboardGateway;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.EmployeeListFragmentProvider;
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.ClearOnTheJobTrainingDashboardCacheUseCase;
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetChecklistFilterUseCase;
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.GetDashboardUseCase;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardExecutor;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardReducer;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.DashboardStore;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping.DashboardItemsMapper;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping.QueryConditionsMapper;
import com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping.SearchItemsMapper_Factory;
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider;
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.DashboardFragment;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.DashboardFragmentProvider;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.DashboardFragment_MembersInjector;
import com.torleno.islearn.feature_on_the_job_training_dashboard.ui.adapter.DashboardAdapterFactory;
import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The on-the-job training dashboard graph. The cache and the executor are scoped: one of each per
 * component, shared by every store it builds; everything else is made per request.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternalInJava"
})
public final class DaggerIOnTheJobTrainingDashboardComponent {
  // Private, so the class only serves as the holder of builder().
  private DaggerIOnTheJobTrainingDashboardComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OnTheJobTrainingDashboardModule onTheJobTrainingDashboardModule;

    private IOnTheJobTrainingDashboardDependencies iOnTheJobTrainingDashboardDependencies;

    private Builder() {
    }

    public Builder onTheJobTrainingDashboardModule(
        OnTheJobTrainingDashboardModule onTheJobTrainingDashboardModule) {
      // checkNotNull rejects a null module with a NullPointerException at once.
      this.onTheJobTrainingDashboardModule = Preconditions.checkNotNull(onTheJobTrainingDashboardModule);
      return this;
    }

    /**
     * Required: build() fails through checkBuilderRequirement when this was never called.
     */
    public Builder iOnTheJobTrainingDashboardDependencies(
        IOnTheJobTrainingDashboardDependencies iOnTheJobTrainingDashboardDependencies) {
      this.iOnTheJobTrainingDashboardDependencies = Preconditions.checkNotNull(iOnTheJobTrainingDashboardDependencies);
      return this;
    }

    public IOnTheJobTrainingDashboardComponent build() {
      // The module is optional; a new one is made when none was given.
      if (onTheJobTrainingDashboardModule == null) {
        this.onTheJobTrainingDashboardModule = new OnTheJobTrainingDashboardModule();
      }
      Preconditions.checkBuilderRequirement(iOnTheJobTrainingDashboardDependencies, IOnTheJobTrainingDashboardDependencies.class);
      return new IOnTheJobTrainingDashboardComponentImpl(onTheJobTrainingDashboardModule, iOnTheJobTrainingDashboardDependencies);
    }
  }

  private static final class IOnTheJobTrainingDashboardComponentImpl implements IOnTheJobTrainingDashboardComponent {
    private final OnTheJobTrainingDashboardModule onTheJobTrainingDashboardModule;

    private final IOnTheJobTrainingDashboardDependencies iOnTheJobTrainingDashboardDependencies;

    private Provider<DashboardCache> dashboardCacheProvider;

    private Provider<DashboardExecutor> dashboardExecutorProvider;

    private Provider<DashboardStore> dashboardStoreProvider;

    private IOnTheJobTrainingDashboardComponentImpl(
        OnTheJobTrainingDashboardModule onTheJobTrainingDashboardModuleParam,
        IOnTheJobTrainingDashboardDependencies iOnTheJobTrainingDashboardDependenciesParam) {
      this.onTheJobTrainingDashboardModule = onTheJobTrainingDashboardModuleParam;
      this.iOnTheJobTrainingDashboardDependencies = iOnTheJobTrainingDashboardDependenciesParam;
      // initialize must run here, before any getter, since the getters read the provider fields it
      // sets.
      initialize();
    }

    private DashboardGateway dashboardGateway() {
      // A new gateway on each call, every one over the host's RequestWrapper.
      return new DashboardGateway(Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getRequestWrapper()));
    }

    private VisibleItemSearcher<Employee> visibleItemSearcher() {
      return OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory.provideVisibleItemSearcher(onTheJobTrainingDashboardModule, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getGlobalGroupingFeatureToggle()));
    }

    private DashboardItemsMapper dashboardItemsMapper() {
      // visibleItemSearcher() is called twice, so the mapper and the search mapper each get their
      // own searcher; QueryConditionsMapper is likewise made twice.
      return new DashboardItemsMapper(visibleItemSearcher(), SearchItemsMapper_Factory.newInstance(visibleItemSearcher(), OnTheJobTrainingDashboardModule_ProvideItemsSubordinationFilterFactory.provideItemsSubordinationFilter(onTheJobTrainingDashboardModule), new QueryConditionsMapper()), new QueryConditionsMapper());
    }

    private DashboardAdapterFactory dashboardAdapterFactory() {
      // A new mapper chain for each adapter factory, so one per inject call.
      return new DashboardAdapterFactory(dashboardItemsMapper(), Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getUserProvider()));
    }

    private void initialize() {
      // DoubleCheck makes the cache lazy and single per component: the first get() builds it, and
      // every later get() returns that same object.
      this.dashboardCacheProvider = DoubleCheck.provider(DashboardCache::new);
      // Also single per component. The same cache goes both into GetDashboardUseCase and straight
      // to the executor, so each sees what the other puts or clears. The cache provider is
      // assigned on the line above, so it is there when this lambda first runs.
      this.dashboardExecutorProvider = DoubleCheck.provider(() -> new DashboardExecutor(
          new GetDashboardUseCase(dashboardGateway(), dashboardCacheProvider.get()),
          Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getUserProvider()),
          Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getDashboardSynchronizer()),
          dashboardCacheProvider.get(),
          Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getDashboardNavigator()),
          new MeasureCustomPeriodUseCase(),
          new GetChecklistFilterUseCase(dashboardGateway()),
          Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getNetworkStateProvider()),
          new ActionsMapper()));
      // Not scoped: every get() builds a new DashboardStore with a new reducer, but all of them
      // share the one executor.
      this.dashboardStoreProvider = () -> new DashboardStore(dashboardExecutorProvider.get(), new DashboardReducer());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw cast fits the DashboardStore provider into the map's Provider<ViewModel> value
      // type; the map has this single entry.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1).put(DashboardStore.class, (Provider) dashboardStoreProvider).build();
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      // A new factory on each call, but its DashboardStore provider is the component's one.
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public IOnTheJobTrainingDashboardFragmentProvider getDashboardFragmentProvider() {
      return new DashboardFragmentProvider();
    }

    @Override
    public IOnTheJobTrainingEmployeeListFragmentProvider getEmployeeListFragmentProvider() {
      return new EmployeeListFragmentProvider();
    }

    @Override
    public IDashboardGateway getDashboardGateway() {
      // Each call returns a new gateway, like the one inside the executor but not the same object.
      return dashboardGateway();
    }

    @Override
    public ClearOnTheJobTrainingDashboardCacheUseCase getClearCacheUseCase() {
      // The use case wraps the component's single cache, so clearing through it empties what the
      // executor and GetDashboardUseCase read next.
      return new ClearOnTheJobTrainingDashboardCacheUseCase(dashboardCacheProvider.get());
    }

    @Override
    public void inject(DashboardFragment fragment) {
      // Sets the fragment's two fields; the adapter factory below is built fresh for each
      // fragment.
      DashboardFragment_MembersInjector.injectEmptyListImageFeatureToggle(fragment, Preconditions.checkNotNullFromComponent(iOnTheJobTrainingDashboardDependencies.getEmptyListImageFeatureToggle()));
      DashboardFragment_MembersInjector.injectAdapterFactory(fragment, dashboardAdapterFactory());
    }
  }
}
