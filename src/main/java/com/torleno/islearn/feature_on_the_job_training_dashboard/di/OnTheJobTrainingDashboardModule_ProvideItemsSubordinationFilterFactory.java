/*
 * Hands the graph the module's ItemsSubordinationFilter. Both get and the static
 * provideItemsSubordinationFilter call the module's provider method. The result passes through
 * Preconditions.checkNotNullFromProvides, which throws when it is null, so a null filter never
 * enters the graph.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di;

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.ItemsSubordinationFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnTheJobTrainingDashboardModule_ProvideItemsSubordinationFilterFactory implements Factory<ItemsSubordinationFilter<Employee>> {
  /**
   * The module instance the component supplies; it is kept so that every get can call its
   * provider.
   */
  private final OnTheJobTrainingDashboardModule module;

  public OnTheJobTrainingDashboardModule_ProvideItemsSubordinationFilterFactory(
      OnTheJobTrainingDashboardModule module) {
    this.module = module;
  }

  @Override
  public ItemsSubordinationFilter<Employee> get() {
    // Nothing is cached: each get runs the provider again and returns a new object.
    return provideItemsSubordinationFilter(module);
  }

  public static OnTheJobTrainingDashboardModule_ProvideItemsSubordinationFilterFactory create(
      OnTheJobTrainingDashboardModule module) {
    return new OnTheJobTrainingDashboardModule_ProvideItemsSubordinationFilterFactory(module);
  }

  public static ItemsSubordinationFilter<Employee> provideItemsSubordinationFilter(
      OnTheJobTrainingDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideItemsSubordinationFilter());
  }
}
