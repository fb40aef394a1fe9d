package com.torleno.islearn.feature_news_and_banners_impl.di;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModel;
import androidx.paging.Pager;
import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;
import com.torleno.islearn.feature_news_and_banners_impl.analytics.NewsEventsFactory;
import com.torleno.islearn.feature_news_and_banners_impl.data.Item;
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsGateway;
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.data.UnreadNewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.BannersStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsDateMapper;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsListSettings;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator.NewsAndBannersRemoteMediator;
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news.UnreadNewsPeriodicUpdater;
import com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news.UnreadNewsPeriodicUpdater_Factory;
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsAndBannersViewModel;
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsAndBannersViewModel_Factory;
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsListState;
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsViewState;
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment;
import com.torleno.islearn.feature_news_and_banners_impl.ui.newsView.NewsViewFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import ispring.islearn.core_dagger2.MultiViewModelFactory;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import kotlinx.coroutines.flow.Flow;

public final class DaggerINewsAndBannersComponent {
  private DaggerINewsAndBannersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NewsAndBannerModule newsAndBannerModule;

    private INewsAndBannersDependencies iNewsAndBannersDependencies;

    private Builder() {
    }

    public Builder newsAndBannerModule(NewsAndBannerModule newsAndBannerModule) {
      this.newsAndBannerModule = Preconditions.checkNotNull(newsAndBannerModule);
      return this;
    }

    public Builder iNewsAndBannersDependencies(INewsAndBannersDependencies iNewsAndBannersDependencies) {
      this.iNewsAndBannersDependencies = Preconditions.checkNotNull(iNewsAndBannersDependencies);
      return this;
    }

