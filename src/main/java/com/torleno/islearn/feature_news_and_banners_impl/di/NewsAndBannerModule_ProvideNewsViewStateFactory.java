/*
 * Produces a NewsViewState for Dagger from two feature toggles. get reads
 * IEmptyListImageFeatureToggle and IOriginalAppFeatureToggle from their providers and passes them
 * to the static provideNewsViewState. That method asks NewsAndBannerModule.provideNewsViewState to
 * build the state and fails fast on null. create and the constructor store references only.
 */
package com.torleno.islearn.feature_news_and_banners_impl.di;

import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle;
import com.torleno.islearn.feature_analytics_api.IOriginalAppFeatureToggle;
import com.torleno.islearn.feature_news_and_banners_impl.presentation.NewsViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsAndBannerModule_ProvideNewsViewStateFactory implements Factory<NewsViewState> {
  private final NewsAndBannerModule module;

  private final Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider;

  private final Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider;

  public NewsAndBannerModule_ProvideNewsViewStateFactory(NewsAndBannerModule module,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider) {
    this.module = module;
    this.emptyListImageFeatureToggleProvider = emptyListImageFeatureToggleProvider;
    this.originalAppFeatureToggleProvider = originalAppFeatureToggleProvider;
  }

  @Override
  public NewsViewState get() {
    // Both toggles are resolved on every call, so each NewsViewState is built from the toggle
    // objects the providers return at that moment.
    return provideNewsViewState(module, emptyListImageFeatureToggleProvider.get(), originalAppFeatureToggleProvider.get());
  }

  public static NewsAndBannerModule_ProvideNewsViewStateFactory create(
      NewsAndBannerModule module,
      Provider<IEmptyListImageFeatureToggle> emptyListImageFeatureToggleProvider,
      Provider<IOriginalAppFeatureToggle> originalAppFeatureToggleProvider) {
    // Equivalent to calling the constructor; it exists so callers can build the factory through a
    // static entry point.
    return new NewsAndBannerModule_ProvideNewsViewStateFactory(module, emptyListImageFeatureToggleProvider, originalAppFeatureToggleProvider);
  }

  public static NewsViewState provideNewsViewState(NewsAndBannerModule instance,
      IEmptyListImageFeatureToggle emptyListImageFeatureToggle,
      IOriginalAppFeatureToggle originalAppFeatureToggle) {
    // The module method decides how the toggles shape the state. This wrapper adds only the null
    // check, which throws a NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsViewState(emptyListImageFeatureToggle, originalAppFeatureToggle));
  }
}
