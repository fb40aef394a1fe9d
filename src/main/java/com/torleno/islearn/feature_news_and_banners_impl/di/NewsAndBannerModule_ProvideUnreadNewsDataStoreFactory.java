/*
 * Supplies the Preferences DataStore used for unread-news state. get reads a Context from its
 * provider and passes it to the static provideUnreadNewsDataStore. That method delegates to
 * NewsAndBannerModule.provideUnreadNewsDataStore and throws on a null result.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAndBannerModule_ProvideUnreadNewsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final NewsAndBannerModule module;

  private final Provider<Context> contextProvider;

  public NewsAndBannerModule_ProvideUnreadNewsDataStoreFactory(NewsAndBannerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // A Context is fetched on each call. Whether the same DataStore comes back each time depends
    // on the module and scoping, not on this factory.
    return provideUnreadNewsDataStore(module, contextProvider.get());
  }

  public static NewsAndBannerModule_ProvideUnreadNewsDataStoreFactory create(
      NewsAndBannerModule module, Provider<Context> contextProvider) {
    return new NewsAndBannerModule_ProvideUnreadNewsDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideUnreadNewsDataStore(NewsAndBannerModule instance,
      Context context) {
    // Null from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadNewsDataStore(context));
  }
}
