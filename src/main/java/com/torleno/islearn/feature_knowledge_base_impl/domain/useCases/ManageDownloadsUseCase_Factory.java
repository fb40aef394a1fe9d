/*
 * Dagger factory for the downloads use case. It holds providers for the repository and the
 * coroutine contexts, and resolves both on each get().
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases;

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ManageDownloadsUseCase on each get() over the shared repository.
 */
public final class ManageDownloadsUseCase_Factory implements Factory<ManageDownloadsUseCase> {
  private final Provider<IDownloadContentRepository> repositoryProvider;

  /**
   * Despite the name, this holds a Provider of CoroutineContextProvider, not the context provider
   * itself. get() unwraps it on every call.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public ManageDownloadsUseCase_Factory(Provider<IDownloadContentRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public ManageDownloadsUseCase get() {
    // Each call builds a new use case from fresh provider lookups. The pair is passed in
    // constructor order: repository, then contexts.
    return newInstance(repositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static alias of the constructor, taking the same two providers.
   */
  public static ManageDownloadsUseCase_Factory create(
      Provider<IDownloadContentRepository> repositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new ManageDownloadsUseCase_Factory(repositoryProvider, coroutineContextProvider);
  }

  /**
   * Builds the use case from ready instances, without any provider.
   */
  public static ManageDownloadsUseCase newInstance(IDownloadContentRepository repository,
      CoroutineContextProvider coroutineContextProvider) {
    return new ManageDownloadsUseCase(repository, coroutineContextProvider);
  }
}
