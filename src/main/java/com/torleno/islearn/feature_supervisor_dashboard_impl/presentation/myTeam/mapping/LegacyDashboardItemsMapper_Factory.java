/*
 * Builds LegacyDashboardItemsMapper through Dagger's Factory interface from four providers: the
 * statistics calculator, the list-item delegate, the empty-list image toggle and the tab
 * filter-item mapper. create and the constructor only store them. get resolves all four and passes
 * them to newInstance, the one place that calls the mapper's constructor.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link LegacyDashboardItemsMapper} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class LegacyDashboardItemsMapper_Factory implements Factory<LegacyDashboardItemsMapper> {
  // Providers are kept in the mapper's parameter order. Adding a mapper parameter needs a field
  // here, plus matching constructor, create and newInstance parameters.
  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private final Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider;

  private final Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider;

  private final Provider<TabFilterItemMapper> tabFilterItemMapperProvider;

  public LegacyDashboardItemsMapper_Factory(Provider<StatisticsCalculator> statisticsCalculatorProvider, Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider, Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider, Provider<TabFilterItemMapper> tabFilterItemMapperProvider) {
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.myTeamListItemAddDelegateProvider = myTeamListItemAddDelegateProvider;
    this.imageFeatureToggleProvider = imageFeatureToggleProvider;
    this.tabFilterItemMapperProvider = tabFilterItemMapperProvider;
  }

  // All four providers are asked on every call, in declaration order, so each mapper gets what
  // they yield at that moment.
  @Override
  public LegacyDashboardItemsMapper get() {
    return newInstance(statisticsCalculatorProvider.get(), myTeamListItemAddDelegateProvider.get(), imageFeatureToggleProvider.get(), tabFilterItemMapperProvider.get());
  }

  public static LegacyDashboardItemsMapper_Factory create(Provider<StatisticsCalculator> statisticsCalculatorProvider, Provider<MyTeamListItemAddDelegate> myTeamListItemAddDelegateProvider, Provider<IEmptyListImageFeatureToggle> imageFeatureToggleProvider, Provider<TabFilterItemMapper> tabFilterItemMapperProvider) {
    return new LegacyDashboardItemsMapper_Factory(statisticsCalculatorProvider, myTeamListItemAddDelegateProvider, imageFeatureToggleProvider, tabFilterItemMapperProvider);
  }

  // Takes ready values and calls the constructor with the same argument order, bypassing the
  // providers.
  public static LegacyDashboardItemsMapper newInstance(StatisticsCalculator statisticsCalculator, MyTeamListItemAddDelegate myTeamListItemAddDelegate, IEmptyListImageFeatureToggle imageFeatureToggle, TabFilterItemMapper tabFilterItemMapper) {
    return new LegacyDashboardItemsMapper(statisticsCalculator, myTeamListItemAddDelegate, imageFeatureToggle, tabFilterItemMapper);
  }
}
