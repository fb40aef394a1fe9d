/*
 * Dagger factory for KnowledgeBaseDocumentDownloader. create() stores five providers, and get()
 * reads each one and passes them to the static newInstance in constructor order: scope, open-info
 * use case, download manager, repository, file manager.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain;

import com.torleno.core_download_utils.IAttachmentsDownloadManager;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds KnowledgeBaseDocumentDownloader. Unscoped itself: the component wraps it in DoubleCheck,
 * so every screen cancels the downloads that one downloader started.
 */
public final class KnowledgeBaseDocumentDownloader_Factory implements Factory<KnowledgeBaseDocumentDownloader> {
  /**
   * Supplies the scope in which every download job of the built downloader is launched.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider;

  /**
   * Supplies the download manager whose states the downloader collects and which it asks to cancel
   * by id.
   */
  private final Provider<IAttachmentsDownloadManager> downloadManagerProvider;

  /**
   * Supplies the repository where the progress, completion and removal of each download are
   * recorded.
   */
  private final Provider<IDownloadContentRepository> repositoryProvider;

  private final Provider<KnowledgeBaseFileManager> fileManagerProvider;

  public KnowledgeBaseDocumentDownloader_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<IAttachmentsDownloadManager> downloadManagerProvider,
      Provider<IDownloadContentRepository> repositoryProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.getMaterialOpenInfoProvider = getMaterialOpenInfoProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public KnowledgeBaseDocumentDownloader get() {
    // Each call builds a new downloader with its own empty job and id maps, so a download can only
    // be cancelled through the instance that started it.
    return newInstance(coroutineScopeProvider.get(), getMaterialOpenInfoProvider.get(), downloadManagerProvider.get(), repositoryProvider.get(), fileManagerProvider.get());
  }

  public static KnowledgeBaseDocumentDownloader_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoProvider,
      Provider<IAttachmentsDownloadManager> downloadManagerProvider,
      Provider<IDownloadContentRepository> repositoryProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    // create() only wires providers; nothing is read from them until get().
    return new KnowledgeBaseDocumentDownloader_Factory(coroutineScopeProvider, getMaterialOpenInfoProvider, downloadManagerProvider, repositoryProvider, fileManagerProvider);
  }

  /**
   * newInstance lets a component that already holds the five dependencies build a downloader
   * without keeping a factory.
   */
  public static KnowledgeBaseDocumentDownloader newInstance(CoroutineScope coroutineScope,
      GetMaterialOpenInfoUseCase getMaterialOpenInfo, IAttachmentsDownloadManager downloadManager,
      IDownloadContentRepository repository, KnowledgeBaseFileManager fileManager) {
    return new KnowledgeBaseDocumentDownloader(coroutineScope, getMaterialOpenInfo, downloadManager, repository, fileManager);
  }
}
