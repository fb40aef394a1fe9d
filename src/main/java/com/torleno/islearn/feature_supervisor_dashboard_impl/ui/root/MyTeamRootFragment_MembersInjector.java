package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.root;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingDashboardFragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for MyTeamRootFragment, filling fields on an existing
 * fragment rather than constructing it.
 */
public final class MyTeamRootFragment_MembersInjector implements MembersInjector<MyTeamRootFragment> {
  private final Provider<IOnTheJobTrainingDashboardFragmentProvider> onTheJobTrainingFragmentProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  /**
   * Both providers are only stored; their values are fetched later, inside injectMembers.
   */
  public MyTeamRootFragment_MembersInjector(
      Provider<IOnTheJobTrainingDashboardFragmentProvider> onTheJobTrainingFragmentProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.onTheJobTrainingFragmentProvider = onTheJobTrainingFragmentProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<MyTeamRootFragment> create(
      Provider<IOnTheJobTrainingDashboardFragmentProvider> onTheJobTrainingFragmentProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new MyTeamRootFragment_MembersInjector(onTheJobTrainingFragmentProvider, emptyListImageFeatureToggleProvider);
  }

  /**
   * Sets the training dashboard fragment provider first, then the empty list image toggle. Each
   * value is fetched from its provider at call time, so repeated calls replace the fields.
   */
  @Override
  public void injectMembers(MyTeamRootFragment instance) {
    injectOnTheJobTrainingFragmentProvider(instance, onTheJobTrainingFragmentProvider.get());
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  /**
   * Direct field assignment means the fragment's field must stay accessible from this package.
   */
  public static void injectOnTheJobTrainingFragmentProvider(MyTeamRootFragment instance,
      IOnTheJobTrainingDashboardFragmentProvider onTheJobTrainingFragmentProvider) {
    instance.onTheJobTrainingFragmentProvider = onTheJobTrainingFragmentProvider;
  }

  public static void injectEmptyListImageFeatureToggle(MyTeamRootFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
