/*
 * Supplies NavigationDecorator instances to Dagger. Each get() takes a LearnAppNavigator and a
 * RootNavigatorProvider from the two injected providers and passes them to the constructor through
 * newInstance. create() wraps a pair of providers, and newInstance() serves callers that already
 * hold both dependencies.
 */
package com.torleno.islearn.navigation;

import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider;
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDecorator_Factory implements Factory<NavigationDecorator> {
  private final Provider<LearnAppNavigator> navigatorProvider;

  private final Provider<RootNavigatorProvider> rootNavigatorProvider;

  public NavigationDecorator_Factory(Provider<LearnAppNavigator> navigatorProvider,
      Provider<RootNavigatorProvider> rootNavigatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.rootNavigatorProvider = rootNavigatorProvider;
  }

  @Override
  public NavigationDecorator get() {
    // Both providers are queried on every call and nothing is cached here, so whether callers
    // share one decorator depends on how the providers are scoped.
    return newInstance(navigatorProvider.get(), rootNavigatorProvider.get());
  }

  public static NavigationDecorator_Factory create(Provider<LearnAppNavigator> navigatorProvider,
      Provider<RootNavigatorProvider> rootNavigatorProvider) {
    return new NavigationDecorator_Factory(navigatorProvider, rootNavigatorProvider);
  }

  public static NavigationDecorator newInstance(LearnAppNavigator navigator,
      RootNavigatorProvider rootNavigatorProvider) {
    return new NavigationDecorator(navigator, rootNavigatorProvider);
  }
}
