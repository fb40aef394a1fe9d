/*
 * Builds a MyTeamSearchItemsMapper for Dagger from a Learner item searcher, a Learner
 * subordination filter, a dashboard version provider and a query conditions mapper. Providers for
 * these four are stored by the constructor or create(). get() resolves each one and passes the
 * values to newInstance, which always calls the mapper's constructor, so this factory never reuses
 * an instance. It requests the same searcher and subordination-filter types as
 * DashboardItemsMapper_Factory, so both mappers draw on the same bindings for them.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.IDashboardVersionProvider;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTeamSearchItemsMapper_Factory implements Factory<MyTeamSearchItemsMapper> {
  private final Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider;

  private final Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider;

  /**
   * Despite the name, this holds a Provider of IDashboardVersionProvider; get() unwraps it once,
   * so the mapper receives the IDashboardVersionProvider itself.
   */
  private final Provider<IDashboardVersionProvider> dashboardVersionProvider;

  private final Provider<QueryConditionsMapper> queryConditionsMapperProvider;

  public MyTeamSearchItemsMapper_Factory(
      Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider,
      Provider<IDashboardVersionProvider> dashboardVersionProvider,
      Provider<QueryConditionsMapper> queryConditionsMapperProvider) {
    this.visibleItemSearcherProvider = visibleItemSearcherProvider;
    this.myTeamItemsSubordinationFilterProvider = myTeamItemsSubordinationFilterProvider;
    this.dashboardVersionProvider = dashboardVersionProvider;
    this.queryConditionsMapperProvider = queryConditionsMapperProvider;
  }

  @Override
  public MyTeamSearchItemsMapper get() {
    // Arguments are resolved in constructor order; any change to MyTeamSearchItemsMapper's
    // constructor parameters must be mirrored here, in create and in newInstance.
    return newInstance(visibleItemSearcherProvider.get(), myTeamItemsSubordinationFilterProvider.get(), dashboardVersionProvider.get(), queryConditionsMapperProvider.get());
  }

  public static MyTeamSearchItemsMapper_Factory create(
      Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider,
      Provider<IDashboardVersionProvider> dashboardVersionProvider,
      Provider<QueryConditionsMapper> queryConditionsMapperProvider) {
    return new MyTeamSearchItemsMapper_Factory(visibleItemSearcherProvider, myTeamItemsSubordinationFilterProvider, dashboardVersionProvider, queryConditionsMapperProvider);
  }

  public static MyTeamSearchItemsMapper newInstance(
      VisibleItemSearcher<Learner> visibleItemSearcher,
      ItemsSubordinationFilter<Learner> myTeamItemsSubordinationFilter,
      IDashboardVersionProvider dashboardVersionProvider,
      QueryConditionsMapper queryConditionsMapper) {
    return new MyTeamSearchItemsMapper(visibleItemSearcher, myTeamItemsSubordinationFilter, dashboardVersionProvider, queryConditionsMapper);
  }
}
