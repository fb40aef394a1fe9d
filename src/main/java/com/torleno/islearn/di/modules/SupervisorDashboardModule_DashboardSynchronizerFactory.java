/*
 * Connects SupervisorDashboardModule.dashboardSynchronizer to Dagger's Factory: get runs the
 * static method, which calls the module. The module reads the synchronizer from
 * ISupervisorDashboardComponent on each call, so repeated gets return what that component holds,
 * and this factory keeps nothing itself.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_supervisor_dashboard_api.IDashboardSynchronizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IDashboardSynchronizer; the module method takes nothing.
 */
public final class SupervisorDashboardModule_DashboardSynchronizerFactory implements Factory<IDashboardSynchronizer> {
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_DashboardSynchronizerFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public IDashboardSynchronizer get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return dashboardSynchronizer(module);
  }

  /**
   * Only stores the module, so the dashboard component is not touched until get.
   */
  public static SupervisorDashboardModule_DashboardSynchronizerFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_DashboardSynchronizerFactory(module);
  }

  public static IDashboardSynchronizer dashboardSynchronizer(SupervisorDashboardModule instance) {
    // A null from SupervisorDashboardModule.dashboardSynchronizer is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.dashboardSynchronizer());
  }
}
