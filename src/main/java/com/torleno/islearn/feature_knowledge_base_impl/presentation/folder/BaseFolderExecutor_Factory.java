/*
 * Supplies BaseFolderExecutor instances to Dagger from eleven stored providers. These cover the
 * user, navigation, menu and design mapping, appearance settings, folder refresh, the observe
 * repository, document downloads, folder opening, and adding and removing bookmarks. The
 * constructor or create only stores the providers. Each get() resolves all eleven and passes the
 * values to newInstance, which calls the BaseFolderExecutor constructor. newInstance can also be
 * used directly with values already at hand.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.folder;

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.IKnowledgeBaseAppearanceSettingsStorage;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseFolderExecutor_Factory implements Factory<BaseFolderExecutor> {
  /**
   * Holds a provider of the IUserProvider object. In newInstance, the parameter with the same name
   * is that object itself, not a javax.inject.Provider.
   */
  private final Provider<IUserProvider> userProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  private final Provider<MenuItemsMapper> menuItemsMapperProvider;

  private final Provider<IKnowledgeBaseAppearanceSettingsStorage> settingsStorageProvider;

  private final Provider<RefreshFolderContentUseCase> refreshFolderContentProvider;

  private final Provider<IKnowledgeBaseObserveRepository> repositoryProvider;

  private final Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider;

  private final Provider<FolderOpenHelper> folderOpenHelperProvider;

  private final Provider<DesignSettingsMapper> designSettingsMapperProvider;

  private final Provider<RemoveBookmarkUseCase> removeBookmarkProvider;

  private final Provider<AddBookmarkUseCase> addBookmarkProvider;

  /**
   * Stores the providers without calling them, so building the factory never builds a dependency.
   * A provider that cannot supply its value fails only when get() runs.
   */
  public BaseFolderExecutor_Factory(Provider<IUserProvider> userProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<MenuItemsMapper> menuItemsMapperProvider,
      Provider<IKnowledgeBaseAppearanceSettingsStorage> settingsStorageProvider,
      Provider<RefreshFolderContentUseCase> refreshFolderContentProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider,
      Provider<DesignSettingsMapper> designSettingsMapperProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkProvider,
      Provider<AddBookmarkUseCase> addBookmarkProvider) {
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
    this.menuItemsMapperProvider = menuItemsMapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.refreshFolderContentProvider = refreshFolderContentProvider;
    this.repositoryProvider = repositoryProvider;
    this.documentDownloaderProvider = documentDownloaderProvider;
    this.folderOpenHelperProvider = folderOpenHelperProvider;
    this.designSettingsMapperProvider = designSettingsMapperProvider;
    this.removeBookmarkProvider = removeBookmarkProvider;
    this.addBookmarkProvider = addBookmarkProvider;
  }

  @Override
  public BaseFolderExecutor get() {
    // The eleven provider calls run left to right in field order, from the user provider to the
    // add-bookmark use case. An exception from one stops the rest, and no executor is created.
    // Each call of get() asks every provider again, so two executors share a dependency only if
    // its provider returns the same object.
    return newInstance(userProvider.get(), navigatorProvider.get(), menuItemsMapperProvider.get(), settingsStorageProvider.get(), refreshFolderContentProvider.get(), repositoryProvider.get(), documentDownloaderProvider.get(), folderOpenHelperProvider.get(), designSettingsMapperProvider.get(), removeBookmarkProvider.get(), addBookmarkProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order. Keeping this
   * signature in the same order as newInstance is what lets get() pass values by position.
   */
  public static BaseFolderExecutor_Factory create(Provider<IUserProvider> userProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<MenuItemsMapper> menuItemsMapperProvider,
      Provider<IKnowledgeBaseAppearanceSettingsStorage> settingsStorageProvider,
      Provider<RefreshFolderContentUseCase> refreshFolderContentProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider,
      Provider<DesignSettingsMapper> designSettingsMapperProvider,
      Provider<RemoveBookmarkUseCase> removeBookmarkProvider,
      Provider<AddBookmarkUseCase> addBookmarkProvider) {
    return new BaseFolderExecutor_Factory(userProvider, navigatorProvider, menuItemsMapperProvider, settingsStorageProvider, refreshFolderContentProvider, repositoryProvider, documentDownloaderProvider, folderOpenHelperProvider, designSettingsMapperProvider, removeBookmarkProvider, addBookmarkProvider);
  }

  /**
   * Calls the executor constructor with the arguments in exactly the order received. The order
   * here, in create, in the factory constructor and in get() must stay aligned when a dependency
   * is added or removed, because each list is written out by position.
   */
  public static BaseFolderExecutor newInstance(IUserProvider userProvider,
      IKnowledgeBaseNavigator navigator, MenuItemsMapper menuItemsMapper,
      IKnowledgeBaseAppearanceSettingsStorage settingsStorage,
      RefreshFolderContentUseCase refreshFolderContentUseCase,
      IKnowledgeBaseObserveRepository repository,
      KnowledgeBaseDocumentDownloader documentDownloader, FolderOpenHelper folderOpenHelper,
      DesignSettingsMapper designSettingsMapper, RemoveBookmarkUseCase removeBookmarkUseCase,
      AddBookmarkUseCase addBookmarkUseCase) {
    return new BaseFolderExecutor(userProvider, navigator, menuItemsMapper, settingsStorage, refreshFolderContentUseCase, repository, documentDownloader, folderOpenHelper, designSettingsMapper, removeBookmarkUseCase, addBookmarkUseCase);
  }
}
