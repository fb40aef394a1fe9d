/*
 * Sets a DashboardFragment's two injectable fields after the fragment already exists, since they
 * are not passed through a constructor. injectMembers resolves the empty-list image toggle and
 * then the adapter factory, and stores each through its static setter. Both fields are written
 * directly, so they must stay visible from this package. Until injectMembers runs, they hold their
 * default values.
 */
package com.torleno.islearn.feature_on_the_job_training_dashboard.ui;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_on_the_job_training_dashboard.di.IDashboardAdapterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IDashboardAdapterFactory> adapterFactoryProvider;

  public DashboardFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IDashboardAdapterFactory> adapterFactoryProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IDashboardAdapterFactory> adapterFactoryProvider) {
    return new DashboardFragment_MembersInjector(emptyListImageFeatureToggleProvider, adapterFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The toggle is assigned before the adapter factory.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectAdapterFactory(instance, adapterFactoryProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(DashboardFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    // Plain field write with no null check. Whatever the provider returned is stored as is, and
    // calling this again overwrites the previous value.
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectAdapterFactory(DashboardFragment instance,
      IDashboardAdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
