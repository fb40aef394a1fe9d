/*
 * Wires the knowledge-base feature's object graph. A builder takes an optional module and a
 * required dependencies object. The component it builds links a chain of Providers once in
 * initialize, and later hands out ViewModels, fragment fields and feature services from that
 * chain. Objects from outside the feature are read from the dependencies object through small
 * adapter providers, and each read is null-checked. Five providers are wrapped in DoubleCheck and
 * yield one shared instance per component, among them the repository and the document downloader;
 * the other providers keep no cache, so each request runs the factory or dependency method again.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.torleno.core_download_utils.DownloadFileUseCase;
import com.torleno.core_download_utils.IAttachmentsDownloadManager;
import com.torleno.islearn.corefeature.interfaces.IFileOpener;
import com.torleno.islearn.coreremote.networkState.RequestWrapper;
import com.torleno.islearn.coreremote.web.JsInjector;
import com.torleno.islearn.coreremote.web.WebPageLoader;
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider;
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter;
import com.torleno.islearn.coreutils.permissions.PermissionsSettings;
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider;
import com.torleno.islearn.feature_app_links_api.ILinkHandler;
import com.torleno.islearn.feature_knowledge_base_impl.data.DbDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.data.DbDataMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseAppearanceSettingsStorage;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseAppearanceSettingsStorage_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseRepository;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeBaseRepository_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway;
import com.torleno.islearn.feature_knowledge_base_impl.data.KnowledgeGateway_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.WorkspacesSorter_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.comments.CommentsGateway;
import com.torleno.islearn.feature_knowledge_base_impl.data.comments.CommentsGateway_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.data.comments.CommentsJsonDataMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper;
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentCacheCleaner;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentCacheCleaner_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseLinkHandler;
import com.torleno.islearn.feature_knowledge_base_impl.domain.SearchSynchronizer;
import com.torleno.islearn.feature_knowledge_base_impl.domain.SearchSynchronizer_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory_Impl;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.KnowledgeBaseCommentsPushHandler;
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.KnowledgeBaseCommentsSource_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ClearKnowledgeBaseUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ManageDownloadsUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ManageDownloadsUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshFolderContentUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshRecentContentUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshWorkspacesUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.SearchUseCase;
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.SearchUseCase_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleState;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleViewModel;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleViewModel_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.DesignSettingsMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.FolderOpenHelper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.ItemsMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialTypeStringMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.DownloadsState;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.KbDownloadsViewModel;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.KbDownloadsViewModel_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderExecutor;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderExecutor_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderReducer;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderReducer_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderStore;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.BaseFolderStore_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderState;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.MenuItemsMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.Sorter_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoMapper;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoMapper_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoState;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoViewModel;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoViewModel_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseExecutor;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseExecutor_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseMainPageItemsPreparer;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseMainPageItemsPreparer_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseReducer;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseReducer_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseState;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseStore;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseStore_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.KbSearchViewModel;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.KbSearchViewModel_Factory;
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.SearchState;
import com.torleno.islearn.feature_knowledge_base_impl.ui.BaseErrorFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.BaseErrorFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.DownloadsFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.DownloadsFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.KnowledgeBaseFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.article.ArticleFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.article.ArticleFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.folder.BaseFolderFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.info.MaterialInfoFragment_MembersInjector;
import com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragment;
import com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragmentProvider;
import com.torleno.islearn.feature_knowledge_base_impl.ui.search.KnowledgeBaseSearchFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import ispring.islearn.core_dagger2.MultiViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The unchecked and rawtypes suppressions cover the raw (Provider) casts. These appear where typed
 * providers are handed to factories with different parameter types and where they are stored in
 * the ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerIKnowledgeBaseComponent {
  // Not instantiable; components are obtained only through builder().
  private DaggerIKnowledgeBaseComponent() {
  }

  // Each call returns a new, empty Builder. Components built from separate builders share nothing,
  // not even the DoubleCheck single instances, because each component wraps its own providers.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Optional input; build() substitutes a default module when this is still null.
     */
    private KnowledgeBaseModule knowledgeBaseModule;

    /**
     * Required input; build() fails if it was never set.
     */
    private IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException here at once rather than at build(). Calling
     * this again replaces the module set earlier.
     */
    public Builder knowledgeBaseModule(KnowledgeBaseModule knowledgeBaseModule) {
      this.knowledgeBaseModule = Preconditions.checkNotNull(knowledgeBaseModule);
      return this;
    }

    /**
     * Same null rule as the module setter. The object passed here is read again on every later
     * dependency lookup, not copied.
     */
    public Builder iKnowledgeBaseDependencies(
        IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
      this.iKnowledgeBaseDependencies = Preconditions.checkNotNull(iKnowledgeBaseDependencies);
      return this;
    }

    /**
     * Fills in a default module first, then checks the dependencies, then constructs the
     * component. Construction runs initialize, which only links providers; feature objects are
     * created lazily on their first get().
     */
    public IKnowledgeBaseComponent build() {
      if (knowledgeBaseModule == null) {
        this.knowledgeBaseModule = new KnowledgeBaseModule();
      }
      // Throws IllegalStateException if iKnowledgeBaseDependencies was never supplied, so a
      // component never exists without its external dependencies.
      Preconditions.checkBuilderRequirement(iKnowledgeBaseDependencies, IKnowledgeBaseDependencies.class);
      return new IKnowledgeBaseComponentImpl(knowledgeBaseModule, iKnowledgeBaseDependencies);
    }
  }

  // Holds the provider graph for one component instance. Every public method reads from the fields
  // that initialize set, so none of them may be called before the constructor finishes.
  private static final class IKnowledgeBaseComponentImpl implements IKnowledgeBaseComponent {
    /**
     * Read directly by the private helpers, the public getters and the inject methods. The adapter
     * providers keep their own reference to the same object.
     */
    private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

    /**
     * Kept so that permissionsSettings, webPageLoader and jsInjector can call the module's factory
     * methods at request time instead of during wiring.
     */
    private final KnowledgeBaseModule knowledgeBaseModule;

    private final IKnowledgeBaseComponentImpl iKnowledgeBaseComponentImpl = this;

    /**
     * Module-backed and unscoped. Each get() calls the module's state method again, so each
     * KnowledgeBaseStore receives whatever that call returns.
     */
    private Provider<KnowledgeBaseState> knowledgeBaseStateProvider;

    private Provider<IUserProvider> getUserProvider;

    private Provider<IKnowledgeBaseNavigator> getFeatureNavigatorProvider;

    private Provider<RequestWrapper> getRequestWrapperProvider;

    private Provider<KnowledgeGateway> knowledgeGatewayProvider;

    private Provider<BoxStore> getBoxStoreProvider;

    private Provider<CoroutineContextProvider> getCoroutineContextProvider;

    /**
     * Wrapped in DoubleCheck in initialize, so every consumer in this component shares one
     * repository, created on the first get().
     */
    private Provider<KnowledgeBaseRepository> knowledgeBaseRepositoryProvider;

    private Provider<RefreshWorkspacesUseCase> refreshWorkspacesUseCaseProvider;

    private Provider<RefreshRecentContentUseCase> refreshRecentContentUseCaseProvider;

    private Provider<RefreshBookmarksUseCase> refreshBookmarksUseCaseProvider;

    /**
     * Unscoped. Each get() asks the module for a scope using the current CoroutineContextProvider.
     */
    private Provider<CoroutineScope> coroutineScopeProvider;

    private Provider<GetMaterialOpenInfoUseCase> getMaterialOpenInfoUseCaseProvider;

    private Provider<IAttachmentsDownloadManager> getDownloadManagerProvider;

    private Provider<Context> getApplicationContextProvider;

    private Provider<KnowledgeBaseFileManager> knowledgeBaseFileManagerProvider;

    /**
     * Single instance per component. The executors, the downloads ViewModel and the material-info
     * ViewModel all receive this same downloader.
     */
    private Provider<KnowledgeBaseDocumentDownloader> knowledgeBaseDocumentDownloaderProvider;

    private Provider<FolderOpenHelper> folderOpenHelperProvider;

    private Provider<KnowledgeBaseExecutor> knowledgeBaseExecutorProvider;

    private Provider<MaterialTypeStringMapper> materialTypeStringMapperProvider;

    private Provider<ItemsMapper> itemsMapperProvider;

    private Provider<KnowledgeBaseMainPageItemsPreparer> knowledgeBaseMainPageItemsPreparerProvider;

    private Provider<KnowledgeBaseReducer> knowledgeBaseReducerProvider;

    private Provider<KnowledgeBaseStore> knowledgeBaseStoreProvider;

    private Provider<FolderState> workspaceStateProvider;

    /**
     * Single instance per component, created lazily from the application context on the first
     * get().
     */
    private Provider<KnowledgeBaseAppearanceSettingsStorage> knowledgeBaseAppearanceSettingsStorageProvider;

    private Provider<RefreshContentInfoUseCase> refreshContentInfoUseCaseProvider;

    private Provider<RefreshFolderContentUseCase> refreshFolderContentUseCaseProvider;

    private Provider<RemoveBookmarkUseCase> removeBookmarkUseCaseProvider;

    private Provider<AddBookmarkUseCase> addBookmarkUseCaseProvider;

    private Provider<BaseFolderExecutor> baseFolderExecutorProvider;

    private Provider<BaseFolderReducer> baseFolderReducerProvider;

    private Provider<BaseFolderStore> baseFolderStoreProvider;

    private Provider<DownloadsState> downloadsStateProvider;

    private Provider<KbDownloadsViewModel> kbDownloadsViewModelProvider;

    private Provider<SearchState> searchStateProvider;

    /**
     * Single instance per component. getKnowledgeBaseSearchSynchronizer returns the same object
     * that KbSearchViewModel instances receive.
     */
    private Provider<SearchSynchronizer> searchSynchronizerProvider;

    private Provider<SearchUseCase> searchUseCaseProvider;

    private Provider<KbSearchViewModel> kbSearchViewModelProvider;

    private Provider<ArticleState> articleStateProvider;

    private Provider<ILinkHandler> getLinkHandlerProvider;

    private Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

    /**
     * Declared with the concrete factory type rather than as a Provider. In that form it is handed
     * to IKnowledgeBaseCommentsSourceFactory_Impl.create.
     */
    private KnowledgeBaseCommentsSource_Factory knowledgeBaseCommentsSourceProvider;

    private Provider<CommentsGateway> commentsGatewayProvider;

    /**
     * Supplies the comments source factory to the article and material-info ViewModels and to
     * getCommentsPushHandler.
     */
    private Provider<IKnowledgeBaseCommentsSourceFactory> iKnowledgeBaseCommentsSourceFactoryProvider;

    private Provider<ArticleViewModel> articleViewModelProvider;

    private Provider<DbDataMapper> dbDataMapperProvider;

    private Provider<MaterialInfoState> materialInfoStateProvider;

    private Provider<FileSizeStringFormatter> fileSizeStringFormatterProvider;

    private Provider<MaterialInfoMapper> materialInfoMapperProvider;

    private Provider<IFileOpener> getFileOpenerProvider;

    private Provider<ManageDownloadsUseCase> manageDownloadsUseCaseProvider;

    private Provider<MaterialInfoViewModel> materialInfoViewModelProvider;

    /**
     * Single instance per component, returned by getDocumentCacheCleaner.
     */
    private Provider<KnowledgeBaseDocumentCacheCleaner> knowledgeBaseDocumentCacheCleanerProvider;

    /**
     * Both inputs are stored before initialize runs, so that the helper methods called later find
     * them set.
     */
    private IKnowledgeBaseComponentImpl(KnowledgeBaseModule knowledgeBaseModuleParam,
        IKnowledgeBaseDependencies iKnowledgeBaseDependenciesParam) {
      this.iKnowledgeBaseDependencies = iKnowledgeBaseDependenciesParam;
      this.knowledgeBaseModule = knowledgeBaseModuleParam;
      initialize(knowledgeBaseModuleParam, iKnowledgeBaseDependenciesParam);

    }

    /**
     * Builds a fresh file manager on each call, bypassing knowledgeBaseFileManagerProvider. A null
     * application context from the dependencies throws NullPointerException.
     */
    private KnowledgeBaseFileManager knowledgeBaseFileManager() {
      return new KnowledgeBaseFileManager(Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getApplicationContext()));
    }

    /**
     * Builds a fresh gateway on each call, reading the request wrapper from the dependencies at
     * that moment. It feeds refreshContentInfoUseCase and refreshWorkspacesUseCase.
     */
    private KnowledgeGateway knowledgeGateway() {
      return new KnowledgeGateway(Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getRequestWrapper()));
    }

    /**
     * Builds the use case directly rather than through refreshContentInfoUseCaseProvider. It still
     * gets the shared repository via DoubleCheck, but a new gateway and a new JsonDataMapper. The
     * argument order (gateway, repository, mapper, context) differs from the workspaces use case
     * and must follow the constructor.
     */
    private RefreshContentInfoUseCase refreshContentInfoUseCase() {
      return new RefreshContentInfoUseCase(knowledgeGateway(), knowledgeBaseRepositoryProvider.get(), new JsonDataMapper(), Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getCoroutineContextProvider()));
    }

    /**
     * Same pattern as refreshContentInfoUseCase, with the argument order gateway, mapper,
     * repository, context provider.
     */
    private RefreshWorkspacesUseCase refreshWorkspacesUseCase() {
      return new RefreshWorkspacesUseCase(knowledgeGateway(), new JsonDataMapper(), knowledgeBaseRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getCoroutineContextProvider()));
    }

    /**
     * Asks the module for permission settings with the application context on every call. Each
     * injection of ArticleFragment or MaterialInfoFragment therefore triggers its own module call.
     */
    private PermissionsSettings permissionsSettings() {
      return KnowledgeBaseModule_PermissionSettingsFactory.permissionSettings(knowledgeBaseModule, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getApplicationContext()));
    }

    /**
     * Reads the HTTP client, the coroutine context provider and the analytics logger from the
     * dependencies, null-checks each, and passes them to the module. It is reached only through
     * jsInjector.
     */
    private WebPageLoader webPageLoader() {
      return KnowledgeBaseModule_WebPageLoaderFactory.webPageLoader(knowledgeBaseModule, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getHttpClient()), Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getCoroutineContextProvider()), Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getAnalyticsLogger()));
    }

    /**
     * Each call runs webPageLoader() again before asking the module for the injector. Every
     * ArticleFragment injection therefore rebuilds the loader inputs.
     */
    private JsInjector jsInjector() {
      return KnowledgeBaseModule_JsInjectorFactory.jsInjector(knowledgeBaseModule, webPageLoader());
    }

    /**
     * Builds a new six-entry map on each call, keyed by ViewModel class. The raw casts let each
     * typed provider sit under Provider<ViewModel>. The providers behind these entries are
     * unscoped, so each get() runs their factory again. Adding a ViewModel means wiring its
     * provider in initialize, putting it here, and keeping the size hint in step.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6).put(KnowledgeBaseStore.class, (Provider) knowledgeBaseStoreProvider).put(BaseFolderStore.class, (Provider) baseFolderStoreProvider).put(KbDownloadsViewModel.class, (Provider) kbDownloadsViewModelProvider).put(KbSearchViewModel.class, (Provider) kbSearchViewModelProvider).put(ArticleViewModel.class, (Provider) articleViewModelProvider).put(MaterialInfoViewModel.class, (Provider) materialInfoViewModelProvider).build();
    }

    /**
     * Order matters here. Each create call receives the current value of the provider fields it
     * depends on, so a field must be assigned before any line that passes it; otherwise a null
     * would be captured. For example, dbDataMapperProvider is set before
     * knowledgeBaseRepositoryProvider, and refreshRecentContentUseCaseProvider before
     * getMaterialOpenInfoUseCaseProvider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KnowledgeBaseModule knowledgeBaseModuleParam,
        final IKnowledgeBaseDependencies iKnowledgeBaseDependenciesParam) {
      // Only wraps the module here; the state method itself runs each time a KnowledgeBaseStore is
      // created.
      this.knowledgeBaseStateProvider = KnowledgeBaseModule_KnowledgeBaseStateFactory.create(knowledgeBaseModuleParam);
      // Adapter providers over the dependencies object. They read it when get() is called, not at
      // this point.
      this.getUserProvider = new GetUserProviderProvider(iKnowledgeBaseDependenciesParam);
      this.getFeatureNavigatorProvider = new GetFeatureNavigatorProvider(iKnowledgeBaseDependenciesParam);
      this.getRequestWrapperProvider = new GetRequestWrapperProvider(iKnowledgeBaseDependenciesParam);
      // Unscoped, so each consumer gets its own KnowledgeGateway built around the request wrapper.
      this.knowledgeGatewayProvider = KnowledgeGateway_Factory.create(getRequestWrapperProvider);
      this.getBoxStoreProvider = new GetBoxStoreProvider(iKnowledgeBaseDependenciesParam);
      // WorkspacesSorter_Factory.create() takes no inputs, so the mapper can be wired before
      // anything else.
      this.dbDataMapperProvider = DbDataMapper_Factory.create(WorkspacesSorter_Factory.create());
      this.getCoroutineContextProvider = new GetCoroutineContextProviderProvider(iKnowledgeBaseDependenciesParam);
      // DoubleCheck makes the repository one per component, created on the first get() using
      // double-checked locking. Below it is often passed with a raw (Provider) cast, where the
      // receiving factory's parameter type differs.
      this.knowledgeBaseRepositoryProvider = DoubleCheck.provider(KnowledgeBaseRepository_Factory.create(getBoxStoreProvider, dbDataMapperProvider, getCoroutineContextProvider));
      // The three refresh use cases share the gateway factory and the single repository. Each new
      // instance also gets its own JsonDataMapper.
      this.refreshWorkspacesUseCaseProvider = RefreshWorkspacesUseCase_Factory.create((Provider) knowledgeGatewayProvider, JsonDataMapper_Factory.create(), (Provider) knowledgeBaseRepositoryProvider, getCoroutineContextProvider);
      this.refreshRecentContentUseCaseProvider = RefreshRecentContentUseCase_Factory.create((Provider) knowledgeGatewayProvider, JsonDataMapper_Factory.create(), (Provider) knowledgeBaseRepositoryProvider, getCoroutineContextProvider);
      this.refreshBookmarksUseCaseProvider = RefreshBookmarksUseCase_Factory.create((Provider) knowledgeGatewayProvider, JsonDataMapper_Factory.create(), (Provider) knowledgeBaseRepositoryProvider, getCoroutineContextProvider);
      // Scope provider built from the module and the coroutine context provider. Unscoped
      // consumers receive a new call result each time.
      this.coroutineScopeProvider = KnowledgeBaseModule_CoroutineScopeFactory.create(knowledgeBaseModuleParam, getCoroutineContextProvider);
      // Takes refreshRecentContentUseCaseProvider as an input, which is why that field is assigned
      // earlier.
      this.getMaterialOpenInfoUseCaseProvider = GetMaterialOpenInfoUseCase_Factory.create((Provider) knowledgeGatewayProvider, refreshRecentContentUseCaseProvider, JsonDataMapper_Factory.create());
      this.getDownloadManagerProvider = new GetDownloadManagerProvider(iKnowledgeBaseDependenciesParam);
      this.getApplicationContextProvider = new GetApplicationContextProvider(iKnowledgeBaseDependenciesParam);
      this.knowledgeBaseFileManagerProvider = KnowledgeBaseFileManager_Factory.create(getApplicationContextProvider);
      // Single instance per component. Because it is created only once, it captures one
      // CoroutineScope, one GetMaterialOpenInfoUseCase and one KnowledgeBaseFileManager for its
      // whole life, even though those providers are unscoped.
      this.knowledgeBaseDocumentDownloaderProvider = DoubleCheck.provider(KnowledgeBaseDocumentDownloader_Factory.create(coroutineScopeProvider, getMaterialOpenInfoUseCaseProvider, getDownloadManagerProvider, (Provider) knowledgeBaseRepositoryProvider, knowledgeBaseFileManagerProvider));
      // Unscoped helper built from the navigator. It is shared by reference with the main-page
      // executor, the folder executor and the search ViewModel, but each of them gets its own
      // instance.
      this.folderOpenHelperProvider = FolderOpenHelper_Factory.create(getFeatureNavigatorProvider);
      // One executor per store. It shares the repository and downloader instances with every other
      // screen in this component.
      this.knowledgeBaseExecutorProvider = KnowledgeBaseExecutor_Factory.create(getUserProvider, getFeatureNavigatorProvider, refreshWorkspacesUseCaseProvider, refreshRecentContentUseCaseProvider, refreshBookmarksUseCaseProvider, (Provider) knowledgeBaseRepositoryProvider, knowledgeBaseDocumentDownloaderProvider, folderOpenHelperProvider);
      this.materialTypeStringMapperProvider = MaterialTypeStringMapper_Factory.create(getApplicationContextProvider);
      // ItemsMapper combines the context, the material type strings, the design settings and
      // sorting. The main-page preparer, the folder reducer, the downloads ViewModel and the
      // search ViewModel all reuse this one provider.
      this.itemsMapperProvider = ItemsMapper_Factory.create(getApplicationContextProvider, materialTypeStringMapperProvider, DesignSettingsMapper_Factory.create(), Sorter_Factory.create());
      this.knowledgeBaseMainPageItemsPreparerProvider = KnowledgeBaseMainPageItemsPreparer_Factory.create(getUserProvider, itemsMapperProvider);
      this.knowledgeBaseReducerProvider = KnowledgeBaseReducer_Factory.create(knowledgeBaseMainPageItemsPreparerProvider);
      // Each store gets new state, executor and reducer instances from their providers.
      this.knowledgeBaseStoreProvider = KnowledgeBaseStore_Factory.create(knowledgeBaseStateProvider, knowledgeBaseExecutorProvider, knowledgeBaseReducerProvider);
      // Supplies the FolderState that BaseFolderStore is built from.
      this.workspaceStateProvider = KnowledgeBaseModule_WorkspaceStateFactory.create(knowledgeBaseModuleParam);
      // Single instance per component; the folder executor reads it through a raw cast.
      this.knowledgeBaseAppearanceSettingsStorageProvider = DoubleCheck.provider(KnowledgeBaseAppearanceSettingsStorage_Factory.create(getApplicationContextProvider));
      // Must be assigned before refreshFolderContentUseCaseProvider, which takes it as an input.
      // MaterialInfoViewModel also takes it.
      this.refreshContentInfoUseCaseProvider = RefreshContentInfoUseCase_Factory.create((Provider) knowledgeGatewayProvider, (Provider) knowledgeBaseRepositoryProvider, JsonDataMapper_Factory.create(), getCoroutineContextProvider);
      this.refreshFolderContentUseCaseProvider = RefreshFolderContentUseCase_Factory.create((Provider) knowledgeGatewayProvider, JsonDataMapper_Factory.create(), (Provider) knowledgeBaseRepositoryProvider, refreshContentInfoUseCaseProvider, getCoroutineContextProvider);
      // Both bookmark use cases take refreshBookmarksUseCaseProvider, so that field must already
      // be assigned above.
      this.removeBookmarkUseCaseProvider = RemoveBookmarkUseCase_Factory.create((Provider) knowledgeGatewayProvider, refreshBookmarksUseCaseProvider);
      this.addBookmarkUseCaseProvider = AddBookmarkUseCase_Factory.create((Provider) knowledgeGatewayProvider, refreshBookmarksUseCaseProvider);
      // Gathers the folder screen's collaborators, including the bookmark use cases and the shared
      // downloader. Its inputs must all be assigned earlier in this method.
      this.baseFolderExecutorProvider = BaseFolderExecutor_Factory.create(getUserProvider, getFeatureNavigatorProvider, MenuItemsMapper_Factory.create(), (Provider) knowledgeBaseAppearanceSettingsStorageProvider, refreshFolderContentUseCaseProvider, (Provider) knowledgeBaseRepositoryProvider, knowledgeBaseDocumentDownloaderProvider, folderOpenHelperProvider, DesignSettingsMapper_Factory.create(), removeBookmarkUseCaseProvider, addBookmarkUseCaseProvider);
      this.baseFolderReducerProvider = BaseFolderReducer_Factory.create(itemsMapperProvider);
      // Assembled from the module's folder state, the executor and the reducer, in that order.
      this.baseFolderStoreProvider = BaseFolderStore_Factory.create(workspaceStateProvider, baseFolderExecutorProvider, baseFolderReducerProvider);
      this.downloadsStateProvider = KnowledgeBaseModule_DownloadsStateFactory.create(knowledgeBaseModuleParam);
      // Uses the shared repository and downloader, so downloads started elsewhere are handled by
      // the same downloader instance.
      this.kbDownloadsViewModelProvider = KbDownloadsViewModel_Factory.create(downloadsStateProvider, (Provider) knowledgeBaseRepositoryProvider, getFeatureNavigatorProvider, itemsMapperProvider, knowledgeBaseDocumentDownloaderProvider);
      this.searchStateProvider = KnowledgeBaseModule_SearchStateFactory.create(knowledgeBaseModuleParam);
      // DoubleCheck makes the synchronizer shared between search ViewModels and external callers
      // of getKnowledgeBaseSearchSynchronizer.
      this.searchSynchronizerProvider = DoubleCheck.provider(SearchSynchronizer_Factory.create());
      this.searchUseCaseProvider = SearchUseCase_Factory.create((Provider) knowledgeGatewayProvider, JsonDataMapper_Factory.create());
      // Besides the search use case, the search ViewModel also takes the recent-content and
      // workspaces refresh use cases.
      this.kbSearchViewModelProvider = KbSearchViewModel_Factory.create(searchStateProvider, (Provider) knowledgeBaseRepositoryProvider, getFeatureNavigatorProvider, (Provider) searchSynchronizerProvider, itemsMapperProvider, searchUseCaseProvider, folderOpenHelperProvider, refreshRecentContentUseCaseProvider, refreshWorkspacesUseCaseProvider);
      this.articleStateProvider = KnowledgeBaseModule_ArticleStateFactory.create(knowledgeBaseModuleParam);
      this.getLinkHandlerProvider = new GetLinkHandlerProvider(iKnowledgeBaseDependenciesParam);
      // The module builds the download use case from the attachments download manager on each
      // get().
      this.downloadFileUseCaseProvider = KnowledgeBaseModule_DownloadFileUseCaseFactory.create(knowledgeBaseModuleParam, getDownloadManagerProvider);
      // The comments gateway reuses the request wrapper adapter and adds its own JSON mapper
      // factory.
      this.commentsGatewayProvider = CommentsGateway_Factory.create(getRequestWrapperProvider, CommentsJsonDataMapper_Factory.create());
      this.knowledgeBaseCommentsSourceProvider = KnowledgeBaseCommentsSource_Factory.create(commentsGatewayProvider);
      // Wraps the concrete source factory in a provider of IKnowledgeBaseCommentsSourceFactory.
      // The article ViewModel, the material-info ViewModel and the push handler all draw from
      // here.
      this.iKnowledgeBaseCommentsSourceFactoryProvider = IKnowledgeBaseCommentsSourceFactory_Impl.create(knowledgeBaseCommentsSourceProvider);
      this.articleViewModelProvider = ArticleViewModel_Factory.create(articleStateProvider, getFeatureNavigatorProvider, getMaterialOpenInfoUseCaseProvider, getLinkHandlerProvider, downloadFileUseCaseProvider, iKnowledgeBaseCommentsSourceFactoryProvider);
      this.materialInfoStateProvider = KnowledgeBaseModule_MaterialInfoStateFactory.create(knowledgeBaseModuleParam);
      // The module builds the formatter with the application context; material-info mapping
      // consumes it.
      this.fileSizeStringFormatterProvider = KnowledgeBaseModule_FileSizeStringFormatterFactory.create(knowledgeBaseModuleParam, getApplicationContextProvider);
      this.materialInfoMapperProvider = MaterialInfoMapper_Factory.create(getApplicationContextProvider, fileSizeStringFormatterProvider, materialTypeStringMapperProvider, getUserProvider);
      this.getFileOpenerProvider = new GetFileOpenerProvider(iKnowledgeBaseDependenciesParam);
      // Works only through the shared repository and the coroutine context provider.
      this.manageDownloadsUseCaseProvider = ManageDownloadsUseCase_Factory.create((Provider) knowledgeBaseRepositoryProvider, getCoroutineContextProvider);
      // The widest consumer in the graph, with fourteen inputs. Every provider it names must
      // already be assigned, so it comes after the bookmark, comments and downloads wiring.
      this.materialInfoViewModelProvider = MaterialInfoViewModel_Factory.create(materialInfoStateProvider, getUserProvider, refreshContentInfoUseCaseProvider, refreshBookmarksUseCaseProvider, (Provider) knowledgeBaseRepositoryProvider, getFeatureNavigatorProvider, materialInfoMapperProvider, getFileOpenerProvider, knowledgeBaseDocumentDownloaderProvider, manageDownloadsUseCaseProvider, getMaterialOpenInfoUseCaseProvider, removeBookmarkUseCaseProvider, addBookmarkUseCaseProvider, iKnowledgeBaseCommentsSourceFactoryProvider);
      // Single instance per component. It shares the repository with every other consumer, but it
      // takes the unscoped file manager provider.
      this.knowledgeBaseDocumentCacheCleanerProvider = DoubleCheck.provider(KnowledgeBaseDocumentCacheCleaner_Factory.create((Provider) knowledgeBaseRepositoryProvider, getCoroutineContextProvider, knowledgeBaseFileManagerProvider));
    }

    @Override
    public MultiViewModelFactory getViewModelFactory() {
      return new MultiViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public KnowledgeBaseSearchFragmentProvider getSearchFragmentProvider() {
      return new KnowledgeBaseSearchFragmentProvider();
    }

    @Override
    public SearchSynchronizer getKnowledgeBaseSearchSynchronizer() {
      return searchSynchronizerProvider.get();
    }

    @Override
    public ClearKnowledgeBaseUseCase getClearKnowledgeBase() {
      return new ClearKnowledgeBaseUseCase(knowledgeBaseRepositoryProvider.get(), knowledgeBaseFileManager());
    }

    @Override
    public KnowledgeBaseLinkHandler getKnowledgeBaseLinkHandler() {
      return new KnowledgeBaseLinkHandler(Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getFeatureNavigator()), refreshContentInfoUseCase(), refreshWorkspacesUseCase());
    }

    @Override
    public KnowledgeBaseDocumentCacheCleaner getDocumentCacheCleaner() {
      return knowledgeBaseDocumentCacheCleanerProvider.get();
    }

    @Override
    public KnowledgeBaseCommentsPushHandler getCommentsPushHandler() {
      return new KnowledgeBaseCommentsPushHandler(Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getFeatureNavigator()), Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getMainMenuItemsNavigator()), iKnowledgeBaseCommentsSourceFactoryProvider.get());
    }

    @Override
    public void inject(KnowledgeBaseFragment knowledgeBaseFragment) {
      injectKnowledgeBaseFragment(knowledgeBaseFragment);
    }

    @Override
    public void inject(KnowledgeBaseSearchFragment knowledgeBaseSearchFragment) {
      injectKnowledgeBaseSearchFragment(knowledgeBaseSearchFragment);
    }

    @Override
    public void inject(BaseFolderFragment baseFolderFragment) {
      injectBaseFolderFragment(baseFolderFragment);
    }

    @Override
    public void inject(DownloadsFragment downloadsFragment) {
      injectDownloadsFragment(downloadsFragment);
    }

    @Override
    public void inject(ArticleFragment articleFragment) {
      injectArticleFragment(articleFragment);
    }

    @Override
    public void inject(BaseErrorFragment baseErrorFragment) {
      injectBaseErrorFragment(baseErrorFragment);
    }

    @Override
    public void inject(MaterialInfoFragment materialInfoFragment) {
      injectMaterialInfoFragment(materialInfoFragment);
    }

    private KnowledgeBaseFragment injectKnowledgeBaseFragment(KnowledgeBaseFragment instance) {
      // Sets only the empty-list image toggle; a null toggle from the dependencies throws
      // NullPointerException.
      KnowledgeBaseFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    private KnowledgeBaseSearchFragment injectKnowledgeBaseSearchFragment(
        KnowledgeBaseSearchFragment instance) {
      KnowledgeBaseSearchFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    private BaseFolderFragment injectBaseFolderFragment(BaseFolderFragment instance) {
      // Same single-field injection, for the folder screen.
      BaseFolderFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      // Same single-field injection, for the downloads screen.
      DownloadsFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getEmptyListImageFeatureToggle()));
      return instance;
    }

    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      // Sets five fields, starting with the webview initializer. permissionsSettings() and
      // jsInjector() run on each injection, and jsInjector() also pulls the HTTP client, the
      // coroutine context provider and the analytics logger from the dependencies.
      ArticleFragment_MembersInjector.injectWebviewInitializer(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getWebviewInitializer()));
      ArticleFragment_MembersInjector.injectMPermissionSettings(instance, permissionsSettings());
      ArticleFragment_MembersInjector.injectEmptyListImageFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getEmptyListImageFeatureToggle()));
      ArticleFragment_MembersInjector.injectOriginalAppFeatureToggle(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getOriginalAppFeatureToggle()));
      ArticleFragment_MembersInjector.injectJsInjector(instance, jsInjector());
      return instance;
    }

    private BaseErrorFragment injectBaseErrorFragment(BaseErrorFragment instance) {
      // The error fragment receives only the feature navigator, read from the dependencies at this
      // moment.
      BaseErrorFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getFeatureNavigator()));
      return instance;
    }

    private MaterialInfoFragment injectMaterialInfoFragment(MaterialInfoFragment instance) {
      // The material info fragment receives only the permission settings, built fresh through the
      // module.
      MaterialInfoFragment_MembersInjector.injectMPermissionSettings(instance, permissionsSettings());
      return instance;
    }

    /**
     * Adapter that defers the getUserProvider() lookup to each get(). The value is therefore read
     * when a consumer is built, not when the component is wired, and a null return throws
     * NullPointerException.
     */
    private static final class GetUserProviderProvider implements Provider<IUserProvider> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetUserProviderProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public IUserProvider get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getUserProvider());
      }
    }

    /**
     * Same lazy adapter for the feature navigator. Executors, ViewModels and FolderOpenHelper all
     * read it through this adapter.
     */
    private static final class GetFeatureNavigatorProvider implements Provider<IKnowledgeBaseNavigator> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetFeatureNavigatorProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public IKnowledgeBaseNavigator get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getFeatureNavigator());
      }
    }

    /**
     * Same lazy adapter for the request wrapper, consumed by the knowledge and comments gateway
     * factories.
     */
    private static final class GetRequestWrapperProvider implements Provider<RequestWrapper> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetRequestWrapperProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public RequestWrapper get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getRequestWrapper());
      }
    }

    /**
     * Same lazy adapter for the BoxStore. Only the repository factory consumes it, and since the
     * repository is created once, it is read once per component.
     */
    private static final class GetBoxStoreProvider implements Provider<BoxStore> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetBoxStoreProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public BoxStore get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getBoxStore());
      }
    }

    /**
     * Same lazy adapter for the coroutine context provider, used by the repository, the use cases,
     * the scope and the cache cleaner.
     */
    private static final class GetCoroutineContextProviderProvider implements Provider<CoroutineContextProvider> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetCoroutineContextProviderProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public CoroutineContextProvider get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getCoroutineContextProvider());
      }
    }

    /**
     * Same lazy adapter for the attachments download manager, consumed by the downloader and the
     * module's download use case.
     */
    private static final class GetDownloadManagerProvider implements Provider<IAttachmentsDownloadManager> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetDownloadManagerProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public IAttachmentsDownloadManager get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getDownloadManager());
      }
    }

    /**
     * Same lazy adapter for the application context, used by the mappers, the file manager, the
     * settings storage and the formatter.
     */
    private static final class GetApplicationContextProvider implements Provider<Context> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetApplicationContextProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getApplicationContext());
      }
    }

    /**
     * Same lazy adapter for the link handler; in this graph only ArticleViewModel takes it.
     */
    private static final class GetLinkHandlerProvider implements Provider<ILinkHandler> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetLinkHandlerProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public ILinkHandler get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getLinkHandler());
      }
    }

    /**
     * Same lazy adapter for the file opener; in this graph only MaterialInfoViewModel takes it.
     */
    private static final class GetFileOpenerProvider implements Provider<IFileOpener> {
      private final IKnowledgeBaseDependencies iKnowledgeBaseDependencies;

      GetFileOpenerProvider(IKnowledgeBaseDependencies iKnowledgeBaseDependencies) {
        this.iKnowledgeBaseDependencies = iKnowledgeBaseDependencies;
      }

      @Override
      public IFileOpener get() {
        return Preconditions.checkNotNullFromComponent(iKnowledgeBaseDependencies.getFileOpener());
      }
    }
  }
}
