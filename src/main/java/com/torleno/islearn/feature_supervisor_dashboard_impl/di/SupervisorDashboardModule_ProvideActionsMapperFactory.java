/*
 * Dagger factory for ActionsMapper: get() delegates to the static provideActionsMapper, which
 * calls the module method and null-checks its result.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_ui.ActionsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideActionsMapperFactory implements Factory<ActionsMapper> {
  // The module instance whose provideActionsMapper runs on each get().
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideActionsMapperFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public ActionsMapper get() {
    return provideActionsMapper(module);
  }

  public static SupervisorDashboardModule_ProvideActionsMapperFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideActionsMapperFactory(module);
  }

  public static ActionsMapper provideActionsMapper(SupervisorDashboardModule instance) {
    // Throws if the module ever returns null, so a null never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideActionsMapper());
  }
}
