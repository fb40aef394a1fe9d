/*
 * Injects a ParticipantListFragment the same way the chat-list injector does. One provider of the
 * empty-list image toggle is kept at construction, and each injectMembers call takes a value from
 * it and stores it in the fragment's field.
 */
package com.torleno.islearn.feature_messaging_impl.ui.participants;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticipantListFragment_MembersInjector implements MembersInjector<ParticipantListFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public ParticipantListFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<ParticipantListFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new ParticipantListFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(ParticipantListFragment instance) {
    // Nothing checks the provided value, so whatever the provider returns, null included, is
    // assigned as is. This call must run before the fragment reads the field.
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  public static void injectEmptyListImageFeatureToggle(ParticipantListFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
