/*
 * Produces NewsCommentsSettings objects: create wraps a Context provider, get pulls a Context from
 * it and hands it to newInstance, which calls the constructor.
 */
package com.torleno.islearn.feature_account_impl.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NewsCommentsSettings; each get builds a new instance, and the component scopes it.
 */
public final class NewsCommentsSettings_Factory implements Factory<NewsCommentsSettings> {
  private final Provider<Context> contextProvider;

  public NewsCommentsSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewsCommentsSettings get() {
    // The Context is requested on every call and never cached, so each object gets whatever the
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static NewsCommentsSettings_Factory create(Provider<Context> contextProvider) {
    return new NewsCommentsSettings_Factory(contextProvider);
  }

  public static NewsCommentsSettings newInstance(Context context) {
    return new NewsCommentsSettings(context);
  }
}
