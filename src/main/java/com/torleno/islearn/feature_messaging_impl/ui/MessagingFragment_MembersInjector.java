/*
 * Fills the two injected fields of a MessagingFragment for Dagger. The constructor or create keeps
 * one provider per dependency, and injectMembers takes a value from each provider and passes it to
 * the matching static setter. Each setter writes straight into the fragment's field, so those
 * fields must be reachable from this package.
 */
package com.torleno.islearn.feature_messaging_impl.ui;

import com.torleno.islearn.corefeature.ciceroneNavigation.IFeatureNavigatorFactory;
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingFragment_MembersInjector implements MembersInjector<MessagingFragment> {
  private final Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider;

  private final Provider<IGroupChatFragmentProvider> groupChatFragmentProvider;

  public MessagingFragment_MembersInjector(
      Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider,
      Provider<IGroupChatFragmentProvider> groupChatFragmentProvider) {
    this.featureNavigatorFactoryProvider = featureNavigatorFactoryProvider;
    this.groupChatFragmentProvider = groupChatFragmentProvider;
  }

  public static MembersInjector<MessagingFragment> create(
      Provider<IFeatureNavigatorFactory> featureNavigatorFactoryProvider,
      Provider<IGroupChatFragmentProvider> groupChatFragmentProvider) {
    return new MessagingFragment_MembersInjector(featureNavigatorFactoryProvider, groupChatFragmentProvider);
  }

  @Override
  public void injectMembers(MessagingFragment instance) {
    // Fields are set in this order, navigator factory first. Each injectMembers call asks both
    // providers again instead of reusing a value from an earlier call.
    injectFeatureNavigatorFactory(instance, featureNavigatorFactoryProvider.get());
    injectGroupChatFragmentProvider(instance, groupChatFragmentProvider.get());
  }

  public static void injectFeatureNavigatorFactory(MessagingFragment instance,
      IFeatureNavigatorFactory featureNavigatorFactory) {
    instance.featureNavigatorFactory = featureNavigatorFactory;
  }

  public static void injectGroupChatFragmentProvider(MessagingFragment instance,
      IGroupChatFragmentProvider groupChatFragmentProvider) {
    instance.groupChatFragmentProvider = groupChatFragmentProvider;
  }
}
