/*
 * Dagger factory for MyTeamListItemAddDelegate that holds providers for the statistics calculator
 * and the common row mapper, and asks both on each get().
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link MyTeamListItemAddDelegate} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class MyTeamListItemAddDelegate_Factory implements Factory<MyTeamListItemAddDelegate> {
  private final Provider<StatisticsCalculator> statisticsCalculatorProvider;

  private final Provider<MyTeamItemCommonMapper> commonMapperProvider;

  public MyTeamListItemAddDelegate_Factory(Provider<StatisticsCalculator> statisticsCalculatorProvider, Provider<MyTeamItemCommonMapper> commonMapperProvider) {
    this.statisticsCalculatorProvider = statisticsCalculatorProvider;
    this.commonMapperProvider = commonMapperProvider;
  }

  @Override
  public MyTeamListItemAddDelegate get() {
    // The calculator comes first and the mapper second, matching the constructor. Every get() asks
    // both providers again.
    return newInstance(statisticsCalculatorProvider.get(), commonMapperProvider.get());
  }

  // Only stores the two providers; neither is called here.
  public static MyTeamListItemAddDelegate_Factory create(Provider<StatisticsCalculator> statisticsCalculatorProvider, Provider<MyTeamItemCommonMapper> commonMapperProvider) {
    return new MyTeamListItemAddDelegate_Factory(statisticsCalculatorProvider, commonMapperProvider);
  }

  // Builds the delegate straight from given instances, without going through providers.
  public static MyTeamListItemAddDelegate newInstance(StatisticsCalculator statisticsCalculator, MyTeamItemCommonMapper commonMapper) {
    return new MyTeamListItemAddDelegate(statisticsCalculator, commonMapper);
  }
}
