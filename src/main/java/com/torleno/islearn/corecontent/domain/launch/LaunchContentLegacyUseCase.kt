/*
 * Turns a content item into a ContentLaunch in two stages. A check by kind refuses the item or
 * answers at once for online kinds. For file kinds, a download reports progress through onProgress
 * and waits on the repository's loading state, and the first downloaded file then decides the view
 * data.
 */
package com.torleno.islearn.corecontent.domain.launch

import com.torleno.islearn.corecontent.domain.ILaunchContentLegacyUseCase
import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ProgressMode
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.feature_downloader_api.IDownloader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import java.io.File

/**
 * Launches an item by its kind. Proctored items and kinds this version doesn't know are refused
 * before anything is fetched. Links and quizzes open online at the item's address; the other
 * kinds the app opens play from their files, so those are downloaded first (through the app's one
 * downloader, so the item's download icon shows the same progress) and the launch waits for them.
 */
class LaunchContentLegacyUseCase(
    private val contentRepository: IContentRepository,
    private val downloader: IDownloader,
) : ILaunchContentLegacyUseCase {

    /**
     * Refusals and failed downloads come back as Refused or Failed values; courseId is copied
     * unchanged into whichever view data is built.
     */
    override suspend fun invoke(
        item: ContentItem,
        courseId: Long?,
        onProgress: (LoadingProgressData?) -> Unit,
    ): ContentLaunch {
        // Checked before the type, so a proctored item of any kind is refused.
        if (item.isProctoringEnabled) return ContentLaunch.Refused(LaunchError.PROCTORING)
        val url = item.contentUrl
        // Used as a statement: every branch that can answer returns, and only file kinds fall
        // through to the download below.
        when (item.type) {
            ContentItemType.UNDEF -> return ContentLaunch.Refused(LaunchError.NEED_APP_UPDATE)
            ContentItemType.HOMEWORK -> return ContentLaunch.Homework(HomeworkViewData(item.id, item.uid, courseId))
            // A link without an address is refused rather than opened empty.
            ContentItemType.LINK -> return url?.let { ContentLaunch.Link(UrlViewData(item.id, courseId, it)) }
                ?: ContentLaunch.Refused(LaunchError.UNSUPPORTED_ON_MOBILE)
            ContentItemType.QUIZ, ContentItemType.SURVEY -> return url?.let { ContentLaunch.OnlineQuiz(OnlineQuizData(item.id, courseId, item.title, it)) }
                ?: ContentLaunch.Refused(LaunchError.UNSUPPORTED_ON_MOBILE)
            else -> if (item.type !in FILE_TYPES) return ContentLaunch.Refused(LaunchError.UNSUPPORTED_ON_MOBILE)
        }
        // Only the first file is used; no file at all, or a download that failed or stopped, gives
        // Failed with UNKNOWN_ERROR.
        val file = downloadedFiles(item, onProgress).firstOrNull() ?: return ContentLaunch.Failed(DomainError.UNKNOWN_ERROR)
        return when (item.type) {
            // Played from the local path with no online urls, which is why isOffline is true.
            ContentItemType.VIDEO, ContentItemType.AUDIO -> ContentLaunch.Media(
                MediaViewData(
                    item.id, courseId, item.title, file.path, null, null,
                    if (item.type == ContentItemType.VIDEO) MediaType.VIDEO else MediaType.AUDIO, item.type, isOffline = true,
                )
            )
            // A slide course is opened from the folder that holds its first file; a file with no
            // parent gives an empty path.
            ContentItemType.COURSE -> ContentLaunch.SpringCourse(SpringViewData(item.id, courseId, item.title, file.parent.orEmpty()))
            ContentItemType.LONGREAD -> ContentLaunch.Longread(LongreadViewData(item.id, courseId, item.title, file.path))
            else -> ContentLaunch.ContentFile(file.path, DocumentViewData(item.id, courseId, item.title, file.path))
        }
    }

    /** The item's files, downloaded first when they aren't on the device; none when that fails or is stopped. */
    private suspend fun downloadedFiles(item: ContentItem, onProgress: (LoadingProgressData?) -> Unit): List<File> {
        // Tests the item as it was passed in; an item already DOWNLOADED skips straight to listing
        // its files.
        if (item.loadingState != LoadingState.DOWNLOADED) {
            downloader.download(item.id)
            // Watches the item until it is gone or its state is in DOWNLOAD_ENDS, reporting each
            // state first, the last one included. For example, 40 percent is reported as 40 of 100
            // bytes and 0 of 1 files.
            val done = contentRepository.contentItemFlow(item.id)
                .onEach { it?.let { now -> onProgress(LoadingProgressData(now.loadingPercent.toLong(), 100, 0, 1, ProgressMode.FILE_UPLOAD)) } }
                .first { it == null || it.loadingState in DOWNLOAD_ENDS }
            // Clears the progress display however the wait ended.
            onProgress(null)
            // A removed item (null), or a download that ended FAILED or IDLE, yields no files.
            if (done?.loadingState != LoadingState.DOWNLOADED) return emptyList()
        }
        return downloader.downloadedFiles(item.id)
    }

    private companion object {
        /**
         * The kinds opened from downloaded files; the online kinds and HOMEWORK are answered
         * earlier.
         */
        val FILE_TYPES = setOf(
            ContentItemType.COURSE, ContentItemType.PRESENTATION, ContentItemType.DOCUMENT, ContentItemType.BOOK,
            ContentItemType.SPREADSHEET, ContentItemType.IMAGE, ContentItemType.VIDEO, ContentItemType.AUDIO,
            ContentItemType.LONGREAD, ContentItemType.LEARNING_MATERIAL,
        )

        /** A download ends done, failed, or stopped (its files dropped). */
        val DOWNLOAD_ENDS = setOf(LoadingState.DOWNLOADED, LoadingState.FAILED, LoadingState.IDLE)
    }
}
