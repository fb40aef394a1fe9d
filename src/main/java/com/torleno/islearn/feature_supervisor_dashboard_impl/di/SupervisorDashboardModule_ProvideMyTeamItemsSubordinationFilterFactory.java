/*
 * Dagger factory that hands out the module's ItemsSubordinationFilter typed for Learner. It keeps
 * no instance of its own: get() calls through to the static helper each time, and that helper
 * throws if the module returns null.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideMyTeamItemsSubordinationFilterFactory implements Factory<ItemsSubordinationFilter<Learner>> {
  // The factory's only state; the module is fixed at construction and shared by every get().
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideMyTeamItemsSubordinationFilterFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public ItemsSubordinationFilter<Learner> get() {
    return provideMyTeamItemsSubordinationFilter(module);
  }

  // Lets a component build the factory from the module alone, since nothing else is needed.
  public static SupervisorDashboardModule_ProvideMyTeamItemsSubordinationFilterFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideMyTeamItemsSubordinationFilterFactory(module);
  }

  public static ItemsSubordinationFilter<Learner> provideMyTeamItemsSubordinationFilter(SupervisorDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTeamItemsSubordinationFilter());
  }
}
