/*
 * Fills the three injected fields of a RemarkTestPlayerFragment (webview initializer, empty-list
 * image feature toggle and JsInjector) from providers held since construction. Each injectMembers
 * call asks every provider for a value and writes it straight into the matching fragment field.
 * The fields are assigned directly rather than through setters, so the fragment must keep them
 * visible to this package.
 */
package com.torleno.islearn.feature_remark.ui.player;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkTestPlayerFragment_MembersInjector implements MembersInjector<RemarkTestPlayerFragment> {
  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<JsInjector> jsInjectorProvider;

  public RemarkTestPlayerFragment_MembersInjector(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    this.webviewInitializerProvider = webviewInitializerProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.jsInjectorProvider = jsInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor. The providers are only stored here and
   * are not read until injectMembers runs.
   */
  public static MembersInjector<RemarkTestPlayerFragment> create(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    return new RemarkTestPlayerFragment_MembersInjector(webviewInitializerProvider, emptyListImageFeatureToggleProvider, jsInjectorProvider);
  }

  @Override
  public void injectMembers(RemarkTestPlayerFragment instance) {
    // Calls get() on each provider once per injection, in the fixed order webview initializer,
    // toggle, JsInjector. Whether each call returns a new or a shared instance depends on how that
    // provider is bound.
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectJsInjector(instance, jsInjectorProvider.get());
  }

  /**
   * Each static inject method sets a single field without any provider, so a caller that already
   * holds the value can set just that field.
   */
  public static void injectWebviewInitializer(RemarkTestPlayerFragment instance,
      IWebviewInitializer webviewInitializer) {
    instance.webviewInitializer = webviewInitializer;
  }

  public static void injectEmptyListImageFeatureToggle(RemarkTestPlayerFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectJsInjector(RemarkTestPlayerFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }
}
