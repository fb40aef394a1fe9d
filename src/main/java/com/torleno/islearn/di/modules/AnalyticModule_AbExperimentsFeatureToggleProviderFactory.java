/*
 * Dagger's factory for the A/B experiments toggle provider. It keeps the module instance and turns
 * each get into a call of the module's method through the static helper, which other code can also
 * call with a module in hand.
 */
package com.torleno.islearn.di.modules;

import com.torleno.islearn.feature_analytics_api.abTesting.IABExperimentsFeatureToggleProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IABExperimentsFeatureToggleProvider; the module method takes nothing.
 */
public final class AnalyticModule_AbExperimentsFeatureToggleProviderFactory implements Factory<IABExperimentsFeatureToggleProvider> {
  /**
   * The module whose method every get calls.
   */
  private final AnalyticModule module;

  public AnalyticModule_AbExperimentsFeatureToggleProviderFactory(AnalyticModule module) {
    this.module = module;
  }

  @Override
  public IABExperimentsFeatureToggleProvider get() {
    // Each get asks the module again; the component keeps one instance only where it wraps this
    // factory in DoubleCheck.
    return abExperimentsFeatureToggleProvider(module);
  }

  /**
   * Only wraps the module; nothing is provided until get.
   */
  public static AnalyticModule_AbExperimentsFeatureToggleProviderFactory create(AnalyticModule module) {
    return new AnalyticModule_AbExperimentsFeatureToggleProviderFactory(module);
  }

  public static IABExperimentsFeatureToggleProvider abExperimentsFeatureToggleProvider(AnalyticModule instance) {
    // A null from AnalyticModule.abExperimentsFeatureToggleProvider is rejected here with an exception.
    return Preconditions.checkNotNullFromProvides(instance.abExperimentsFeatureToggleProvider());
  }
}
