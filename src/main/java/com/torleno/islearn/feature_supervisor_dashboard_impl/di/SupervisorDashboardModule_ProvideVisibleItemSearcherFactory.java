/*
 * Supplies the VisibleItemSearcher for Learner items to a Dagger graph. Each get() asks the stored
 * provider for an IGlobalGroupingFeatureToggle and hands it to
 * SupervisorDashboardModule.provideVisibleItemSearcher, so the searcher is built from whatever
 * toggle that provider returns at call time.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.di;

import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.Learner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupervisorDashboardModule_ProvideVisibleItemSearcherFactory implements Factory<VisibleItemSearcher<Learner>> {
  private final SupervisorDashboardModule module;

  /**
   * The factory keeps no toggle of its own; it reads this provider inside get() on every request.
   */
  private final Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider;

  public SupervisorDashboardModule_ProvideVisibleItemSearcherFactory(
      SupervisorDashboardModule module,
      Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    this.module = module;
    this.globalGroupingFeatureToggleProvider = globalGroupingFeatureToggleProvider;
  }

  @Override
  public VisibleItemSearcher<Learner> get() {
    return provideVisibleItemSearcher(module, globalGroupingFeatureToggleProvider.get());
  }

  public static SupervisorDashboardModule_ProvideVisibleItemSearcherFactory create(
      SupervisorDashboardModule module,
      Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    return new SupervisorDashboardModule_ProvideVisibleItemSearcherFactory(module, globalGroupingFeatureToggleProvider);
  }

  public static VisibleItemSearcher<Learner> provideVisibleItemSearcher(
      SupervisorDashboardModule instance,
      IGlobalGroupingFeatureToggle globalGroupingFeatureToggle) {
    // The module result passes through checkNotNullFromProvides, which throws a
    // NullPointerException when the module returns null instead of a searcher.
    return Preconditions.checkNotNullFromProvides(instance.provideVisibleItemSearcher(globalGroupingFeatureToggle));
  }
}
