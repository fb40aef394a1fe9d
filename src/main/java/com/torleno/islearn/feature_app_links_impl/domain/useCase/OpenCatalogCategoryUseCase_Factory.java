/*
 * Supplies the catalog category opener from three providers, reading each on every get() and
 * passing the values by position. Their order here must follow the constructor: sync use case,
 * main menu navigator, app navigator.
 */
package com.torleno.islearn.feature_app_links_impl.domain.useCase;

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator;
import com.torleno.islearn.corefeature.ISyncCatalogUseCase;
import com.torleno.islearn.corefeature.navigation.IAppNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OpenCatalogCategoryUseCase on every get(); argument order matches the constructor.
 */
public final class OpenCatalogCategoryUseCase_Factory implements Factory<OpenCatalogCategoryUseCase> {
  /**
   * The three fields are read only in get(); create stores them unread.
   */
  private final Provider<ISyncCatalogUseCase> syncCatalogProvider;

  private final Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider;

  private final Provider<IAppNavigator> navigatorProvider;

  public OpenCatalogCategoryUseCase_Factory(Provider<ISyncCatalogUseCase> syncCatalogProvider, Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider, Provider<IAppNavigator> navigatorProvider) {
    this.syncCatalogProvider = syncCatalogProvider;
    this.mainMenuItemsNavigatorProvider = mainMenuItemsNavigatorProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public OpenCatalogCategoryUseCase get() {
    // Each get() yields a new use case object built with whatever the providers hand out at that
    // moment.
    return newInstance(syncCatalogProvider.get(), mainMenuItemsNavigatorProvider.get(), navigatorProvider.get());
  }

  /**
   * Wraps three providers in a new factory without reading any dependency.
   */
  public static OpenCatalogCategoryUseCase_Factory create(Provider<ISyncCatalogUseCase> syncCatalogProvider, Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider, Provider<IAppNavigator> navigatorProvider) {
    return new OpenCatalogCategoryUseCase_Factory(syncCatalogProvider, mainMenuItemsNavigatorProvider, navigatorProvider);
  }

  /**
   * Builds directly from instances, with no provider involved.
   */
  public static OpenCatalogCategoryUseCase newInstance(ISyncCatalogUseCase syncCatalog, IMainMenuItemsNavigator mainMenuItemsNavigator, IAppNavigator navigator) {
    return new OpenCatalogCategoryUseCase(syncCatalog, mainMenuItemsNavigator, navigator);
  }
}
