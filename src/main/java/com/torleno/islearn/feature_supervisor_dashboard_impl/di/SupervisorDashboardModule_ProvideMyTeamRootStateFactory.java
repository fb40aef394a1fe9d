/*
 * Dagger factory for MyTeamRootState that asks the module afresh on each get() and keeps nothing
 * between calls. The static provide method does the null check through checkNotNullFromProvides,
 * so a module that returns null fails here.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.root.MyTeamRootState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Asks the module for a new value on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternalInJava"})
public final class SupervisorDashboardModule_ProvideMyTeamRootStateFactory implements Factory<MyTeamRootState> {
  private final SupervisorDashboardModule module;

  public SupervisorDashboardModule_ProvideMyTeamRootStateFactory(SupervisorDashboardModule module) {
    this.module = module;
  }

  @Override
  public MyTeamRootState get() {
    return provideMyTeamRootState(module);
  }

  public static SupervisorDashboardModule_ProvideMyTeamRootStateFactory create(SupervisorDashboardModule module) {
    return new SupervisorDashboardModule_ProvideMyTeamRootStateFactory(module);
  }

  // Can be called on its own with any module instance; get() calls it with the stored module.
  public static MyTeamRootState provideMyTeamRootState(SupervisorDashboardModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyTeamRootState());
  }
}
