/*
 * Supplies NewsSettings objects for injection: create keeps the Context provider, get draws a
 * Context from it on each call and passes it to newInstance, the one place the constructor runs.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewsSettings; each get builds a new instance, and the component scopes it.
 */
public final class NewsSettings_Factory implements Factory<NewsSettings> {
  /**
   * The provider is held instead of a Context, so the Context is resolved at each get.
   */
  private final Provider<Context> contextProvider;

  public NewsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsSettings get() {
    return newInstance(contextProvider.get());
  }

  public static NewsSettings_Factory create(Provider<Context> contextProvider) {
    return new NewsSettings_Factory(contextProvider);
  }

  public static NewsSettings newInstance(Context context) {
    return new NewsSettings(context);
  }
}
