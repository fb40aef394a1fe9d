/*
 * Dagger factory for MeasureCustomPeriodUseCase that holds only the module and forwards each
 * request to the module's provides method. The static helper wraps the result in
 * checkNotNullFromProvides, so a null from the module throws right there instead of reaching the
 * class that injected it.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.MeasureCustomPeriodUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideMeasureCustomPeriodUseCaseFactory implements Factory<MeasureCustomPeriodUseCase> {
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideMeasureCustomPeriodUseCaseFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public MeasureCustomPeriodUseCase get() {
    return provideMeasureCustomPeriodUseCase(module);
  }

  public static SupervisorDashboardModule_ProvideMeasureCustomPeriodUseCaseFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideMeasureCustomPeriodUseCaseFactory(module);
  }

  // Static, so a component can call the module directly without building this factory.
  public static MeasureCustomPeriodUseCase provideMeasureCustomPeriodUseCase(SupervisorDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeasureCustomPeriodUseCase());
  }
}
