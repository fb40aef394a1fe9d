package com.torleno.islearn.feature_news_and_banners_impl.di;

import com.torleno.islearn.feature_news_and_banners_impl.data.NewsGateway;
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.BannersStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage;
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsStorage;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerINewsAndBannersComponent {
  private DaggerINewsAndBannersComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private INewsAndBannersDependencies iNewsAndBannersDependencies;

    private Builder() {
    }

    public Builder iNewsAndBannersDependencies(INewsAndBannersDependencies iNewsAndBannersDependencies) {
      this.iNewsAndBannersDependencies = Preconditions.checkNotNull(iNewsAndBannersDependencies);
      return this;
    }

    public INewsAndBannersComponent build() {
      Preconditions.checkBuilderRequirement(iNewsAndBannersDependencies, INewsAndBannersDependencies.class);
      return new INewsAndBannersComponentImpl(iNewsAndBannersDependencies);
    }
  }

  /** The storages are scoped: every repository of this component reads and clears the same ones. */
  private static final class INewsAndBannersComponentImpl implements INewsAndBannersComponent {
    private final INewsAndBannersDependencies iNewsAndBannersDependencies;

    private Provider<INewsStorage> newsStorageProvider;

    private Provider<IBannersStorage> bannersStorageProvider;

    private INewsAndBannersComponentImpl(INewsAndBannersDependencies iNewsAndBannersDependencies) {
      this.iNewsAndBannersDependencies = iNewsAndBannersDependencies;
      initialize();
    }

    private void initialize() {
      this.newsStorageProvider = DoubleCheck.provider(NewsStorage::new);
      this.bannersStorageProvider = DoubleCheck.provider(BannersStorage::new);
    }

    @Override
    public NewsRepository getNewsRepository() {
      return new NewsRepository(
          new NewsGateway(Preconditions.checkNotNullFromComponent(iNewsAndBannersDependencies.getRequestWrapper())),
          newsStorageProvider.get(), bannersStorageProvider.get());
    }
  }
}
