/*
 * Dagger factory for DownloadFileUseCase: get fetches the attachments download manager from its
 * provider and hands it to KnowledgeBaseModule.downloadFileUseCase on the held module.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import com.torleno.core_download_utils.DownloadFileUseCase;
import com.torleno.core_download_utils.IAttachmentsDownloadManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the DownloadFileUseCase that KnowledgeBaseModule.downloadFileUseCase builds, anew on each get().
 */
public final class KnowledgeBaseModule_DownloadFileUseCaseFactory implements Factory<DownloadFileUseCase> {
  private final KnowledgeBaseModule module;

  /**
   * Fetched on each get, so whether use cases share one manager depends on how the manager is
   * bound.
   */
  private final Provider<IAttachmentsDownloadManager> downloadManagerProvider;

  public KnowledgeBaseModule_DownloadFileUseCaseFactory(KnowledgeBaseModule module, Provider<IAttachmentsDownloadManager> downloadManagerProvider) {
    this.module = module;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Every call yields a new use case, since the module method has no scope and constructs one
    // each time.
    return downloadFileUseCase(module, downloadManagerProvider.get());
  }

  public static KnowledgeBaseModule_DownloadFileUseCaseFactory create(KnowledgeBaseModule module, Provider<IAttachmentsDownloadManager> downloadManagerProvider) {
    return new KnowledgeBaseModule_DownloadFileUseCaseFactory(module, downloadManagerProvider);
  }

  /**
   * Static, so code holding a module and a manager can build a use case without the factory; a
   * null result throws.
   */
  public static DownloadFileUseCase downloadFileUseCase(KnowledgeBaseModule instance, IAttachmentsDownloadManager downloadManager) {
    return Preconditions.checkNotNullFromProvides(instance.downloadFileUseCase(downloadManager));
  }
}
