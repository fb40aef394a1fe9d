/*
 * Sets the single injected field of a ChatListFragment for Dagger. The injector holds a provider
 * of the empty-list image toggle, and each injectMembers call fetches a value from it and assigns
 * that value through injectEmptyListImageFeatureToggle.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversationList;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListFragment_MembersInjector implements MembersInjector<ChatListFragment> {
  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  public ChatListFragment_MembersInjector(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
  }

  public static MembersInjector<ChatListFragment> create(
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider) {
    return new ChatListFragment_MembersInjector(emptyListImageFeatureToggleProvider);
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
  }

  /**
   * Being static, this can be called with a value already in hand and no injector instance. It
   * writes the field directly, so that field must be reachable from this package.
   */
  public static void injectEmptyListImageFeatureToggle(ChatListFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }
}
