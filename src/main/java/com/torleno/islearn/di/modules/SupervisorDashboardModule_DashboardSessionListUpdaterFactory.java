/*
 * Adapts SupervisorDashboardModule.dashboardSessionListUpdater to Dagger's Factory: get passes the
 * stored module to the static method, which calls it. The module returns a new empty anonymous
 * object on each call, so every get yields a distinct instance that holds no state.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_on_the_job_training_api.ISessionListUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ISessionListUpdater; the module method takes nothing.
 */
public final class SupervisorDashboardModule_DashboardSessionListUpdaterFactory implements Factory<ISessionListUpdater> {
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_DashboardSessionListUpdaterFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public ISessionListUpdater get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return dashboardSessionListUpdater(module);
  }

  /**
   * Only records the module; no updater is made until get.
   */
  public static SupervisorDashboardModule_DashboardSessionListUpdaterFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_DashboardSessionListUpdaterFactory(module);
  }

  public static ISessionListUpdater dashboardSessionListUpdater(SupervisorDashboardModule instance) {
    // A null from SupervisorDashboardModule.dashboardSessionListUpdater is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.dashboardSessionListUpdater());
  }
}
