/*
 * Supplies an IAttachmentsDownloadManager to Dagger by delegating to
 * NewsAndBannerModule.provideDownloadManager. The constructor and create only store the module and
 * three providers, and nothing is resolved until get runs. get asks each provider for its value on
 * every call and passes them to the static provideDownloadManager. That method rejects a null
 * result from the module.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import android.content.Context;

import com.torleno.core_download_utils.IAttachmentsDownloadManager;
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider;
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAndBannerModule_ProvideDownloadManagerFactory implements Factory<IAttachmentsDownloadManager> {
  private final NewsAndBannerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  public NewsAndBannerModule_ProvideDownloadManagerFactory(NewsAndBannerModule module,
      Provider<Context> contextProvider, Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkStateProvider> networkStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public IAttachmentsDownloadManager get() {
    // Dependencies are resolved in argument order, context first. Whether repeated calls share one
    // manager depends on the providers and the module, not on this factory.
    return provideDownloadManager(module, contextProvider.get(), analyticsLoggerProvider.get(), networkStateProvider.get());
  }

  public static NewsAndBannerModule_ProvideDownloadManagerFactory create(
      NewsAndBannerModule module, Provider<Context> contextProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<INetworkStateProvider> networkStateProvider) {
    return new NewsAndBannerModule_ProvideDownloadManagerFactory(module, contextProvider, analyticsLoggerProvider, networkStateProvider);
  }

  /**
   * Being static, it can be called with values already in hand, without any Provider wrappers or
   * factory instance.
   */
  public static IAttachmentsDownloadManager provideDownloadManager(NewsAndBannerModule instance,
      Context context, IAnalyticsLogger analyticsLogger,
      INetworkStateProvider networkStateProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadManager(context, analyticsLogger, networkStateProvider));
  }
}
