/*
 * Dagger factory for the learner page's state: get() runs the module's provideLearnerState, so
 * each injection starts from LearnerState.default().
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.learner.LearnerState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideLearnerStateFactory implements Factory<LearnerState> {
  // The module whose provideLearnerState is invoked on every get().
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideLearnerStateFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public LearnerState get() {
    return provideLearnerState(module);
  }

  public static SupervisorDashboardModule_ProvideLearnerStateFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideLearnerStateFactory(module);
  }

  // Static path that works without a factory instance; the result is null-checked, so a null state
  // fails here at once.
  public static LearnerState provideLearnerState(SupervisorDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLearnerState());
  }
}
