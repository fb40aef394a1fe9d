/*
 * Dispatches each kind of course content to the screen or app that opens it, turning view data
 * into calls on the content navigator or, for non-PDF files, on the file opener. Every navigation
 * or file-opening call goes through withMain, which switches to the provider's main coroutine
 * context first, so callers may invoke these suspend methods from any dispatcher. The class holds
 * only its injected dependencies and keeps no mutable state, so calls need no particular order.
 */
package com.torleno.islearn.domain.contentInfo

import com.torleno.islearn.corecontent.IPdfViewerFeatureToggle
import com.torleno.islearn.corecontent.domain.IContentLauncher
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.files.FileUtils
import kotlinx.coroutines.withContext

class ContentLauncher(
    private val contentNavigator: IContentNavigator,
    private val fileOpener: IFileOpener,
    private val pdfViewerFeatureToggle: IPdfViewerFeatureToggle,
    private val coroutineContextProvider: CoroutineContextProvider,
) : IContentLauncher {

    override suspend fun openMedia(data: MediaViewData) = withMain {
        // Offline playback is always allowed here, and forceStartOffline follows data.isOffline;
        // the description is always passed empty.
        contentNavigator.openVideoPlayer(
            contentId = data.contentId,
            courseId = data.courseId,
            contentName = data.title,
            description = "",
            uriString = data.uriString,
            videoPlayUrl = data.mainOnlineUrl,
            reserveUrl = data.reserveUrl,
            mediaType = data.mediaType,
            contentType = data.contentType,
            offlinePlayEnabled = true,
            forceStartOffline = data.isOffline
        )
    }

    override suspend fun openLink(data: UrlViewData) = withMain {
        // The link is opened as LINK_CONTENT with an empty name and description, so the URL view
        // gets nothing to show beyond the URL itself.
        contentNavigator.openUrlView(
            contentId = data.contentId,
            courseId = data.courseId,
            contentName = "",
            description = "",
            url = data.uriString,
            openUrlType = OpenUrlType.LINK_CONTENT
        )
    }

    override suspend fun openSpringCourse(data: SpringViewData) = withMain {
        contentNavigator.openISpringView(data)
    }

    override suspend fun openScormCourse(data: ScormViewData) = withMain {
        contentNavigator.openScormView(data)
    }

    override suspend fun openLongread(data: LongreadViewData) = withMain {
        contentNavigator.openLongreadView(data)
    }

    override suspend fun openContentFile(filePath: String, data: DocumentViewData) {
        val extension = FileUtils.getFilenameExtension(filePath)
        // Only an extension equal to "pdf" with the toggle enabled picks the built-in viewer; for
        // example, a .pdf file with the toggle off or a .docx file goes to openDocument.
        val isPdfFileSupportedToOpen =
            extension == "pdf" && pdfViewerFeatureToggle.isEnabled()

        if (isPdfFileSupportedToOpen) {
            openPdfDocument(filePath, data)
        } else {
            openDocument(filePath)
        }
    }

    /**
     * Opens the file through the file opener, which copies it to the cache first.
     *
     * @param filePath file path to open
     */

    private suspend fun openDocument(filePath: String) = withMain {
        fileOpener.openWithCopyToCache(filePath)
    }

    /**
     * Opens a pdf file in the built-in pdf viewer.
     * @param viewData the model class that contains information about course content required for
     *   opening course
     */

    private suspend fun openPdfDocument(filePath: String, viewData: DocumentViewData) = withMain {
        // The file path is handed over unchanged as the viewer's fileUri.
        contentNavigator.openPdfViewer(fileUri = filePath, viewData = viewData)
    }

    override suspend fun openHomework(data: HomeworkViewData) = withMain {
        // A null courseId is sent as -1L, and homework opened this way has no event, is not a
        // target view and is not copied.
        contentNavigator.openContentInfo(
            type = ContentItemType.HOMEWORK,
            contentId = data.contentId,
            contentUid = data.contentUid,
            courseId = data.courseId ?: -1L,
            eventUid = null,
            isTargetView = false,
            needCopyTo = false
        )
    }

    override suspend fun openOnlineQuiz(data: OnlineQuizData) = withMain {
        contentNavigator.openOnlineQuiz(data)
    }

    /**
     * The action is a plain, non-suspending lambda, so it runs to completion on the main context
     * while the caller suspends; its Unit result is what each open method returns.
     */
    private suspend fun withMain(action: () -> Unit) {
        withContext(coroutineContextProvider.main) {
            action()
        }
    }

}
