/*
 * Drives the material info screen. init subscribes to the cached material in the repository and
 * starts a server refresh, and every cached copy is mapped to view state and remembered in
 * mMaterial for the actions. Each action branches on that latest copy: it opens articles in the
 * reader, saved documents from the device and links through a URL fetched on demand, or it starts,
 * stops or removes downloads and toggles bookmarks. Outcomes that should not stay on screen, such
 * as errors after content is shown, go out as MaterialInfoEvent.
 */
package com.torleno.islearn.feature_knowledge_base_impl.presentation.info

import androidx.lifecycle.viewModelScope
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.viewmodel.SingleStateViewModel
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.KnowledgeBaseDocumentDownloader
import com.torleno.islearn.feature_knowledge_base_impl.domain.comments.IKnowledgeBaseCommentsSourceFactory
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseObserveRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.BookmarkState
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialType
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.AddBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ManageDownloadsUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshBookmarksUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RefreshContentInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.RemoveBookmarkUseCase
import com.torleno.islearn.feature_knowledge_base_impl.navigation.IKnowledgeBaseNavigator
import com.torleno.islearn.feature_knowledge_base_impl.navigation.KnowledgeBaseArticleScreen
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A material's details and what can be done with it. The cached details show at once; the
 * screen asks the server again on opening, and only without a cached copy does a failure replace
 * the details.
 */
