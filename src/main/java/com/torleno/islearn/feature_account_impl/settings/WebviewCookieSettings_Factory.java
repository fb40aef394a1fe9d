/*
 * Creates WebviewCookieSettings for injection: create wraps a Context provider, get takes a
 * Context from it on each call and forwards to newInstance, which calls the constructor directly.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for WebviewCookieSettings; each get builds a new instance, and the component scopes it.
 */
public final class WebviewCookieSettings_Factory implements Factory<WebviewCookieSettings> {
  private final Provider<Context> contextProvider;

  public WebviewCookieSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebviewCookieSettings get() {
    // Neither the instance nor the Context is cached, so every call repeats both the lookup and
    // the construction.
    return newInstance(contextProvider.get());
  }

  public static WebviewCookieSettings_Factory create(Provider<Context> contextProvider) {
    return new WebviewCookieSettings_Factory(contextProvider);
  }

  public static WebviewCookieSettings newInstance(Context context) {
    return new WebviewCookieSettings(context);
  }
}
