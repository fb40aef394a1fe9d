/*
 * Exposes the current user as a Flow of LearnUser. get takes an IUserProvider from its provider
 * and passes it to the static provideUserFlow. That method delegates to
 * NewsAndBannerModule.provideUserFlow and rejects null.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_account_api.domain.account.LearnUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

public final class NewsAndBannerModule_ProvideUserFlowFactory implements Factory<Flow<LearnUser>> {
  private final NewsAndBannerModule module;

  private final Provider<IUserProvider> userProvider;

  public NewsAndBannerModule_ProvideUserFlowFactory(NewsAndBannerModule module,
      Provider<IUserProvider> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  @Override
  public Flow<LearnUser> get() {
    // The IUserProvider is resolved on every call, and the module decides which flow it returns.
    return provideUserFlow(module, userProvider.get());
  }

  public static NewsAndBannerModule_ProvideUserFlowFactory create(NewsAndBannerModule module,
      Provider<IUserProvider> userProvider) {
    return new NewsAndBannerModule_ProvideUserFlowFactory(module, userProvider);
  }

  public static Flow<LearnUser> provideUserFlow(NewsAndBannerModule instance,
      IUserProvider userProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null instead
    // of a Flow.
    return Preconditions.checkNotNullFromProvides(instance.provideUserFlow(userProvider));
  }
}
