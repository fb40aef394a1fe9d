/*
 * Supplies KnowledgeBaseExecutor instances to Dagger from eight stored providers. They cover the
 * user, the navigator, three refresh use cases for workspaces, recent content and bookmarks, the
 * observe repository, the document downloader and the folder-open helper. The constructor or
 * create only keeps the providers. Each get() resolves all of them and passes the values to
 * newInstance, which calls the executor constructor. newInstance can also be called directly with
 * ready values.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KnowledgeBaseExecutor_Factory implements Factory<KnowledgeBaseExecutor> {
  private final Provider<IUserProvider> userProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  /**
   * The three refresh providers sit side by side and are resolved in the order workspaces, recent
   * content, bookmarks. This matches the parameter order of the KnowledgeBaseExecutor constructor.
   */
  private final Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider;

  private final Provider<RefreshRecentContentUseCase> refreshRecentContentProvider;

  private final Provider<RefreshBookmarksUseCase> refreshBookmarksProvider;

  private final Provider<IKnowledgeBaseObserveRepository> repositoryProvider;

  private final Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider;

  private final Provider<FolderOpenHelper> folderOpenHelperProvider;

  public KnowledgeBaseExecutor_Factory(Provider<IUserProvider> userProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider,
      Provider<RefreshRecentContentUseCase> refreshRecentContentProvider,
      Provider<RefreshBookmarksUseCase> refreshBookmarksProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider) {
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
    this.refreshWorkspacesProvider = refreshWorkspacesProvider;
    this.refreshRecentContentProvider = refreshRecentContentProvider;
    this.refreshBookmarksProvider = refreshBookmarksProvider;
    this.repositoryProvider = repositoryProvider;
    this.documentDownloaderProvider = documentDownloaderProvider;
    this.folderOpenHelperProvider = folderOpenHelperProvider;
  }

  @Override
  public KnowledgeBaseExecutor get() {
    // Provider calls run left to right, and if one throws, those after it are skipped and no
    // executor is returned. Every call resolves all eight again, so whether executors share a
    // repository or downloader depends on the providers' bindings, not on this factory.
    return newInstance(userProvider.get(), navigatorProvider.get(), refreshWorkspacesProvider.get(), refreshRecentContentProvider.get(), refreshBookmarksProvider.get(), repositoryProvider.get(), documentDownloaderProvider.get(), folderOpenHelperProvider.get());
  }

  /**
   * Keeps the providers uncalled; dependencies are resolved only later, inside get().
   */
  public static KnowledgeBaseExecutor_Factory create(Provider<IUserProvider> userProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider,
      Provider<RefreshRecentContentUseCase> refreshRecentContentProvider,
      Provider<RefreshBookmarksUseCase> refreshBookmarksProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider) {
    return new KnowledgeBaseExecutor_Factory(userProvider, navigatorProvider, refreshWorkspacesProvider, refreshRecentContentProvider, refreshBookmarksProvider, repositoryProvider, documentDownloaderProvider, folderOpenHelperProvider);
  }

  /**
   * The userProvider parameter here is an IUserProvider value rather than a provider wrapper.
   * Arguments go to the constructor in the order received, and the same order is repeated in
   * get(), create and the factory constructor.
   */
  public static KnowledgeBaseExecutor newInstance(IUserProvider userProvider,
      IKnowledgeBaseNavigator navigator, RefreshWorkspacesUseCase refreshWorkspacesUseCase,
      RefreshRecentContentUseCase refreshRecentContentUseCase,
      RefreshBookmarksUseCase refreshBookmarksUseCase, IKnowledgeBaseObserveRepository repository,
      KnowledgeBaseDocumentDownloader documentDownloader, FolderOpenHelper folderOpenHelper) {
    return new KnowledgeBaseExecutor(userProvider, navigator, refreshWorkspacesUseCase, refreshRecentContentUseCase, refreshBookmarksUseCase, repository, documentDownloader, folderOpenHelper);
  }
}
