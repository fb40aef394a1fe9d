/*
 * Fills LearnerFragment's three dependency fields on an instance that already exists instead of
 * passing them to a constructor. injectMembers asks each provider for a value and hands it to a
 * static inject method, which writes the fragment field directly. Those fields must therefore stay
 * reachable from this package. The fields are set in a fixed order: training employee list
 * provider, tab initializer, then leave status mapper.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.ui.learner;

import com.torleno.islearn.feature_on_the_job_training_api.IOnTheJobTrainingEmployeeListFragmentProvider;
import com.torleno.islearn.feature_public_profile_api.ui.IUserLeaveStatusUiMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnerFragment_MembersInjector implements MembersInjector<LearnerFragment> {
  private final Provider<IOnTheJobTrainingEmployeeListFragmentProvider> onTheJobTrainingEmployeeListFragmentProvider;

  private final Provider<TabInitializer> tabInitializerProvider;

  private final Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider;

  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public LearnerFragment_MembersInjector(
      Provider<IOnTheJobTrainingEmployeeListFragmentProvider> onTheJobTrainingEmployeeListFragmentProvider,
      Provider<TabInitializer> tabInitializerProvider,
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    this.onTheJobTrainingEmployeeListFragmentProvider = onTheJobTrainingEmployeeListFragmentProvider;
    this.tabInitializerProvider = tabInitializerProvider;
    this.userLeaveStatusUiMapperProvider = userLeaveStatusUiMapperProvider;
  }

  public static MembersInjector<LearnerFragment> create(
      Provider<IOnTheJobTrainingEmployeeListFragmentProvider> onTheJobTrainingEmployeeListFragmentProvider,
      Provider<TabInitializer> tabInitializerProvider,
      Provider<IUserLeaveStatusUiMapper> userLeaveStatusUiMapperProvider) {
    return new LearnerFragment_MembersInjector(onTheJobTrainingEmployeeListFragmentProvider, tabInitializerProvider, userLeaveStatusUiMapperProvider);
  }

  /**
   * Providers are consulted again on every call, so injecting the same fragment twice overwrites
   * each field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(LearnerFragment instance) {
    injectOnTheJobTrainingEmployeeListFragmentProvider(instance, onTheJobTrainingEmployeeListFragmentProvider.get());
    injectTabInitializer(instance, tabInitializerProvider.get());
    injectUserLeaveStatusUiMapper(instance, userLeaveStatusUiMapperProvider.get());
  }

  /**
   * The static setters can be called alone to set one field without resolving the other providers.
   */
  public static void injectOnTheJobTrainingEmployeeListFragmentProvider(
      LearnerFragment instance,
      IOnTheJobTrainingEmployeeListFragmentProvider onTheJobTrainingEmployeeListFragmentProvider) {
    instance.onTheJobTrainingEmployeeListFragmentProvider = onTheJobTrainingEmployeeListFragmentProvider;
  }

  public static void injectTabInitializer(LearnerFragment instance, TabInitializer tabInitializer) {
    instance.tabInitializer = tabInitializer;
  }

  public static void injectUserLeaveStatusUiMapper(LearnerFragment instance,
      IUserLeaveStatusUiMapper userLeaveStatusUiMapper) {
    instance.userLeaveStatusUiMapper = userLeaveStatusUiMapper;
  }
}
