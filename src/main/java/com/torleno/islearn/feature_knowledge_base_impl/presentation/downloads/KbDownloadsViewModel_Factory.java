/*
 * Supplies KbDownloadsViewModel instances to Dagger from five stored providers. The constructor or
 * create only captures the providers, and nothing is resolved at that point. Each later get() asks
 * every provider for a value and passes the values to newInstance, which calls the view model
 * constructor. newInstance can also be called with values already at hand, skipping the providers.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads;

import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader;
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KbDownloadsViewModel_Factory implements Factory<KbDownloadsViewModel> {
  /**
   * Supplies the starting DownloadsState. A value is requested from it on every get(), so each
   * view model receives whatever this provider returns at that moment.
   */
  private final Provider<DownloadsState> initialStateProvider;

  private final Provider<IKnowledgeBaseObserveRepository> repositoryProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  private final Provider<ItemsMapper> itemsMapperProvider;

  private final Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider;

  public KbDownloadsViewModel_Factory(Provider<DownloadsState> initialStateProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<ItemsMapper> itemsMapperProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider) {
    this.initialStateProvider = initialStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.documentDownloaderProvider = documentDownloaderProvider;
  }

  @Override
  public KbDownloadsViewModel get() {
    // Java evaluates the five provider calls left to right, so the initial state is resolved first
    // and the downloader last. If any provider throws, the providers after it are not called and
    // no view model is built. Whether instances are shared across calls depends on how each
    // provider is bound, not on this factory.
    return newInstance(initialStateProvider.get(), repositoryProvider.get(), navigatorProvider.get(), itemsMapperProvider.get(), documentDownloaderProvider.get());
  }

  public static KbDownloadsViewModel_Factory create(
      Provider<DownloadsState> initialStateProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<ItemsMapper> itemsMapperProvider,
      Provider<KnowledgeBaseDocumentDownloader> documentDownloaderProvider) {
    return new KbDownloadsViewModel_Factory(initialStateProvider, repositoryProvider, navigatorProvider, itemsMapperProvider, documentDownloaderProvider);
  }

  public static KbDownloadsViewModel newInstance(DownloadsState initialState,
      IKnowledgeBaseObserveRepository repository, IKnowledgeBaseNavigator navigator,
      ItemsMapper itemsMapper, KnowledgeBaseDocumentDownloader documentDownloader) {
    return new KbDownloadsViewModel(initialState, repository, navigator, itemsMapper, documentDownloader);
  }
}