    public INewsAndBannersComponent build() {
      if (newsAndBannerModule == null) {
        this.newsAndBannerModule = new NewsAndBannerModule();
      }
      Preconditions.checkBuilderRequirement(iNewsAndBannersDependencies, INewsAndBannersDependencies.class);
      return new INewsAndBannersComponentImpl(newsAndBannerModule, iNewsAndBannersDependencies);
    }
  }

  /**
   * The storages, the list's position and the unread count's updater are scoped: every repository
   * and list of this component reads and clears the same storages, and one updater runs per process.
   * The view models, their pagers and the news screens' injections are made anew each time.
   */
  private static final class INewsAndBannersComponentImpl implements INewsAndBannersComponent {
    private final INewsAndBannersDependencies iNewsAndBannersDependencies;

    private Provider<INewsStorage> newsStorageProvider;

    private Provider<IBannersStorage> bannersStorageProvider;

    private Provider<NewsGateway> newsGatewayProvider;

    private Provider<Context> contextProvider;

    private Provider<DataStore<Preferences>> provideUnreadNewsDataStoreProvider;

    private Provider<IUnreadNewsRepository> unreadNewsRepositoryProvider;

    private Provider<Flow<LearnUser>> provideUserFlowProvider;

    private Provider<UnreadNewsPeriodicUpdater> unreadNewsPeriodicUpdaterProvider;

    private Provider<Pager<Integer, Item>> providePagerProvider;

    private Provider<NewsListState> newsListStateProvider;

    private Provider<NewsAndBannersViewModel> newsAndBannersViewModelProvider;

    private Provider<JsInjector> provideJsInjectorProvider;

    private Provider<NewsViewState> provideNewsViewStateProvider;

    private INewsAndBannersComponentImpl(NewsAndBannerModule newsAndBannerModule,
        INewsAndBannersDependencies iNewsAndBannersDependencies) {
      this.iNewsAndBannersDependencies = iNewsAndBannersDependencies;
      initialize(newsAndBannerModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(NewsAndBannerModule newsAndBannerModule) {
      INewsAndBannersDependencies deps = iNewsAndBannersDependencies;
      this.newsStorageProvider = DoubleCheck.provider(NewsStorage::new);
      this.bannersStorageProvider = DoubleCheck.provider(BannersStorage::new);
      this.newsGatewayProvider = () -> new NewsGateway(Preconditions.checkNotNullFromComponent(deps.getRequestWrapper()));
      this.contextProvider = () -> Preconditions.checkNotNullFromComponent(deps.getContext());
      this.provideUnreadNewsDataStoreProvider = NewsAndBannerModule_ProvideUnreadNewsDataStoreFactory.create(newsAndBannerModule, contextProvider);
      this.unreadNewsRepositoryProvider = () -> new UnreadNewsRepository(newsGatewayProvider.get(),
          provideUnreadNewsDataStoreProvider.get(), Preconditions.checkNotNullFromComponent(deps.getUserProvider()));
      this.provideUserFlowProvider = NewsAndBannerModule_ProvideUserFlowFactory.create(newsAndBannerModule,
          () -> Preconditions.checkNotNullFromComponent(deps.getUserProvider()));
      this.unreadNewsPeriodicUpdaterProvider = DoubleCheck.provider(UnreadNewsPeriodicUpdater_Factory.create(
          unreadNewsRepositoryProvider,
          () -> Preconditions.checkNotNullFromComponent(deps.getCoroutineContextProvider()),
          () -> Preconditions.checkNotNullFromComponent(deps.getApplicationScope()),
          provideUserFlowProvider,
          () -> Preconditions.checkNotNullFromComponent(deps.getForegroundFlow())));
      this.providePagerProvider = NewsAndBannerModule_ProvidePagerFactory.create(newsAndBannerModule,
          bannersStorageProvider, newsStorageProvider, NewsDateMapper::new,
          () -> new NewsAndBannersRemoteMediator(newsGatewayProvider.get(), newsStorageProvider.get(), bannersStorageProvider.get()),
          NewsListSettings::new);
      this.newsListStateProvider = DoubleCheck.provider(NewsListState::new);
      this.newsAndBannersViewModelProvider = NewsAndBannersViewModel_Factory.create(
          () -> Preconditions.checkNotNullFromComponent(deps.getAnalyticsEventsLogger()),
          NewsEventsFactory::new,
          () -> Preconditions.checkNotNullFromComponent(deps.getEmptyListImageFeatureToggle()),
          () -> Preconditions.checkNotNullFromComponent(deps.getFeatureNavigator()),
          () -> Preconditions.checkNotNullFromComponent(deps.getLinkHandler()),
          () -> new NewsRepository(newsGatewayProvider.get(), newsStorageProvider.get(), bannersStorageProvider.get()),
          unreadNewsRepositoryProvider,
          providePagerProvider,
          newsListStateProvider);
      this.provideJsInjectorProvider = NewsAndBannerModule_ProvideJsInjectorFactory.create(newsAndBannerModule,
          () -> Preconditions.checkNotNullFromComponent(deps.getHttpClient()),
          () -> Preconditions.checkNotNullFromComponent(deps.getCoroutineContextProvider()),
          () -> Preconditions.checkNotNullFromComponent(deps.getAnalyticsLogger()));
      this.provideNewsViewStateProvider = NewsAndBannerModule_ProvideNewsViewStateFactory.create(newsAndBannerModule,
          () -> Preconditions.checkNotNullFromComponent(deps.getEmptyListImageFeatureToggle()),
          () -> Preconditions.checkNotNullFromComponent(deps.getOriginalAppFeatureToggle()));
    }

    @Override
    public NewsRepository getNewsRepository() {
      return new NewsRepository(newsGatewayProvider.get(), newsStorageProvider.get(), bannersStorageProvider.get());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public MultiViewModelFactory getViewModelFactory() {
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = Collections.singletonMap(
          NewsAndBannersViewModel.class, (Provider<ViewModel>) (Provider) newsAndBannersViewModelProvider);
      return new MultiViewModelFactory(creators);
    }

    @Override
    public UnreadNewsPeriodicUpdater getUnreadNewsPeriodicUpdater() {
      return unreadNewsPeriodicUpdaterProvider.get();
    }

    @Override
    public NewsViewState getNewsViewState() {
      return provideNewsViewStateProvider.get();
    }

    @Override
    public void inject(NewsViewFragment fragment) {
      NewsViewFragment_MembersInjector.injectWebviewInitializer(fragment, Preconditions.checkNotNullFromComponent(iNewsAndBannersDependencies.getWebviewInitializer()));
      NewsViewFragment_MembersInjector.injectMPermissionSettings(fragment, Preconditions.checkNotNullFromComponent(iNewsAndBannersDependencies.getPermissionsSettings()));
      NewsViewFragment_MembersInjector.injectJsInjector(fragment, provideJsInjectorProvider.get());
    }
  }
}
