/*
 * Supplies MaterialInfoViewModel with its fourteen dependencies. create() stores one provider per
 * constructor parameter, get() resolves all of them on each call, and newInstance passes them to
 * the constructor in the same order. No instance is kept here, so every get() yields a separate
 * view model, and whether those view models share dependencies follows only from how each provider
 * is scoped.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.info;

import com.torleno.islearn.corefeature.interfaces.IFileOpener;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ManageDownloadsUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MaterialInfoViewModel on each get(); the argument order follows its constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialInfoViewModel_Factory implements Factory<MaterialInfoViewModel> {
  // The MaterialInfoState it supplies must have a null id, or the view model's init returns
  // without loading anything.
  private final Provider<MaterialInfoState> initialStateProvider;

  // Its feature flags decide in refresh whether bookmarks are refreshed before the content.
  private final Provider<IUserProvider> userProviderProvider;

  // Its result picks the error screen or error event after a refresh.
  private final Provider<RefreshContentInfoUseCase> refreshContentInfoProvider;

  private final Provider<RefreshBookmarksUseCase> refreshBookmarksProvider;

  // Source of the cached material the view model observes and of the downloaded file path that
  // open() checks.
  private final Provider<IKnowledgeBaseObserveRepository> repositoryProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  // Turns each cached material into the view state shown on screen.
  private final Provider<MaterialInfoMapper> mapperProvider;

  private final Provider<IFileOpener> fileOpenerProvider;

  // Starts and cancels document downloads; both stopDownload and the download started from open()
  // reach it.
  private final Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider;

  private final Provider<ManageDownloadsUseCase> manageDownloadsProvider;

  // Used only for links and unknown kinds, to fetch the URL to open.
  private final Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider;

  // Called instead of the add-bookmark use case when the material is already bookmarked.
  private final Provider<RemoveBookmarkUseCase> removeBookmarkProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkProvider;

  // Builds the comments source that openComments hands to the navigator.
  private final Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider;

  public MaterialInfoViewModel_Factory(Provider<MaterialInfoState> initialStateProvider,
      Provider<IUserProvider> userProviderProvider,
      Provider<RefreshContentInfoUseCase> refreshContentInfoProvider,
      Provider<RefreshBookmarksUseCase> refreshBookmarksProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<MaterialInfoMapper> mapperProvider,
      Provider<IFileOpener> fileOpenerProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<ManageDownloadsUseCase> manageDownloadsProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkProvider,
      Provider<AddBookmarkUseCase> addBookmarkProvider,
      Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider) {
    this.initialStateProvider = initialStateProvider;
    this.userProviderProvider = userProviderProvider;
    this.refreshContentInfoProvider = refreshContentInfoProvider;
    this.refreshBookmarksProvider = refreshBookmarksProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.mapperProvider = mapperProvider;
    this.fileOpenerProvider = fileOpenerProvider;
    this.documentDownloaderProvider = documentDownloaderProvider;
    this.manageDownloadsProvider = manageDownloadsProvider;
    this.getMaterialOpenInfoProvider = getMaterialOpenInfoProvider;
    this.removeBookmarkProvider = removeBookmarkProvider;
    this.addBookmarkProvider = addBookmarkProvider;
    this.commentsSourceFactoryProvider = commentsSourceFactoryProvider;
  }

  @Override
  public MaterialInfoViewModel get() {
    // Every provider is asked once per call, left to right, so fourteen lookups happen for each
    // new view model.
    return newInstance(initialStateProvider.get(), userProviderProvider.get(), refreshContentInfoProvider.get(), refreshBookmarksProvider.get(), repositoryProvider.get(), navigatorProvider.get(), mapperProvider.get(), fileOpenerProvider.get(), documentDownloaderProvider.get(), manageDownloadsProvider.get(), getMaterialOpenInfoProvider.get(), removeBookmarkProvider.get(), addBookmarkProvider.get(), commentsSourceFactoryProvider.get());
  }

  public static MaterialInfoViewModel_Factory create(Provider<MaterialInfoState> initialStateProvider,
      Provider<IUserProvider> userProviderProvider,
      Provider<RefreshContentInfoUseCase> refreshContentInfoProvider,
      Provider<RefreshBookmarksUseCase> refreshBookmarksProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<MaterialInfoMapper> mapperProvider,
      Provider<IFileOpener> fileOpenerProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<ManageDownloadsUseCase> manageDownloadsProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkProvider,
      Provider<AddBookmarkUseCase> addBookmarkProvider,
      Provider<IKnowledgeBaseCommentsSourceFactory> commentsSourceFactoryProvider) {
    // Only captures the providers; nothing is resolved until get().
    return new MaterialInfoViewModel_Factory(initialStateProvider, userProviderProvider, refreshContentInfoProvider, refreshBookmarksProvider, repositoryProvider, navigatorProvider, mapperProvider, fileOpenerProvider, documentDownloaderProvider, manageDownloadsProvider, getMaterialOpenInfoProvider, removeBookmarkProvider, addBookmarkProvider, commentsSourceFactoryProvider);
  }

  public static MaterialInfoViewModel newInstance(MaterialInfoState initialState,
      IUserProvider userProvider,
      RefreshContentInfoUseCase refreshContentInfo,
      RefreshBookmarksUseCase refreshBookmarks,
      IKnowledgeBaseObserveRepository repository,
      IKnowledgeBaseNavigator navigator,
      MaterialInfoMapper mapper,
      IFileOpener fileOpener,
      KnowledgeBaseDocumentDownloader documentDownloader,
      ManageDownloadsUseCase manageDownloads,
      GetMaterialOpenInfoUseCase getMaterialOpenInfo,
      RemoveBookmarkUseCase removeBookmark,
      AddBookmarkUseCase addBookmark,
      IKnowledgeBaseCommentsSourceFactory commentsSourceFactory) {
    // Lets callers build the view model from instances they already hold, bypassing the providers.
    return new MaterialInfoViewModel(initialState, userProvider, refreshContentInfo, refreshBookmarks, repository, navigator, mapper, fileOpener, documentDownloader, manageDownloads, getMaterialOpenInfo, removeBookmark, addBookmark, commentsSourceFactory);
  }
}
