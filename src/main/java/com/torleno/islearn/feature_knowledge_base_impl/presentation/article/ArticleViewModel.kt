/*
 * Drives the article screen. init stores the id and title and starts a load; load asks for the
 * material's open info and turns it into a page address or an error screen; reload shows the
 * loader and loads again. Comments and loading do nothing until init has put an id in state. File
 * downloads report only their end, as events.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.article

import androidx.lifecycle.viewModelScope
import com.torleno.core_download_utils.DownloadFileUseCase
import com.torleno.core_download_utils.DownloadState
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * An article, shown as its web page. Opening it is what the server counts as viewing it, so the
 * page address is asked for each time the screen opens, not kept.
 */
internal class ArticleViewModel @Inject constructor(
    initialState: ArticleState,
    private val navigator: IKnowledgeBaseNavigator,
    private val getMaterialOpenInfo: GetMaterialOpenInfoUseCase,
    internal val linkHandler: ILinkHandler,
    private val downloadFile: DownloadFileUseCase,
    private val commentsSourceFactory: IKnowledgeBaseCommentsSourceFactory,
) : SingleStateViewModel<ArticleState, ArticleEvent>(initialState) {

    /** Only the first call loads; a recreated view keeps the page already known. */
    fun init(id: MaterialId, title: String) {
        // A second init, for example after the fragment is recreated with the same arguments,
        // returns here and starts no new request.
        if (currentState.id != null) return
        // The id has to be in state before load runs, because load reads it from there.
        modifyState { copy(id = id, title = title) }
        load()
    }

    fun reload() {
        // Showing the loader first hides the error screen while the new request runs.
        modifyState { copy(screen = ArticleState.Screen.LOADING) }
        load()
    }

    fun openComments() {
        // Before init there is no id, so this call does nothing.
        val id = currentState.id ?: return
        navigator.openComments(commentsSourceFactory.create(id, null, null))
    }

    /** A file the page links to goes to the device's downloads. */
    fun downloadFile(fileName: String, url: String) {
        viewModelScope.launch {
            // Each call starts its own collection in viewModelScope, which ends when the view
            // model is cleared; states other than Complete and Error send no event.
            downloadFile.invoke(fileName, url).collect { state ->
                when (state) {
                    is DownloadState.Complete -> event(ArticleEvent.FileDownloaded)
                    is DownloadState.Error -> event(ArticleEvent.FileDownloadError)
                    else -> Unit
                }
            }
        }
    }

    fun back() = navigator.back()

    private fun load() {
        val id = currentState.id ?: return
        viewModelScope.launch {
            when (val result = getMaterialOpenInfo(id)) {
                is ApiResult.Success -> {
                    // Any of the three kinds that carries a url fills in the page; only Unknown
                    // leaves it null.
                    val url = when (val info = result.data) {
                        is MaterialOpenInfo.Article -> info.url
                        is MaterialOpenInfo.Document -> info.url
                        is MaterialOpenInfo.Link -> info.url
                        MaterialOpenInfo.Unknown -> null
                    }
                    modifyState {
                        // Example: a Document with a url gives CONTENT with that url, while
                        // Unknown gives SERVER_ERROR with the url left null.
                        copy(screen = if (url == null) ArticleState.Screen.SERVER_ERROR else ArticleState.Screen.CONTENT, url = url)
                    }
                }
                is ApiResult.Error -> modifyState {
                    // Only the NoInternet error type gets its own screen; every other failure is
                    // shown as a server error.
                    copy(screen = if (result.errorType == ApiResult.ErrorType.NoInternet) ArticleState.Screen.NO_INTERNET else ArticleState.Screen.SERVER_ERROR)
                }
            }
        }
    }
}
