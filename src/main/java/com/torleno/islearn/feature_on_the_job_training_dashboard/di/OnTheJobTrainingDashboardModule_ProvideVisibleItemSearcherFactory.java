/*
 * Supplies a VisibleItemSearcher<Employee> to Dagger by handing the module's own
 * provideVisibleItemSearcher method a toggle taken from a provider. get() resolves the toggle,
 * then passes it with the held module to the static provideVisibleItemSearcher, which rejects a
 * null result.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.di;

import com.torleno.islearn.feature_on_the_job_training_dashboard.domain.models.Employee;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.IGlobalGroupingFeatureToggle;
import com.torleno.islearn.feature_supervisor_dashboard_api.domain.useCase.VisibleItemSearcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 *
 * @see OnTheJobTrainingDashboardModule#provideVisibleItemSearcher(IGlobalGroupingFeatureToggle)
 *
 */
public final class OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory implements Factory<VisibleItemSearcher<Employee>> {
  /**
   * The same module instance backs every get(), so all searchers come from one module object.
   */
  private final OnTheJobTrainingDashboardModule module;

  /**
   * Only resolved inside get(), not when the factory is built.
   */
  private final Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider;

  public OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory(
      OnTheJobTrainingDashboardModule module,
      Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    this.module = module;
    this.globalGroupingFeatureToggleProvider = globalGroupingFeatureToggleProvider;
  }

  @Override
  public VisibleItemSearcher<Employee> get() {
    // Nothing is cached in this factory, so each call fetches the toggle again and asks the module
    // for a searcher again.
    return provideVisibleItemSearcher(module, globalGroupingFeatureToggleProvider.get());
  }

  public static OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory create(
      OnTheJobTrainingDashboardModule module,
      Provider<IGlobalGroupingFeatureToggle> globalGroupingFeatureToggleProvider) {
    return new OnTheJobTrainingDashboardModule_ProvideVisibleItemSearcherFactory(module, globalGroupingFeatureToggleProvider);
  }

  /**
   * Static so code that already holds the module and toggle can get the same null-checked result
   * without a factory instance.
   */
  public static VisibleItemSearcher<Employee> provideVisibleItemSearcher(
      OnTheJobTrainingDashboardModule instance,
      IGlobalGroupingFeatureToggle globalGroupingFeatureToggle) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so no
    // caller receives a null searcher.
    return Preconditions.checkNotNullFromProvides(instance.provideVisibleItemSearcher(globalGroupingFeatureToggle));
  }
}
