/*
 * Dagger factory for the article view model. It keeps one provider per constructor argument, and
 * get() reads all six and passes them to newInstance, which calls the constructor.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.article;

import com.torleno.core_download_utils.DownloadFileUseCase;
import com.torleno.islearn.feature_app_links_api.ILinkHandler;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ArticleViewModel on each get(); the argument order follows its constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  // The starting state comes from a provider like any other dependency, so each get() takes
  // whatever ArticleState that binding supplies at the time.
  private final Provider<ArticleState> initialStateProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  private final Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider;

  // The view model keeps linkHandler as an internal property rather than a private one, so other
  // code in the same module can reach it through the view model.
  private final Provider<ILinkHandler> linkHandlerProvider;

  private final Provider<DownloadFileUseCase> downloadFileProvider;

  private final Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider;

  public ArticleViewModel_Factory(Provider<ArticleState> initialStateProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<ILinkHandler> linkHandlerProvider,
      Provider<DownloadFileUseCase> downloadFileProvider,
      Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider) {
    // Each provider is stored as given; none of them is read until get().
    this.initialStateProvider = initialStateProvider;
    this.navigatorProvider = navigatorProvider;
    this.getMaterialOpenInfoProvider = getMaterialOpenInfoProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.downloadFileProvider = downloadFileProvider;
    this.commentsSourceFactoryProvider = commentsSourceFactoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Every dependency is read at the moment of the call, so two view models share a dependency
    // only when its provider hands out the same object.
    return newInstance(initialStateProvider.get(), navigatorProvider.get(), getMaterialOpenInfoProvider.get(), linkHandlerProvider.get(), downloadFileProvider.get(), commentsSourceFactoryProvider.get());
  }

  public static ArticleViewModel_Factory create(Provider<ArticleState> initialStateProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<ILinkHandler> linkHandlerProvider,
      Provider<DownloadFileUseCase> downloadFileProvider,
      Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider) {
    // create does no more than the constructor does, and leaves the providers unread.
    return new ArticleViewModel_Factory(initialStateProvider, navigatorProvider, getMaterialOpenInfoProvider, linkHandlerProvider, downloadFileProvider, commentsSourceFactoryProvider);
  }

  public static ArticleViewModel newInstance(ArticleState initialState,
      IKnowledgeBaseNavigator navigator,
      GetMaterialOpenInfoUseCase getMaterialOpenInfo,
      ILinkHandler linkHandler,
      DownloadFileUseCase downloadFile,
      IKnowledgeBaseCommentsSourceFactory commentsSourceFactory) {
    // newInstance builds the view model directly from ready values, without going through the
    // providers.
    return new ArticleViewModel(initialState, navigator, getMaterialOpenInfo, linkHandler, downloadFile, commentsSourceFactory);
  }
}
