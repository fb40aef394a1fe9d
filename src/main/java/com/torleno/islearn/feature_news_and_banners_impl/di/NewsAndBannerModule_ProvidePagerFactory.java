/*
 * Provides the Paging Pager, keyed by Integer and emitting Item, that feeds the news and banners
 * list. The factory keeps the module and five providers: banner storage, news storage, a
 * NewsDateMapper, a NewsAndBannersRemoteMediator and INewsListSettings. get resolves all five and
 * hands them to the static providePager. That method calls NewsAndBannerModule.providePager and
 * rejects a null Pager. Only the module method shows how the storages, mapper, mediator and
 * settings are combined.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import androidx.paging.Pager;

import com.torleno.islearn.feature_news_and_banners_impl.data.Item;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsListSettings;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsDateMapper;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator.NewsAndBannersRemoteMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAndBannerModule_ProvidePagerFactory implements Factory<Pager<Integer, Item>> {
  private final NewsAndBannerModule module;

  /**
   * Each Provider field defers creation of its dependency until get, so building this factory
   * pulls nothing from the graph.
   */
  private final Provider<IBannersStorage> bannerStorageProvider;

  private final Provider<INewsStorage> newsStorageProvider;

  private final Provider<NewsDateMapper> dataMapperProvider;

  private final Provider<NewsAndBannersRemoteMediator> remoteMediatorProvider;

  private final Provider<INewsListSettings> settingsProvider;

  public NewsAndBannerModule_ProvidePagerFactory(NewsAndBannerModule module,
      Provider<IBannersStorage> bannerStorageProvider,
      Provider<INewsStorage> newsStorageProvider, Provider<NewsDateMapper> dataMapperProvider,
      Provider<NewsAndBannersRemoteMediator> remoteMediatorProvider,
      Provider<INewsListSettings> settingsProvider) {
    this.module = module;
    this.bannerStorageProvider = bannerStorageProvider;
    this.newsStorageProvider = newsStorageProvider;
    this.dataMapperProvider = dataMapperProvider;
    this.remoteMediatorProvider = remoteMediatorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Pager<Integer, Item> get() {
    // Providers are read left to right on each call, so a new get asks all five again. Each call
    // also makes the module build a Pager, unless scoping above this factory caches it.
    return providePager(module, bannerStorageProvider.get(), newsStorageProvider.get(), dataMapperProvider.get(), remoteMediatorProvider.get(), settingsProvider.get());
  }

  public static NewsAndBannerModule_ProvidePagerFactory create(NewsAndBannerModule module,
      Provider<IBannersStorage> bannerStorageProvider,
      Provider<INewsStorage> newsStorageProvider, Provider<NewsDateMapper> dataMapperProvider,
      Provider<NewsAndBannersRemoteMediator> remoteMediatorProvider,
      Provider<INewsListSettings> settingsProvider) {
    // The arguments are passed in the same order as the constructor's parameters. Every parameter
    // has a distinct type, so a swapped pair would not compile.
    return new NewsAndBannerModule_ProvidePagerFactory(module, bannerStorageProvider, newsStorageProvider, dataMapperProvider, remoteMediatorProvider, settingsProvider);
  }

  public static Pager<Integer, Item> providePager(NewsAndBannerModule instance,
      IBannersStorage bannerStorage, INewsStorage newsStorage, NewsDateMapper dataMapper,
      NewsAndBannersRemoteMediator remoteMediator, INewsListSettings settings) {
    // The Pager is handed to checkNotNullFromProvides, which throws a NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePager(bannerStorage, newsStorage, dataMapper, remoteMediator, settings));
  }
}
