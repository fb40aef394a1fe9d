/*
 * Fills a RecaptchaFragment's navigator and webviewInitializer fields from two stored providers.
 * injectMembers resolves the navigator first, then the webview initializer, and writes each one
 * straight into the fragment. The static methods do one assignment each, so a caller can set a
 * field without going through the providers.
 */
package com.torleno.islearn.feature_account_impl.ui.recaptcha;

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecaptchaFragment_MembersInjector implements MembersInjector<RecaptchaFragment> {
  private final Provider<IBaseBackNavigator> navigatorProvider;

  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  public RecaptchaFragment_MembersInjector(Provider<IBaseBackNavigator> navigatorProvider,
      Provider<IWebviewInitializer> webviewInitializerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.webviewInitializerProvider = webviewInitializerProvider;
  }

  public static MembersInjector<RecaptchaFragment> create(
      Provider<IBaseBackNavigator> navigatorProvider,
      Provider<IWebviewInitializer> webviewInitializerProvider) {
    return new RecaptchaFragment_MembersInjector(navigatorProvider, webviewInitializerProvider);
  }

  @Override
  public void injectMembers(RecaptchaFragment instance) {
    // Both values are fetched at injection time, not when the injector is built, so the providers'
    // own inputs need not be ready until a fragment is injected.
    injectNavigator(instance, navigatorProvider.get());
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
  }

  public static void injectNavigator(RecaptchaFragment instance, IBaseBackNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebviewInitializer(RecaptchaFragment instance,
      IWebviewInitializer webviewInitializer) {
    // Overwrites any value already in the field, so injecting the same fragment twice replaces
    // both references.
    instance.webviewInitializer = webviewInitializer;
  }
}