internal class MaterialInfoViewModel @Inject constructor(
    initialState: MaterialInfoState,
    private val userProvider: IUserProvider,
    private val refreshContentInfo: RefreshContentInfoUseCase,
    private val refreshBookmarks: RefreshBookmarksUseCase,
    private val repository: IKnowledgeBaseObserveRepository,
    private val navigator: IKnowledgeBaseNavigator,
    private val mapper: MaterialInfoMapper,
    private val fileOpener: IFileOpener,
    private val documentDownloader: KnowledgeBaseDocumentDownloader,
    private val manageDownloads: ManageDownloadsUseCase,
    private val getMaterialOpenInfo: GetMaterialOpenInfoUseCase,
    private val removeBookmark: RemoveBookmarkUseCase,
    private val addBookmark: AddBookmarkUseCase,
    private val commentsSourceFactory: IKnowledgeBaseCommentsSourceFactory,
) : SingleStateViewModel<MaterialInfoState, MaterialInfoEvent>(initialState) {

    /**
     * Latest material from the repository, null until the first non-null emission. Until then
     * open, download, toggleBookmark and share do nothing, while the id-based actions already work
     * once init has set the id.
     */
    private var mMaterial: KbContent.Material? = null

    /** Only the first call loads; a recreated view keeps what is shown. */
    fun init(id: MaterialId) {
        if (currentState.id != null) return
        // The id must be in state before refresh() runs, since refresh returns early on a null id.
        modifyState { copy(id = id) }
        // Null emissions are dropped, so a material missing from the cache keeps whatever screen
        // is showing, LOADING at first, instead of clearing the details.
        repository.observeMaterial(id)
            .filterNotNull()
            .onEach { material ->
                mMaterial = material
                // A cached copy replaces any error screen that refresh set earlier and switches to
                // CONTENT.
                modifyState { copy(screen = MaterialInfoState.Screen.CONTENT, info = mapper.map(material)) }
            }
            .launchIn(viewModelScope)
        refresh()
    }

    fun refresh() {
        val id = currentState.id ?: return
        viewModelScope.launch {
            // Bookmarks are refreshed first and their outcome is ignored; refreshContentInfo waits
            // for them to finish.
            if (userProvider.features.isKnowledgeBaseBookmarksEnabled) refreshBookmarks()
            // On success the state is left alone; the screen only changes through the
            // observeMaterial collection started in init.
            val screen = when (refreshContentInfo(id)) {
                is GetMaterialResult.Success -> return@launch
                GetMaterialResult.Error.NOT_FOUND -> MaterialInfoState.Screen.NOT_FOUND
                GetMaterialResult.Error.NO_ACCESS -> MaterialInfoState.Screen.NO_ACCESS
                GetMaterialResult.Error.NO_INTERNET -> MaterialInfoState.Screen.NO_INTERNET
                GetMaterialResult.Error.UNKNOWN -> MaterialInfoState.Screen.SERVER_ERROR
            }
            // Example: NO_INTERNET with nothing cached shows the NO_INTERNET screen, but with
            // details shown it only sends ShowNoInternetError. Once details are shown, every other
            // error, NOT_FOUND and NO_ACCESS included, becomes ShowServerError.
            if (currentState.info == null) {
                modifyState { copy(screen = screen) }
            } else if (screen == MaterialInfoState.Screen.NO_INTERNET) {
                event(MaterialInfoEvent.ShowNoInternetError)
            } else {
                event(MaterialInfoEvent.ShowServerError)
            }
        }
    }

    /**
     * A saved document opens from the device; one not saved yet is saved first. Articles open in
     * the feature's own reader, links in the browser.
     */
    fun open() {
        val material = mMaterial ?: return
        viewModelScope.launch {
            when (material.type) {
                MaterialType.Article -> navigator.openScreen(KnowledgeBaseArticleScreen(material.id, material.name))
                is MaterialType.Document -> {
                    // A stored path means the file is on the device, so it opens directly. With no
                    // path, download() starts a download only when the latest state is
                    // NotDownloaded, so a tap during a download does nothing.
                    val path = repository.getDownloadedFilePath(material.id)
                    if (path != null) fileOpener.open(File(path)) else download()
                }
                is MaterialType.Link, MaterialType.Unknown -> openUrl(material.id)
            }
        }
    }

    fun download() {
        val material = mMaterial ?: return
        // Only NotDownloaded starts a download; Downloading and Downloaded are ignored, so
        // repeated taps do not call the downloader again once mMaterial reports a download.
        if (material.downloadingState == MaterialDownloadingState.NotDownloaded) documentDownloader.download(material)
    }

    fun stopDownload() {
        val id = currentState.id ?: return
        // Works from the id alone, so it can cancel before the details have loaded.
        documentDownloader.cancelDownload(id)
    }

    fun removeFromDownloads() {
        val id = currentState.id ?: return
        viewModelScope.launch { manageDownloads.removeFromDownloads(id) }
    }

    fun toggleBookmark() {
        val material = mMaterial ?: return
        viewModelScope.launch {
            // The direction comes from the cached state at tap time, and the success message names
            // what was asked: a Marked material calls removeBookmark and then sends
            // ShowBookmarkRemoved.
            val isMarked = material.bookmarkState is BookmarkState.Marked
            val result = if (isMarked) removeBookmark(material.id) else addBookmark(material.id)
            // On error only NoInternet gets its own message; any other error type shows the server
            // error.
            when (result) {
                is ApiResult.Success -> event(if (isMarked) MaterialInfoEvent.ShowBookmarkRemoved else MaterialInfoEvent.ShowBookmarkAdded)
                is ApiResult.Error -> event(
                    if (result.errorType == ApiResult.ErrorType.NoInternet) MaterialInfoEvent.ShowNoInternetError
                    else MaterialInfoEvent.ShowServerError
                )
            }
        }
    }

    fun share() {
        val link = mMaterial?.shareLink ?: return
        event(MaterialInfoEvent.Share(link))
    }

    fun openComments() {
        val id = currentState.id ?: return
        navigator.openComments(commentsSourceFactory.create(id, null, null))
    }

    fun back() = navigator.back()

    private suspend fun openUrl(id: MaterialId) {
        // Asks the server how to open the material and sends its URL to the view. Only Link and
        // Unknown types reach here from open(), yet any returned kind that carries a URL is
        // followed, and MaterialOpenInfo.Unknown shows the server error.
        when (val result = getMaterialOpenInfo(id)) {
            is ApiResult.Success -> when (val info = result.data) {
                is MaterialOpenInfo.Link -> event(MaterialInfoEvent.OpenUrl(info.url))
                is MaterialOpenInfo.Article -> event(MaterialInfoEvent.OpenUrl(info.url))
                is MaterialOpenInfo.Document -> event(MaterialInfoEvent.OpenUrl(info.url))
                MaterialOpenInfo.Unknown -> event(MaterialInfoEvent.ShowServerError)
            }
            is ApiResult.Error -> event(
                if (result.errorType == ApiResult.ErrorType.NoInternet) MaterialInfoEvent.ShowNoInternetError
                else MaterialInfoEvent.ShowServerError
            )
        }
    }
}
