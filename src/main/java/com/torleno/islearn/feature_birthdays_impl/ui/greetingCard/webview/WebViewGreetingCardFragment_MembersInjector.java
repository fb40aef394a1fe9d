/*
 * Sets the two injected fields of a WebViewGreetingCardFragment for Dagger. The constructor, or
 * the create factory that wraps it, keeps one Provider per dependency. injectMembers then takes a
 * value from each Provider and passes it to a static setter that writes the fragment's field
 * directly. The static setters can also be called alone to set one field without a Provider.
 */
package com.torleno.islearn.feature_birthdays_impl.ui.greetingCard.webview;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewGreetingCardFragment_MembersInjector implements MembersInjector<WebViewGreetingCardFragment> {
  private final Provider<JsInjector> jsInjectorProvider;

  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  public WebViewGreetingCardFragment_MembersInjector(Provider<JsInjector> jsInjectorProvider,
      Provider<IWebviewInitializer> webviewInitializerProvider) {
    this.jsInjectorProvider = jsInjectorProvider;
    this.webviewInitializerProvider = webviewInitializerProvider;
  }

  public static MembersInjector<WebViewGreetingCardFragment> create(
      Provider<JsInjector> jsInjectorProvider,
      Provider<IWebviewInitializer> webviewInitializerProvider) {
    return new WebViewGreetingCardFragment_MembersInjector(jsInjectorProvider, webviewInitializerProvider);
  }

  @Override
  public void injectMembers(WebViewGreetingCardFragment instance) {
    // Each call asks both providers again, so whether fragments share an instance depends on each
    // Provider's own scoping. The JsInjector field is always set before the webview initializer.
    injectJsInjector(instance, jsInjectorProvider.get());
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
  }

  public static void injectJsInjector(WebViewGreetingCardFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }

  public static void injectWebviewInitializer(WebViewGreetingCardFragment instance,
      IWebviewInitializer webviewInitializer) {
    instance.webviewInitializer = webviewInitializer;
  }
}
