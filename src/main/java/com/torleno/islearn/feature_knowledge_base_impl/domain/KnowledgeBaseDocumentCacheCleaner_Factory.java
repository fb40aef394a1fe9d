/*
 * Dagger factory for KnowledgeBaseDocumentCacheCleaner. create() stores providers for the
 * repository, the coroutine context provider and the file manager. Each get() reads all three and
 * passes them to the static newInstance, which calls the constructor in that same order.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a KnowledgeBaseDocumentCacheCleaner; the component caches it.
 */
public final class KnowledgeBaseDocumentCacheCleaner_Factory implements Factory<KnowledgeBaseDocumentCacheCleaner> {
  /**
   * Read on every get(), so each new cleaner receives whatever repository this provider hands out
   * at that moment.
   */
  private final Provider<IDownloadContentRepository> repositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<KnowledgeBaseFileManager> fileManagerProvider;

  public KnowledgeBaseDocumentCacheCleaner_Factory(
      Provider<IDownloadContentRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public KnowledgeBaseDocumentCacheCleaner get() {
    // Builds a new cleaner per call, since nothing in this factory keeps the result.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get(), fileManagerProvider.get());
  }

  public static KnowledgeBaseDocumentCacheCleaner_Factory create(
      Provider<IDownloadContentRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    return new KnowledgeBaseDocumentCacheCleaner_Factory(repositoryProvider, coroutineContextProvider, fileManagerProvider);
  }

  /**
   * newInstance needs no providers, so a component that already holds the three dependencies can
   * build a cleaner without a factory object.
   */
  public static KnowledgeBaseDocumentCacheCleaner newInstance(IDownloadContentRepository repository,
      CoroutineContextProvider coroutineContextProvider, KnowledgeBaseFileManager fileManager) {
    return new KnowledgeBaseDocumentCacheCleaner(repository, coroutineContextProvider, fileManager);
  }
}
