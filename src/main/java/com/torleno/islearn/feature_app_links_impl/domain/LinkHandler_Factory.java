/*
 * Builds LinkHandler instances for Dagger from nine dependency providers covering user state,
 * navigation, link parsing, menu navigation, unauthenticated handling, three open-link use cases
 * and knowledge-base links. The constructor, reached through create, only stores the providers, so
 * no dependency is resolved when the factory is built. Each get() call resolves every provider and
 * passes the results to newInstance, which calls the LinkHandler constructor directly. The
 * providers are the factory's only state and are never replaced after construction.
 */
package com.torleno.islearn.feature_app_links_impl.domain;

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator;
import com.torleno.islearn.corefeature.navigation.IAppNavigator;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenCatalogCategoryUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenContentInfoLinkUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenTrainingInfoLinkUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.ParseLinkUseCase;
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkHandler_Factory implements Factory<LinkHandler> {
  /**
   * Providers are kept unresolved so that each get() asks them again; whether a dependency is
   * shared across calls depends on how that provider is scoped, not on this factory.
   */
  private final Provider<IUserProvider> userProvider;

  private final Provider<IAppNavigator> navigatorProvider;

  private final Provider<ParseLinkUseCase> parseLinkProvider;

  private final Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider;

  private final Provider<UnauthenticatedLinkHandler> unauthenticatedLinkHandlerProvider;

  private final Provider<OpenContentInfoLinkUseCase> openContentInfoLinkProvider;

  private final Provider<OpenTrainingInfoLinkUseCase> openTrainingInfoLinkProvider;

  private final Provider<OpenCatalogCategoryUseCase> openCatalogCategoryProvider;

  private final Provider<IKnowledgeBaseLinkHandler> knowledgeBaseLinkHandlerProvider;

  /**
   * Only assigns the providers without checking them, so a null provider surfaces as a
   * NullPointerException at the first get() rather than here.
   */
  public LinkHandler_Factory(Provider<IUserProvider> userProvider,
      Provider<IAppNavigator> navigatorProvider, Provider<ParseLinkUseCase> parseLinkProvider,
      Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider,
      Provider<UnauthenticatedLinkHandler> unauthenticatedLinkHandlerProvider,
      Provider<OpenContentInfoLinkUseCase> openContentInfoLinkProvider,
      Provider<OpenTrainingInfoLinkUseCase> openTrainingInfoLinkProvider,
      Provider<OpenCatalogCategoryUseCase> openCatalogCategoryProvider,
      Provider<IKnowledgeBaseLinkHandler> knowledgeBaseLinkHandlerProvider) {
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
    this.parseLinkProvider = parseLinkProvider;
    this.mainMenuItemsNavigatorProvider = mainMenuItemsNavigatorProvider;
    this.unauthenticatedLinkHandlerProvider = unauthenticatedLinkHandlerProvider;
    this.openContentInfoLinkProvider = openContentInfoLinkProvider;
    this.openTrainingInfoLinkProvider = openTrainingInfoLinkProvider;
    this.openCatalogCategoryProvider = openCatalogCategoryProvider;
    this.knowledgeBaseLinkHandlerProvider = knowledgeBaseLinkHandlerProvider;
  }

  @Override
  public LinkHandler get() {
    // The providers are called in the same order as the LinkHandler constructor parameters.
    // Because newInstance always uses new, every get() returns a fresh LinkHandler even when all
    // its dependencies are the same shared instances.
    return newInstance(userProvider.get(), navigatorProvider.get(), parseLinkProvider.get(), mainMenuItemsNavigatorProvider.get(), unauthenticatedLinkHandlerProvider.get(), openContentInfoLinkProvider.get(), openTrainingInfoLinkProvider.get(), openCatalogCategoryProvider.get(), knowledgeBaseLinkHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory; it adds nothing beyond calling
   * the constructor with the same arguments.
   */
  public static LinkHandler_Factory create(Provider<IUserProvider> userProvider,
      Provider<IAppNavigator> navigatorProvider, Provider<ParseLinkUseCase> parseLinkProvider,
      Provider<IMainMenuItemsNavigator> mainMenuItemsNavigatorProvider,
      Provider<UnauthenticatedLinkHandler> unauthenticatedLinkHandlerProvider,
      Provider<OpenContentInfoLinkUseCase> openContentInfoLinkProvider,
      Provider<OpenTrainingInfoLinkUseCase> openTrainingInfoLinkProvider,
      Provider<OpenCatalogCategoryUseCase> openCatalogCategoryProvider,
      Provider<IKnowledgeBaseLinkHandler> knowledgeBaseLinkHandlerProvider) {
    return new LinkHandler_Factory(userProvider, navigatorProvider, parseLinkProvider, mainMenuItemsNavigatorProvider, unauthenticatedLinkHandlerProvider, openContentInfoLinkProvider, openTrainingInfoLinkProvider, openCatalogCategoryProvider, knowledgeBaseLinkHandlerProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build a LinkHandler without providers. The
   * argument order must stay matched to the LinkHandler constructor, since the types alone do not
   * let the call reorder them.
   */
  public static LinkHandler newInstance(IUserProvider userProvider, IAppNavigator navigator,
      ParseLinkUseCase parseLinkUseCase, IMainMenuItemsNavigator mainMenuItemsNavigator,
      UnauthenticatedLinkHandler unauthenticatedLinkHandler,
      OpenContentInfoLinkUseCase openContentInfoLinkUseCase,
      OpenTrainingInfoLinkUseCase openTrainingInfoLinkUseCase,
      OpenCatalogCategoryUseCase openCatalogCategoryUseCase,
      IKnowledgeBaseLinkHandler knowledgeBaseLinkHandler) {
    return new LinkHandler(userProvider, navigator, parseLinkUseCase, mainMenuItemsNavigator, unauthenticatedLinkHandler, openContentInfoLinkUseCase, openTrainingInfoLinkUseCase, openCatalogCategoryUseCase, knowledgeBaseLinkHandler);
  }
}
