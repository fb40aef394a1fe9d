/*
 * Sets the webviewInitializer, emptyListImageFeatureToggle and jsInjector fields of an already
 * constructed PulseDashboardFragment, taking each value from a Dagger Provider. The constructor or
 * create only stores the three providers. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which assigns the field.
 */
package com.torleno.islearn.feature_pulse.ui.dashboard;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PulseDashboardFragment_MembersInjector implements MembersInjector<PulseDashboardFragment> {
  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<JsInjector> jsInjectorProvider;

  public PulseDashboardFragment_MembersInjector(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    this.webviewInitializerProvider = webviewInitializerProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.jsInjectorProvider = jsInjectorProvider;
  }

  /**
   * Gives the same result as the constructor. The providers are stored but not called until
   * injectMembers runs.
   */
  public static MembersInjector<PulseDashboardFragment> create(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    return new PulseDashboardFragment_MembersInjector(webviewInitializerProvider, emptyListImageFeatureToggleProvider, jsInjectorProvider);
  }

  @Override
  public void injectMembers(PulseDashboardFragment instance) {
    // The three fields are filled in a fixed order: web view initializer, toggle, then JS
    // injector. Each call asks every provider again, so whether the fragment shares an object or
    // gets a new one depends on how that provider is bound.
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectJsInjector(instance, jsInjectorProvider.get());
  }

  public static void injectWebviewInitializer(PulseDashboardFragment instance,
      IWebviewInitializer webviewInitializer) {
    // Assigns the field directly, so the field must not be private in the fragment. The static
    // form lets a single field be set without the other two providers.
    instance.webviewInitializer = webviewInitializer;
  }

  public static void injectEmptyListImageFeatureToggle(PulseDashboardFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectJsInjector(PulseDashboardFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }
}
