/*
 * Fills three fields of an already created NewsViewFragment: the webview initializer, the
 * permission settings and the JS injector. injectMembers reads each provider once and delegates to
 * one static setter per field, and those setters write straight into the fragment's fields, so the
 * fields must be reachable from this package. The fields stay unset until injectMembers runs, so
 * fragment code that uses them has to run after injection.
 */
package com.torleno.islearn.feature_news_and_banners_impl.ui.newsView;

import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreutils.permissions.PermissionsSettings;
import com.torleno.islearn.coreutils.webview.IWebviewInitializer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsViewFragment_MembersInjector implements MembersInjector<NewsViewFragment> {
  private final Provider<IWebviewInitializer> webviewInitializerProvider;

  private final Provider<PermissionsSettings> mPermissionSettingsProvider;

  private final Provider<JsInjector> jsInjectorProvider;

  public NewsViewFragment_MembersInjector(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<PermissionsSettings> mPermissionSettingsProvider,
      Provider<JsInjector> jsInjectorProvider) {
    this.webviewInitializerProvider = webviewInitializerProvider;
    this.mPermissionSettingsProvider = mPermissionSettingsProvider;
    this.jsInjectorProvider = jsInjectorProvider;
  }

  public static MembersInjector<NewsViewFragment> create(
      Provider<IWebviewInitializer> webviewInitializerProvider,
      Provider<PermissionsSettings> mPermissionSettingsProvider,
      Provider<JsInjector> jsInjectorProvider) {
    return new NewsViewFragment_MembersInjector(webviewInitializerProvider, mPermissionSettingsProvider, jsInjectorProvider);
  }

  @Override
  public void injectMembers(NewsViewFragment instance) {
    // Providers are resolved at injection time, not when the injector is created, and the three
    // fields are assigned in this order.
    injectWebviewInitializer(instance, webviewInitializerProvider.get());
    injectMPermissionSettings(instance, mPermissionSettingsProvider.get());
    injectJsInjector(instance, jsInjectorProvider.get());
  }

  public static void injectWebviewInitializer(NewsViewFragment instance,
      IWebviewInitializer webviewInitializer) {
    // Being static, each setter lets a caller that already holds a value fill a single field
    // without building the whole injector.
    instance.webviewInitializer = webviewInitializer;
  }

  public static void injectMPermissionSettings(NewsViewFragment instance,
      PermissionsSettings mPermissionSettings) {
    instance.mPermissionSettings = mPermissionSettings;
  }

  public static void injectJsInjector(NewsViewFragment instance, JsInjector jsInjector) {
    instance.jsInjector = jsInjector;
  }
}
