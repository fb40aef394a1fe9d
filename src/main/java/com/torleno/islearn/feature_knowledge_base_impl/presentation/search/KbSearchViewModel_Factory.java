/*
 * Builds KbSearchViewModel instances by taking one value from each of nine providers and passing
 * them to the view model's constructor in a fixed order. create wraps the providers in a factory.
 * get asks every provider for a value on each call and hands the results to newInstance, the
 * single place where the view model is constructed. The factory keeps nothing but the providers,
 * so every get call returns a new view model, and whether its dependencies are shared depends only
 * on what the supplied providers return.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.search;

import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.SearchUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KbSearchViewModel_Factory implements Factory<KbSearchViewModel> {
  // Supplies the state the view model starts from; it is read again on every get call rather than
  // once when the factory is built.
  private final Provider<SearchState> initialStateProvider;

  private final Provider<IKnowledgeBaseObserveRepository> repositoryProvider;

  private final Provider<IKnowledgeBaseNavigator> navigatorProvider;

  private final Provider<ISearchSynchronizerChild> searchSynchronizerProvider;

  private final Provider<ItemsMapper> itemsMapperProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<FolderOpenHelper> folderOpenHelperProvider;

  private final Provider<RefreshRecentContentUseCase> refreshRecentContentProvider;

  private final Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider;

  // Only stores the providers and calls none of them, so no dependency is resolved until get runs.
  public KbSearchViewModel_Factory(Provider<SearchState> initialStateProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<ISearchSynchronizerChild> searchSynchronizerProvider,
      Provider<ItemsMapper> itemsMapperProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider,
      Provider<RefreshRecentContentUseCase> refreshRecentContentProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider) {
    this.initialStateProvider = initialStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.searchSynchronizerProvider = searchSynchronizerProvider;
    this.itemsMapperProvider = itemsMapperProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.folderOpenHelperProvider = folderOpenHelperProvider;
    this.refreshRecentContentProvider = refreshRecentContentProvider;
    this.refreshWorkspacesProvider = refreshWorkspacesProvider;
  }

  // Providers are called left to right in constructor-argument order, and the view model is built
  // only after all nine have returned; if one throws, those called before it may already have
  // created their values, but no view model is produced.
  @Override
  public KbSearchViewModel get() {
    return newInstance(initialStateProvider.get(), repositoryProvider.get(), navigatorProvider.get(), searchSynchronizerProvider.get(), itemsMapperProvider.get(), searchUseCaseProvider.get(), folderOpenHelperProvider.get(), refreshRecentContentProvider.get(), refreshWorkspacesProvider.get());
  }

  // Static entry point with the same effect as the constructor, taking the providers in the same
  // order.
  public static KbSearchViewModel_Factory create(
      Provider<SearchState> initialStateProvider,
      Provider<IKnowledgeBaseObserveRepository> repositoryProvider,
      Provider<IKnowledgeBaseNavigator> navigatorProvider,
      Provider<ISearchSynchronizerChild> searchSynchronizerProvider,
      Provider<ItemsMapper> itemsMapperProvider, Provider<SearchUseCase> searchUseCaseProvider,
      Provider<FolderOpenHelper> folderOpenHelperProvider,
      Provider<RefreshRecentContentUseCase> refreshRecentContentProvider,
      Provider<RefreshWorkspacesUseCase> refreshWorkspacesProvider) {
    return new KbSearchViewModel_Factory(initialStateProvider, repositoryProvider, navigatorProvider, searchSynchronizerProvider, itemsMapperProvider, searchUseCaseProvider, folderOpenHelperProvider, refreshRecentContentProvider, refreshWorkspacesProvider);
  }

  // Builds the view model straight from already resolved values with no providers involved;
  // because get delegates here, any change to the view model's constructor signature has to be
  // matched in this one call.
  public static KbSearchViewModel newInstance(SearchState initialState,
      IKnowledgeBaseObserveRepository repository, IKnowledgeBaseNavigator navigator,
      ISearchSynchronizerChild searchSynchronizer, ItemsMapper itemsMapper,
      SearchUseCase searchUseCase, FolderOpenHelper folderOpenHelper,
      RefreshRecentContentUseCase refreshRecentContent, RefreshWorkspacesUseCase refreshWorkspaces) {
    return new KbSearchViewModel(initialState, repository, navigator, searchSynchronizer, itemsMapper, searchUseCase, folderOpenHelper, refreshRecentContent, refreshWorkspaces);
  }
}
