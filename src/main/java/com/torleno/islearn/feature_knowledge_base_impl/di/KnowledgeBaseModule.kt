/*
 * Dagger module that supplies each knowledge base screen's starting state from its default()
 * factory. It also builds helper objects from what the host provides: context, OkHttp client,
 * coroutine contexts, analytics logger and download manager. No method here carries a scope, so
 * every injection runs the method again.
 */
package com.torleno.islearn.feature_knowledge_base_impl.di

import android.content.Context
import com.torleno.core_download_utils.DownloadFileUseCase
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.coreremote.web.JsInjector
import com.torleno.islearn.coreremote.web.WebPageLoader
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.files.FileSizeStringFormatter
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_knowledge_base_impl.presentation.article.ArticleState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.downloads.DownloadsState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.folder.FolderState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.info.MaterialInfoState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.knowledgeBase.KnowledgeBaseState
import com.torleno.islearn.feature_knowledge_base_impl.presentation.search.SearchState
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * The screens' first states and the objects built from the host's plain ones. The scope outlives
 * the screens, so a download started on one goes on after it closes.
 */
@Module
internal class KnowledgeBaseModule {

    /**
     * Unscoped, so each request calls default() again rather than reusing an earlier result.
     */
    @Provides
    fun knowledgeBaseState(): KnowledgeBaseState = KnowledgeBaseState.default()

    @Provides
    fun workspaceState(): FolderState = FolderState.default()

    @Provides
    fun downloadsState(): DownloadsState = DownloadsState.default()

    @Provides
    fun searchState(): SearchState = SearchState.default()

    @Provides
    fun articleState(): ArticleState = ArticleState.default()

    @Provides
    fun materialInfoState(): MaterialInfoState = MaterialInfoState.default()

    /**
     * SupervisorJob lets a failing child coroutine end alone without cancelling its siblings or
     * the scope, and the children run on the provider's io context. Each injection gets its own
     * scope and job, so cancelling one holder's scope leaves the others running.
     */
    @Provides
    fun coroutineScope(coroutineContextProvider: CoroutineContextProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineContextProvider.io)

    /**
     * Wraps the host's download manager in a new DownloadFileUseCase on each request.
     */
    @Provides
    fun downloadFileUseCase(downloadManager: IAttachmentsDownloadManager): DownloadFileUseCase =
        DownloadFileUseCase(downloadManager)

    @Provides
    fun fileSizeStringFormatter(context: Context): FileSizeStringFormatter = FileSizeStringFormatter(context)

    @Provides
    fun permissionSettings(context: Context): PermissionsSettings = PermissionsSettings(context)

    @Provides
    fun webPageLoader(
        okHttpClient: OkHttpClient,
        coroutineContextProvider: CoroutineContextProvider,
        analyticsLogger: IAnalyticsLogger,
    ): WebPageLoader = WebPageLoader(okHttpClient, coroutineContextProvider, analyticsLogger)

    /**
     * webPageLoader is unscoped, so every JsInjector receives a WebPageLoader of its own.
     */
    @Provides
    fun jsInjector(webPageLoader: WebPageLoader): JsInjector = JsInjector(webPageLoader)
}
