/*
 * Fills AboutAccountUrlFragment's navigator field once the fragment exists: injectMembers resolves
 * the provider and passes the result to the static injectNavigator, which assigns the field
 * directly.
 */
package com.torleno.islearn.feature_account_impl.ui.login.urlInit;

import com.torleno.islearn.feature_account_impl.navigation.IUrlInitNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAccountUrlFragment_MembersInjector implements MembersInjector<AboutAccountUrlFragment> {
  private final Provider<IUrlInitNavigator> navigatorProvider;

  public AboutAccountUrlFragment_MembersInjector(Provider<IUrlInitNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AboutAccountUrlFragment> create(
      Provider<IUrlInitNavigator> navigatorProvider) {
    return new AboutAccountUrlFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AboutAccountUrlFragment instance) {
    // The provider is asked on every injection, so each fragment instance gets whatever the
    // binding yields at that time.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(AboutAccountUrlFragment instance,
      IUrlInitNavigator navigator) {
    instance.navigator = navigator;
  }
}
