/*
 * Dagger factory for StatisticsCalculator, whose one dependency is an EmployeeStatisticsFilter
 * parameterised by Learner, AttentionType and Attentions.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.mapping;

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeStatisticsFilter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes a new {@link StatisticsCalculator} on every get() from the providers it was created with.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class StatisticsCalculator_Factory implements Factory<StatisticsCalculator> {
  // The type arguments are part of Dagger's binding key, so a filter bound with other type
  // arguments would not satisfy this provider.
  private final Provider<EmployeeStatisticsFilter<Learner, AttentionType, Attentions>> learnerFilterProvider;

  public StatisticsCalculator_Factory(Provider<EmployeeStatisticsFilter<Learner, AttentionType, Attentions>> learnerFilterProvider) {
    this.learnerFilterProvider = learnerFilterProvider;
  }

  @Override
  public StatisticsCalculator get() {
    // Makes a new calculator on each get(), using whatever filter the provider yields at that
    // moment.
    return newInstance(learnerFilterProvider.get());
  }

  public static StatisticsCalculator_Factory create(Provider<EmployeeStatisticsFilter<Learner, AttentionType, Attentions>> learnerFilterProvider) {
    return new StatisticsCalculator_Factory(learnerFilterProvider);
  }

  // Builds the calculator from a ready filter instance.
  public static StatisticsCalculator newInstance(EmployeeStatisticsFilter<Learner, AttentionType, Attentions> learnerFilter) {
    return new StatisticsCalculator(learnerFilter);
  }
}
