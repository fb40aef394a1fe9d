/*
 * Builds the app-links dependency graph from one IAppLinksDependencies object supplied through the
 * builder. The component wires its providers once, at construction. Thin adapters call the
 * dependencies interface for outside services, and factories combine those adapters into the link
 * use cases and handlers. LinkHandler and LinkNavigationErrorHandler sit behind DoubleCheck, so
 * each component hands out one instance of each, built on first request. All three public
 * accessors reach that same LinkHandler.
 */
package com.torleno.islearn.feature_app_links_impl.di;

import com.torleno.islearn.corefeature.IMainMenuItemsNavigator;
import com.torleno.islearn.corefeature.INavigateToContentUseCase;
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase;
import com.torleno.islearn.corefeature.ISyncCatalogUseCase;
import com.torleno.islearn.corefeature.navigation.IAppNavigator;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler;
import com.torleno.islearn.feature_app_links_impl.domain.LinkHandler_Factory;
import com.torleno.islearn.feature_app_links_impl.domain.UnauthenticatedLinkHandler;
import com.torleno.islearn.feature_app_links_impl.domain.UnauthenticatedLinkHandler_Factory;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenCatalogCategoryUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenCatalogCategoryUseCase_Factory;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenContentInfoLinkUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenContentInfoLinkUseCase_Factory;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenTrainingInfoLinkUseCase;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.OpenTrainingInfoLinkUseCase_Factory;
import com.torleno.islearn.feature_app_links_impl.domain.useCase.ParseLinkUseCase_Factory;
import com.torleno.islearn.feature_app_links_impl.navigation.LinkNavigationErrorHandler;
import com.torleno.islearn.feature_app_links_impl.navigation.LinkNavigationErrorHandler_Factory;
import com.torleno.islearn.feature_app_links_impl.ui.TextViewInternalLinkHandler;
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler;
import com.torleno.islearn.feature_password_reset_api.IResetPasswordLinkHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIAppLinksComponent {
  private DaggerIAppLinksComponent() {
  }

  /**
   * The builder must receive the dependencies before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private IAppLinksDependencies iAppLinksDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once, so a null never reaches build; calling it twice keeps the last value.
     */
    public Builder iAppLinksDependencies(IAppLinksDependencies iAppLinksDependencies) {
      this.iAppLinksDependencies = Preconditions.checkNotNull(iAppLinksDependencies);
      return this;
    }

    /**
     * Throws if the dependencies were never set; each build makes a separate component with its
     * own LinkHandler and error handler.
     */
    public IAppLinksComponent build() {
      Preconditions.checkBuilderRequirement(iAppLinksDependencies, IAppLinksDependencies.class);
      return new IAppLinksComponentImpl(iAppLinksDependencies);
    }
  }

  /**
   * Holds one provider per node of the graph; the fields are assigned only in initialize and are
   * not reassigned afterwards.
   */
  private static final class IAppLinksComponentImpl implements IAppLinksComponent {
    private final IAppLinksComponentImpl iAppLinksComponentImpl = this;

    /**
     * Adapter providers for outside services read from the dependencies object on every get.
     */
    private Provider<IUserProvider> getUserProvider;

    private Provider<IAppNavigator> getNavigatorProvider;

    private Provider<IMainMenuItemsNavigator> getMainMenuItemsNavigatorProvider;

    private Provider<IResetPasswordLinkHandler> getResetPasswordLinkHandlerProvider;

    /**
     * Not wrapped in DoubleCheck, so the component caches no instance for this node or the
     * use-case nodes below.
     */
    private Provider<UnauthenticatedLinkHandler> unauthenticatedLinkHandlerProvider;

    private Provider<INavigateToContentUseCase> getNavigateToContentUseCaseProvider;

    private Provider<INavigateToTrainingUseCase> getNavigateToTrainingUseCaseProvider;

    private Provider<OpenContentInfoLinkUseCase> openContentInfoLinkUseCaseProvider;

    private Provider<OpenTrainingInfoLinkUseCase> openTrainingInfoLinkUseCaseProvider;

    private Provider<ISyncCatalogUseCase> getSyncCatalogUseCaseProvider;

    private Provider<OpenCatalogCategoryUseCase> openCatalogCategoryUseCaseProvider;

    private Provider<IKnowledgeBaseLinkHandler> getKnowledgeBaseLinkHandlerProvider;

    /**
     * Wrapped in DoubleCheck: the first get builds the LinkHandler, and every later get returns
     * that same object.
     */
    private Provider<LinkHandler> linkHandlerProvider;

    /**
     * Also scoped to one instance, and it is built from the scoped LinkHandler provider.
     */
    private Provider<LinkNavigationErrorHandler> linkNavigationErrorHandlerProvider;

    private IAppLinksComponentImpl(IAppLinksDependencies iAppLinksDependenciesParam) {

      // Only provider objects are created here; DoubleCheck defers building the two handlers until
      // they are first requested.
      initialize(iAppLinksDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final IAppLinksDependencies iAppLinksDependenciesParam) {
      // Each factory create below captures the provider references it is given, so every provider
      // must be assigned before the line that passes it; moving a line earlier would hand a null
      // provider to a factory.
      this.getUserProvider = new GetUserProviderProvider(iAppLinksDependenciesParam);
      this.getNavigatorProvider = new GetNavigatorProvider(iAppLinksDependenciesParam);
      this.getMainMenuItemsNavigatorProvider = new GetMainMenuItemsNavigatorProvider(iAppLinksDependenciesParam);
      this.getResetPasswordLinkHandlerProvider = new GetResetPasswordLinkHandlerProvider(iAppLinksDependenciesParam);
      this.unauthenticatedLinkHandlerProvider = UnauthenticatedLinkHandler_Factory.create(getResetPasswordLinkHandlerProvider);
      this.getNavigateToContentUseCaseProvider = new GetNavigateToContentUseCaseProvider(iAppLinksDependenciesParam);
      this.getNavigateToTrainingUseCaseProvider = new GetNavigateToTrainingUseCaseProvider(iAppLinksDependenciesParam);
      // The training navigation adapter is shared by both the content-info and the training-info
      // use cases.
      this.openContentInfoLinkUseCaseProvider = OpenContentInfoLinkUseCase_Factory.create(getNavigateToContentUseCaseProvider, getNavigateToTrainingUseCaseProvider);
      this.openTrainingInfoLinkUseCaseProvider = OpenTrainingInfoLinkUseCase_Factory.create(getNavigateToTrainingUseCaseProvider);
      this.getSyncCatalogUseCaseProvider = new GetSyncCatalogUseCaseProvider(iAppLinksDependenciesParam);
      // The navigator and main-menu adapters are reused here and again for LinkHandler.
      this.openCatalogCategoryUseCaseProvider = OpenCatalogCategoryUseCase_Factory.create(getSyncCatalogUseCaseProvider, getMainMenuItemsNavigatorProvider, getNavigatorProvider);
      this.getKnowledgeBaseLinkHandlerProvider = new GetKnowledgeBaseLinkHandlerProvider(iAppLinksDependenciesParam);
      // ParseLinkUseCase's factory takes no inputs, so it is passed inline instead of being kept
      // in a field. This is the widest node, and it depends on every use case above.
      this.linkHandlerProvider = DoubleCheck.provider(LinkHandler_Factory.create(getUserProvider, getNavigatorProvider, ParseLinkUseCase_Factory.create(), getMainMenuItemsNavigatorProvider, unauthenticatedLinkHandlerProvider, openContentInfoLinkUseCaseProvider, openTrainingInfoLinkUseCaseProvider, openCatalogCategoryUseCaseProvider, getKnowledgeBaseLinkHandlerProvider));
      // Receiving the scoped provider means the error handler works with the same LinkHandler that
      // getLinkHandler returns.
      this.linkNavigationErrorHandlerProvider = DoubleCheck.provider(LinkNavigationErrorHandler_Factory.create(linkHandlerProvider));
    }

    @Override
    public LinkHandler getLinkHandler() {
      // The first call builds the LinkHandler together with its use cases; later calls return the
      // cached object.
      return linkHandlerProvider.get();
    }

    @Override
    public LinkNavigationErrorHandler getLinkNavigationErrorHandler() {
      return linkNavigationErrorHandlerProvider.get();
    }

    @Override
    public TextViewInternalLinkHandler getTextViewInternalLinkHandler() {
      // Not scoped: each call makes a new TextViewInternalLinkHandler, and every one wraps the
      // shared LinkHandler.
      return new TextViewInternalLinkHandler(linkHandlerProvider.get());
    }

    /**
     * Calls getUserProvider on every get, with no caching; checkNotNullFromComponent throws
     * NullPointerException if the dependencies return null.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetUserProviderProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getUserProvider());
      }
    }

    /**
     * Same adapter pattern for getNavigator, with a fresh call per get and a null result rejected.
     */
    private static final class GetNavigatorProvider implements Provider<IAppNavigator> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetNavigatorProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public IAppNavigator get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getNavigator());
      }
    }

    /**
     * Same pattern for the main-menu navigator, which feeds both the catalog use case and
     * LinkHandler.
     */
    private static final class GetMainMenuItemsNavigatorProvider implements Provider<IMainMenuItemsNavigator> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetMainMenuItemsNavigatorProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public IMainMenuItemsNavigator get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getMainMenuItemsNavigator());
      }
    }

    /**
     * Feeds UnauthenticatedLinkHandler, and a null from the dependencies throws when that handler
     * is built.
     */
    private static final class GetResetPasswordLinkHandlerProvider implements Provider<IResetPasswordLinkHandler> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetResetPasswordLinkHandlerProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public IResetPasswordLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getResetPasswordLinkHandler());
      }
    }

    /**
     * Adapter for content navigation, used only by the content-info use case.
     */
    private static final class GetNavigateToContentUseCaseProvider implements Provider<INavigateToContentUseCase> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetNavigateToContentUseCaseProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public INavigateToContentUseCase get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getNavigateToContentUseCase());
      }
    }

    /**
     * Adapter for training navigation, read by two use cases and so called once for each use case
     * built.
     */
    private static final class GetNavigateToTrainingUseCaseProvider implements Provider<INavigateToTrainingUseCase> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetNavigateToTrainingUseCaseProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public INavigateToTrainingUseCase get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getNavigateToTrainingUseCase());
      }
    }

    /**
     * Adapter for catalog sync, used only by the catalog-category use case.
     */
    private static final class GetSyncCatalogUseCaseProvider implements Provider<ISyncCatalogUseCase> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetSyncCatalogUseCaseProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public ISyncCatalogUseCase get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getSyncCatalogUseCase());
      }
    }

    /**
     * Last adapter, read when LinkHandler is first built; it follows the same null check as the
     * others.
     */
    private static final class GetKnowledgeBaseLinkHandlerProvider implements Provider<IKnowledgeBaseLinkHandler> {
      private final IAppLinksDependencies iAppLinksDependencies;

      GetKnowledgeBaseLinkHandlerProvider(IAppLinksDependencies iAppLinksDependencies) {
        this.iAppLinksDependencies = iAppLinksDependencies;
      }

      @Override
      public IKnowledgeBaseLinkHandler get() {
        return Preconditions.checkNotNullFromComponent(iAppLinksDependencies.getKnowledgeBaseLinkHandler());
      }
    }
  }
}
