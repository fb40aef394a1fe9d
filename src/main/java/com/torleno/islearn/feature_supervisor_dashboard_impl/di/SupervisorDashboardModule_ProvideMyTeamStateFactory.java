/*
 * Supplies MyTeamState to a Dagger graph by calling the held SupervisorDashboardModule's
 * provideMyTeamState on each get(). The module method takes no inputs, so this factory depends on
 * nothing but the module.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.MyTeamState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupervisorDashboardModule_ProvideMyTeamStateFactory implements Factory<MyTeamState> {
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideMyTeamStateFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public MyTeamState get() {
    return provideMyTeamState(module);
  }

  public static SupervisorDashboardModule_ProvideMyTeamStateFactory create(
      SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideMyTeamStateFactory(module);
  }

  public static MyTeamState provideMyTeamState(SupervisorDashboardModule instance) {
    // A null MyTeamState from the module throws a NullPointerException here, through Dagger's
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideMyTeamState());
  }
}
