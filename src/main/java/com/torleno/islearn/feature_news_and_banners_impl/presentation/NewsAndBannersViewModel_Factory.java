/*
 * Builds NewsAndBannersViewModel instances for Dagger from providers covering analytics,
 * navigation and link handling, the news and unread-news repositories, a paging source and the
 * list state. get() pulls one value from every provider and hands them to newInstance, which
 * forwards them to the view model constructor in the same order. create only captures the
 * providers, so nothing is resolved until get() runs. The factory keeps no state besides the
 * providers, so one instance can produce any number of view models.
 */
package com.torleno.islearn.feature_news_and_banners_impl.presentation;

import androidx.paging.Pager;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger;
import com.torleno.islearn.feature_app_links_api.ILinkHandler;
import com.torleno.islearn.feature_news_and_banners_impl.analytics.NewsEventsFactory;
import com.torleno.islearn.feature_news_and_banners_impl.data.Item;
import com.torleno.islearn.feature_news_and_banners_impl.domain.INewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.navigation.INewsNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsAndBannersViewModel_Factory implements Factory<NewsAndBannersViewModel> {
  private final Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider;

  private final Provider<NewsEventsFactory> eventsFactoryProvider;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<INewsNavigator> navigatorProvider;

  private final Provider<ILinkHandler> linkHandlerProvider;

  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IUnreadNewsRepository> unreadNewsRepositoryProvider;

  /**
   * Pages are keyed by Integer and hold Item values; this factory only passes the Pager through
   * and never starts loading from it.
   */
  private final Provider<Pager<Integer, Item>> pagerProvider;

  private final Provider<NewsListState> newsListStateProvider;

  public NewsAndBannersViewModel_Factory(
      Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider,
      Provider<NewsEventsFactory> eventsFactoryProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<INewsNavigator> navigatorProvider, Provider<ILinkHandler> linkHandlerProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<IUnreadNewsRepository> unreadNewsRepositoryProvider,
      Provider<Pager<Integer, Item>> pagerProvider,
      Provider<NewsListState> newsListStateProvider) {
    this.analyticsEventsLoggerProvider = analyticsEventsLoggerProvider;
    this.eventsFactoryProvider = eventsFactoryProvider;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.navigatorProvider = navigatorProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.unreadNewsRepositoryProvider = unreadNewsRepositoryProvider;
    this.pagerProvider = pagerProvider;
    this.newsListStateProvider = newsListStateProvider;
  }

  @Override
  public NewsAndBannersViewModel get() {
    // Every call asks all nine providers again, so a view model built later may get a different
    // Pager or NewsListState if those bindings are unscoped; the argument order must stay aligned
    // with the constructor.
    return newInstance(analyticsEventsLoggerProvider.get(), eventsFactoryProvider.get(), emptyListImageFeatureToggleProvider.get(), navigatorProvider.get(), linkHandlerProvider.get(), newsRepositoryProvider.get(), unreadNewsRepositoryProvider.get(), pagerProvider.get(), newsListStateProvider.get());
  }

  public static NewsAndBannersViewModel_Factory create(
      Provider<IAnalyticsEventsLogger> analyticsEventsLoggerProvider,
      Provider<NewsEventsFactory> eventsFactoryProvider,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<INewsNavigator> navigatorProvider, Provider<ILinkHandler> linkHandlerProvider,
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<IUnreadNewsRepository> unreadNewsRepositoryProvider,
      Provider<Pager<Integer, Item>> pagerProvider,
      Provider<NewsListState> newsListStateProvider) {
    // Resolves no provider; the returned factory can be held and called repeatedly to produce
    // separate view models.
    return new NewsAndBannersViewModel_Factory(analyticsEventsLoggerProvider, eventsFactoryProvider, emptyListImageFeatureToggleProvider, navigatorProvider, linkHandlerProvider, newsRepositoryProvider, unreadNewsRepositoryProvider, pagerProvider, newsListStateProvider);
  }

  public static NewsAndBannersViewModel newInstance(IAnalyticsEventsLogger analyticsEventsLogger,
      NewsEventsFactory eventsFactory,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle, INewsNavigator navigator,
      ILinkHandler linkHandler, INewsRepository newsRepository,
      IUnreadNewsRepository unreadNewsRepository, Pager<Integer, Item> pager,
      NewsListState newsListState) {
    // Lets code that already holds concrete dependencies build the view model directly, bypassing
    // the providers; get() also goes through this method, so both paths construct the view model
    // identically.
    return new NewsAndBannersViewModel(analyticsEventsLogger, eventsFactory, emptyListImageFeatureToggle, navigator, linkHandler, newsRepository, unreadNewsRepository, pager, newsListState);
  }
}
