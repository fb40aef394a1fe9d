/*
 * Supplies OpenLearningTrackInBrowserUseCase to the dependency graph by delegating to
 * SearchModule's provider method. The constructor and create only store the module and the two
 * providers, and nothing is resolved until get runs. get pulls an IUserProvider and an
 * ISearchNavigator from their providers and passes them, with the module, to the static provide
 * method. That method rejects a null result.
 */
package com.torleno.islearn.search.di;

import com.torleno.islearn.corecontent.utils.OpenLearningTrackInBrowserUseCase;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.search.navigation.ISearchNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideOpenLearningTrackInBrowserUseCaseFactory implements Factory<OpenLearningTrackInBrowserUseCase> {
  private final SearchModule module;

  private final Provider<IUserProvider> userProvider;

  private final Provider<ISearchNavigator> navigatorProvider;

  public SearchModule_ProvideOpenLearningTrackInBrowserUseCaseFactory(SearchModule module,
                                                                      Provider<IUserProvider> userProvider,
                                                                      Provider<ISearchNavigator> navigatorProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenLearningTrackInBrowserUseCase get() {
    // Both providers are read again on every call, and this factory keeps no instance between
    // calls.
    return provideOpenLearningTrackInBrowserUseCase(module, userProvider.get(), navigatorProvider.get());
  }

  public static SearchModule_ProvideOpenLearningTrackInBrowserUseCaseFactory create(
      SearchModule module, Provider<IUserProvider> userProvider,
      Provider<ISearchNavigator> navigatorProvider) {
    return new SearchModule_ProvideOpenLearningTrackInBrowserUseCaseFactory(module, userProvider, navigatorProvider);
  }

  public static OpenLearningTrackInBrowserUseCase provideOpenLearningTrackInBrowserUseCase(
      SearchModule instance, IUserProvider userProvider, ISearchNavigator navigator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenLearningTrackInBrowserUseCase(userProvider, navigator));
  }
}
