/*
 * Dagger factory for MapFixedPeriodToDatesUseCase: each get() asks the module, which constructs a
 * new use case with no arguments, and the result is checked for null before it is returned.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MapFixedPeriodToDatesUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideMapFixedPeriodToDatesUseCaseFactory implements Factory<MapFixedPeriodToDatesUseCase> {
  // The module is held rather than a cached use case, so no instance is shared.
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideMapFixedPeriodToDatesUseCaseFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public MapFixedPeriodToDatesUseCase get() {
    return provideMapFixedPeriodToDatesUseCase(module);
  }

  public static SupervisorDashboardModule_ProvideMapFixedPeriodToDatesUseCaseFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideMapFixedPeriodToDatesUseCaseFactory(module);
  }

  public static MapFixedPeriodToDatesUseCase provideMapFixedPeriodToDatesUseCase(SupervisorDashboardModule instance) {
    // Throws if the module yields null, keeping a null use case out of the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideMapFixedPeriodToDatesUseCase());
  }
}
