/*
 * Builds SearchItemsMapper objects for Dagger from three providers: a visible-item searcher and a
 * subordination filter, both over Employee, plus a QueryConditionsMapper. get() pulls one value
 * from each provider and passes them to newInstance, which calls the constructor. No mapper is
 * cached here, so every get() returns a fresh instance. The constructor and create take the
 * providers in the same order that newInstance takes the resolved values.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.presentation.mapping;

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchItemsMapper_Factory implements Factory<SearchItemsMapper> {
  private final Provider<VisibleItemSearcher<Employee>> visibleItemSearcherProvider;

  /**
   * Feeds the constructor's second parameter, the subordination filter.
   */
  private final Provider<ItemsSubordinationFilter<Employee>> myTeamItemsSubordinationFilterProvider;

  /**
   * Feeds the constructor's third parameter.
   */
  private final Provider<QueryConditionsMapper> queryConditionsMapperProvider;

  public SearchItemsMapper_Factory(
      Provider<VisibleItemSearcher<Employee>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Employee>> myTeamItemsSubordinationFilterProvider,
      Provider<QueryConditionsMapper> queryConditionsMapperProvider) {
    this.visibleItemSearcherProvider = visibleItemSearcherProvider;
    this.myTeamItemsSubordinationFilterProvider = myTeamItemsSubordinationFilterProvider;
    this.queryConditionsMapperProvider = queryConditionsMapperProvider;
  }

  @Override
  public SearchItemsMapper get() {
    // The providers are resolved left to right, in the searcher, filter, mapper order. Swapping
    // arguments here would pass the wrong object to the constructor, with the compiler catching it
    // only where the types differ.
    return newInstance(visibleItemSearcherProvider.get(), myTeamItemsSubordinationFilterProvider.get(), queryConditionsMapperProvider.get());
  }

  public static SearchItemsMapper_Factory create(
      Provider<VisibleItemSearcher<Employee>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Employee>> myTeamItemsSubordinationFilterProvider,
      Provider<QueryConditionsMapper> queryConditionsMapperProvider) {
    return new SearchItemsMapper_Factory(visibleItemSearcherProvider, myTeamItemsSubordinationFilterProvider, queryConditionsMapperProvider);
  }

  /**
   * Static so callers holding ready dependencies can build a mapper without providers.
   */
  public static SearchItemsMapper newInstance(VisibleItemSearcher<Employee> visibleItemSearcher,
      ItemsSubordinationFilter<Employee> myTeamItemsSubordinationFilter,
      QueryConditionsMapper queryConditionsMapper) {
    // Unlike the module-backed factory, no null check is applied to the arguments or the result.
    return new SearchItemsMapper(visibleItemSearcher, myTeamItemsSubordinationFilter, queryConditionsMapper);
  }
}
