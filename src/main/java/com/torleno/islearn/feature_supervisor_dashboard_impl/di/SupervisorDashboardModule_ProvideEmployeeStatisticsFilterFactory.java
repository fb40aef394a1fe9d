/*
 * Supplies an EmployeeStatisticsFilter over Learner, AttentionType and Attentions to a Dagger
 * graph by delegating to SupervisorDashboardModule.provideEmployeeStatisticsFilter. The module
 * instance and a provider for the Learner subordination filter are captured at construction. Each
 * get() pulls one subordination filter from that provider and passes it, with the module, to the
 * static provide method, which rejects a null result.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_api.EmployeeStatisticsFilter;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.AttentionType;
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.statistics.Attentions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupervisorDashboardModule_ProvideEmployeeStatisticsFilterFactory implements Factory<EmployeeStatisticsFilter<Learner, AttentionType, Attentions>> {
  private final SupervisorDashboardModule module;

  private final Provider<ItemsSubordinationFilter<Learner>> subordinationFilterProvider;

  public SupervisorDashboardModule_ProvideEmployeeStatisticsFilterFactory(
      SupervisorDashboardModule module,
      Provider<ItemsSubordinationFilter<Learner>> subordinationFilterProvider) {
    this.module = module;
    this.subordinationFilterProvider = subordinationFilterProvider;
  }

  @Override
  public EmployeeStatisticsFilter<Learner, AttentionType, Attentions> get() {
    // The subordination filter is resolved here on each call, not at construction, so whether
    // callers share one filter depends on how the supplied provider is scoped.
    return provideEmployeeStatisticsFilter(module, subordinationFilterProvider.get());
  }

  public static SupervisorDashboardModule_ProvideEmployeeStatisticsFilterFactory create(
      SupervisorDashboardModule module,
      Provider<ItemsSubordinationFilter<Learner>> subordinationFilterProvider) {
    return new SupervisorDashboardModule_ProvideEmployeeStatisticsFilterFactory(module, subordinationFilterProvider);
  }

  public static EmployeeStatisticsFilter<Learner, AttentionType, Attentions> provideEmployeeStatisticsFilter(
      SupervisorDashboardModule instance, ItemsSubordinationFilter<Learner> subordinationFilter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing filter fails at injection time rather than later in use.
    return Preconditions.checkNotNullFromProvides(instance.provideEmployeeStatisticsFilter(subordinationFilter));
  }
}
