/*
 * Assembles a DashboardItemsMapper for Dagger from seven injected dependencies, among them a
 * statistics calculator, a Learner item searcher, a Learner subordination filter and a user
 * provider. The constructor and create() both capture one Provider per dependency. get() resolves
 * all seven and hands the values to newInstance, which calls the mapper's constructor directly.
 * Nothing is cached here, so every get() builds a new DashboardItemsMapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardItemsMapper_Factory implements Factory<DashboardItemsMapper> {
  /**
   * Each Provider field is stored unchanged and read only inside get(), so no dependency is
   * resolved until a mapper is requested.
   */
  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private final Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider;

  private final Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider;

  private final Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider;

  private final Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider;

  private final Provider<TabFilterItemMapper> tabFilterItemMapperProvider;

  private final Provider<IUserProvider> userProvider;

  public DashboardItemsMapper_Factory(Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider,
      Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider,
      Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider,
      Provider<TabFilterItemMapper> tabFilterItemMapperProvider,
      Provider<IUserProvider> userProvider) {
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.visibleItemSearcherProvider = visibleItemSearcherProvider;
    this.myTeamItemsSubordinationFilterProvider = myTeamItemsSubordinationFilterProvider;
    this.myTeamListItemAddDelegateProvider = myTeamListItemAddDelegateProvider;
    this.imageFeatureToggleProvider = imageFeatureToggleProvider;
    this.tabFilterItemMapperProvider = tabFilterItemMapperProvider;
    this.userProvider = userProvider;
  }

  @Override
  public DashboardItemsMapper get() {
    // Values are fetched in constructor order, left to right; newInstance passes them
    // positionally, so adding or reordering a DashboardItemsMapper constructor parameter means
    // changing this call, create and newInstance together.
    return newInstance(statisticsCalculatorProvider.get(), visibleItemSearcherProvider.get(), myTeamItemsSubordinationFilterProvider.get(), myTeamListItemAddDelegateProvider.get(), imageFeatureToggleProvider.get(), tabFilterItemMapperProvider.get(), userProvider.get());
  }

  /**
   * Static alternative to the constructor with the same seven-provider parameter order; it
   * resolves nothing.
   */
  public static DashboardItemsMapper_Factory create(
      Provider<StatisticsCalculator> statisticsCalculatorProvider,
      Provider<VisibleItemSearcher<Learner>> visibleItemSearcherProvider,
      Provider<ItemsSubordinationFilter<Learner>> myTeamItemsSubordinationFilterProvider,
      Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider,
      Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider,
      Provider<TabFilterItemMapper> tabFilterItemMapperProvider,
      Provider<IUserProvider> userProvider) {
    return new DashboardItemsMapper_Factory(statisticsCalculatorProvider, visibleItemSearcherProvider, myTeamItemsSubordinationFilterProvider, myTeamListItemAddDelegateProvider, imageFeatureToggleProvider, tabFilterItemMapperProvider, userProvider);
  }

  /**
   * Builds a mapper from already-resolved values without touching any Provider, so a caller
   * holding the seven objects can construct one directly.
   */
  public static DashboardItemsMapper newInstance(StatisticsCalculator statisticsCalculator,
      VisibleItemSearcher<Learner> visibleItemSearcher,
      ItemsSubordinationFilter<Learner> myTeamItemsSubordinationFilter,
      MyTeamListItemAddDelegate myTeamListItemAddDelegate,
      IEmptyListImageFeatureToggle imageFeatureToggle, TabFilterItemMapper tabFilterItemMapper,
      IUserProvider userProvider) {
    return new DashboardItemsMapper(statisticsCalculator, visibleItemSearcher, myTeamItemsSubordinationFilter, myTeamListItemAddDelegate, imageFeatureToggle, tabFilterItemMapper, userProvider);
  }
}
