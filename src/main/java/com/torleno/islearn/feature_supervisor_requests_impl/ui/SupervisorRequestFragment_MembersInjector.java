/*
 * Dagger's member injector for SupervisorRequestFragment. It writes the fragment's single @Inject
 * field, featureNavigatorFactory, from a provider.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.ui;

import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupervisorRequestFragment_MembersInjector implements MembersInjector<SupervisorRequestFragment> {
  private final Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider;

  public SupervisorRequestFragment_MembersInjector(Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider) {
    this.featureNavigatorFactoryProvider = featureNavigatorFactoryProvider;
  }

  public static MembersInjector<SupervisorRequestFragment> create(Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider) {
    return new SupervisorRequestFragment_MembersInjector(featureNavigatorFactoryProvider);
  }

  @Override
  public void injectMembers(SupervisorRequestFragment instance) {
    // Resolves the provider on each call, so every fragment passed in gets whatever the provider
    // returns at that moment.
    injectFeatureNavigatorFactory(instance, featureNavigatorFactoryProvider.get());
  }

  /**
   * Static, so the component can set the field with a value it already holds. It writes the field
   * directly, so the field has to stay visible here, as a Kotlin public lateinit is.
   */
  public static void injectFeatureNavigatorFactory(SupervisorRequestFragment instance, IFeatureNavigatorFactory featureNavigatorFactory) {
    instance.featureNavigatorFactory = featureNavigatorFactory;
  }
}
