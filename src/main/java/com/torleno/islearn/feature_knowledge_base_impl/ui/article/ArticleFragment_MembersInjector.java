/*
 * Fills five fields of an already constructed ArticleFragment: the web view initializer, the
 * permission settings, two feature toggles and the JS injector. injectMembers resolves each
 * provider in a fixed order and writes the results through one static helper per field. Each
 * helper assigns a field directly and can be called on its own. Because all fields are set before
 * injectMembers returns, fragment code that runs afterwards can rely on every one of them being
 * assigned.
 */
package com.torleno.islearn.feature_knowledge_base_impl.ui.article;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.permissions.PermissionsSettings;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  private final Provider<PermissionsSettings> mPermissionSettingsProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider;

  private final Provider<JsInjector> jsInjectorProvider;

  // Stores the five providers without resolving any, so no dependency is created until
  // injectMembers is called.
  public ArticleFragment_MembersInjector(Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<PermissionsSettings> mPermissionSettingsProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    this.webviewInitializerProvider = webviewInitializerProvider;
    this.mPermissionSettingsProvider = mPermissionSettingsProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.originalAppFeatureToggleProvider = originalAppFeatureToggleProvider;
    this.jsInjectorProvider = jsInjectorProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<PermissionsSettings> mPermissionSettingsProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider,
      Provider<JsInjector> jsInjectorProvider) {
    return new ArticleFragment_MembersInjector(webviewInitializerProvider, mPermissionSettingsProvider, emptyListImageFeatureToggleProvider, originalAppFeatureToggleProvider, jsInjectorProvider);
  }

  // Fields are assigned in the listed order; if a provider throws partway, the fields before it
  // stay set and those after it are left as they were.
  @Override
  public void injectMembers(ArticleFragment instance) {
    // Every provider is read on each call, so injecting the same fragment again replaces all five
    // fields with newly provided values.
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
    injectMPermissionSettings(instance, mPermissionSettingsProvider.get());
    injectEmptyListImageFeatureToggle(instance, emptyListImageFeatureToggleProvider.get());
    injectOriginalAppFeatureToggle(instance, originalAppFeatureToggleProvider.get());
    injectJsInjector(instance, jsInjectorProvider.get());
  }

  // Each helper below writes one field directly, so the matching field in the fragment must stay
  // visible to this package.
  public static void injectWebviewInitializer(ArticleFragment instance,
      IWebviewInitializer webviewInitializer) {
    instance.webviewInitializer = webviewInitializer;
  }

  // The field keeps its m-prefixed name, and the helper's name follows it, so renaming the field
  // also means renaming this method.
  public static void injectMPermissionSettings(ArticleFragment instance,
      PermissionsSettings mPermissionSettings) {
    instance.mPermissionSettings = mPermissionSettings;
  }

  public static void injectEmptyListImageFeatureToggle(ArticleFragment instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle) {
    instance.emptyListImageFeatureToggle = emptyListImageFeatureToggle;
  }

  public static void injectOriginalAppFeatureToggle(ArticleFragment instance,
      IOriginalAppFeatureToggle originalAppFeatureToggle) {
    instance.originalAppFeatureToggle = originalAppFeatureToggle;
  }

  // Assigns the injector exactly as given, doing no null check or conversion.
  public static void injectJsInjector(ArticleFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }
}
