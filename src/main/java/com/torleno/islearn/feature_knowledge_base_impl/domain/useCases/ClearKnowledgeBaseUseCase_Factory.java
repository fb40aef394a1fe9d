/*
 * Dagger factory for ClearKnowledgeBaseUseCase, which is built from a clear repository and a
 * KnowledgeBaseFileManager. The providers are held unresolved and queried on each get, so each
 * call creates a new use case.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseClearRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearKnowledgeBaseUseCase_Factory implements Factory<ClearKnowledgeBaseUseCase> {
  private final Provider<IKnowledgeBaseClearRepository> repositoryProvider;

  private final Provider<KnowledgeBaseFileManager> fileManagerProvider;

  public ClearKnowledgeBaseUseCase_Factory(
      Provider<IKnowledgeBaseClearRepository> repositoryProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public ClearKnowledgeBaseUseCase get() {
    // The repository provider is resolved before the file manager provider, and both are resolved
    // again on every call.
    return newInstance(repositoryProvider.get(), fileManagerProvider.get());
  }

  public static ClearKnowledgeBaseUseCase_Factory create(
      Provider<IKnowledgeBaseClearRepository> repositoryProvider,
      Provider<KnowledgeBaseFileManager> fileManagerProvider) {
    return new ClearKnowledgeBaseUseCase_Factory(repositoryProvider, fileManagerProvider);
  }

  /**
   * Direct construction path for callers that already have both dependencies.
   */
  public static ClearKnowledgeBaseUseCase newInstance(IKnowledgeBaseClearRepository repository,
      KnowledgeBaseFileManager fileManager) {
    return new ClearKnowledgeBaseUseCase(repository, fileManager);
  }
}
