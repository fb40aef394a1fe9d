/*
 * Fills the three injectable fields of a DiagramFragment after the fragment already exists: the
 * web view initializer, the JsInjector and the public profile fragment provider. injectMembers
 * takes one value from each provider and assigns it through the static inject methods. Each of
 * those methods can also be called on its own to set a single field.
 */
package com.torleno.islearn.feature_org_chart_impl.ui.chart;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiagramFragment_MembersInjector implements MembersInjector<DiagramFragment> {
  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  private final Provider<JsInjector> jsInjectorProvider;

  private final Provider<IPublicProfileFragmentProvider> publicProfileFragmentProvider;

  public DiagramFragment_MembersInjector(Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<JsInjector> jsInjectorProvider,
      Provider<IPublicProfileFragmentProvider> publicProfileFragmentProvider) {
    this.webviewInitializerProvider = webviewInitializerProvider;
    this.jsInjectorProvider = jsInjectorProvider;
    this.publicProfileFragmentProvider = publicProfileFragmentProvider;
  }

  public static MembersInjector<DiagramFragment> create(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<JsInjector> jsInjectorProvider,
      Provider<IPublicProfileFragmentProvider> publicProfileFragmentProvider) {
    return new DiagramFragment_MembersInjector(webviewInitializerProvider, jsInjectorProvider, publicProfileFragmentProvider);
  }

  @Override
  public void injectMembers(DiagramFragment instance) {
    // The fields are assigned in this order: webviewInitializer, jsInjector, then
    // publicProfileFragmentProvider. Until this method returns, a field keeps whatever value it
    // held before.
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
    injectJsInjector(instance, jsInjectorProvider.get());
    injectPublicProfileFragmentProvider(instance, publicProfileFragmentProvider.get());
  }

  public static void injectWebviewInitializer(DiagramFragment instance,
      IWebviewInitializer webviewInitializer) {
    // This writes the field directly, so DiagramFragment must declare it non-private and in this
    // same package.
    instance.webviewInitializer = webviewInitializer;
  }

  public static void injectJsInjector(DiagramFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }

  public static void injectPublicProfileFragmentProvider(DiagramFragment instance,
      IPublicProfileFragmentProvider publicProfileFragmentProvider) {
    instance.publicProfileFragmentProvider = publicProfileFragmentProvider;
  }
}
