/*
 * Dagger factory that builds a KnowledgeBaseLinkHandler from a navigator, a content-info refresh
 * use case and a workspace refresh use case. The three providers are stored unresolved. get
 * resolves them at call time and hands them to newInstance, so every get creates a new handler
 * holding whatever instances the providers return on that call.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain;

import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseLinkHandler_Factory implements Factory<KnowledgeBaseLinkHandler> {
  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  private final Provider<RefreshContentInfoUseCase> refreshContentInfoProvider;

  private final Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider;

  public KnowledgeBaseLinkHandler_Factory(Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<RefreshContentInfoUseCase> refreshContentInfoProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider) {
    this.navigatorProvider = navigatorProvider;
    this.refreshContentInfoProvider = refreshContentInfoProvider;
    this.refreshWorkspacesProvider = refreshWorkspacesProvider;
  }

  @Override
  public KnowledgeBaseLinkHandler get() {
    // The order of the provider calls matches the constructor's parameter order: navigator,
    // content-info refresh, then workspace refresh.
    return newInstance(navigatorProvider.get(), refreshContentInfoProvider.get(), refreshWorkspacesProvider.get());
  }

  public static KnowledgeBaseLinkHandler_Factory create(
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<RefreshContentInfoUseCase> refreshContentInfoProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider) {
    // Wraps the given providers without resolving any of them, so their dependencies are not
    // created until get runs.
    return new KnowledgeBaseLinkHandler_Factory(navigatorProvider, refreshContentInfoProvider, refreshWorkspacesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a handler directly, without going
   * through providers.
   */
  public static KnowledgeBaseLinkHandler newInstance(IKnowledgeBaseNavigator navigator,
      RefreshContentInfoUseCase refreshContentInfoUseCase,
      RefreshWorkspacesUseCase refreshWorkspacesUseCase) {
    return new KnowledgeBaseLinkHandler(navigator, refreshContentInfoUseCase, refreshWorkspacesUseCase);
  }
}
