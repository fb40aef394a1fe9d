/*
 * Maps each content-opening call onto a Screen and pushes it on the root navigator. Apart from
 * that navigator the class keeps no state, and the screens decide which fragment comes up.
 */
package com.torleno.islearn.navigation

import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.corecontent.navigation.IContentNavigator
import com.torleno.islearn.coredomain.model.consts.OpenUrlType
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider

/**
 * Opens the screens that show content items, on the app's stack, so back returns to the screen
 * the item was opened from.
 */
class ContentNavigator(
    private val rootNavigator: RootNavigatorProvider,
) : IContentNavigator {

    /**
     * Has no override, so it is not an IContentNavigator member and only callers that hold
     * ContentNavigator itself can reach it. It passes a path where the override below passes null,
     * and it leaves UrlViewScreen's seventh argument out.
     */
    fun openUrlView(
        contentId: Long,
        path: String?,
        title: String,
        subtitle: String,
        url: String,
        openType: OpenUrlType,
    ) {
        rootNavigator.open(UrlViewScreen(contentId, path, title, subtitle, url, openType))
    }

    /** A course's link item: its name heads the page, its description under it. */
    override fun openUrlView(
        contentId: Long,
        courseId: Long?,
        contentName: String,
        description: String,
        url: String,
        openUrlType: OpenUrlType,
    ) {
        // The path slot gets null and courseId goes last, so a link opened inside a course carries
        // that course; contentName and description fill the slots that the overload above fills
        // with title and subtitle.
        rootNavigator.open(UrlViewScreen(contentId, null, contentName, description, url, openUrlType, courseId))
    }

    override fun openVideoPlayer(
        contentId: Long,
        courseId: Long?,
        contentName: String,
        description: String,
        uriString: String,
        videoPlayUrl: String?,
        reserveUrl: String?,
        mediaType: MediaType,
        contentType: ContentItemType,
        offlinePlayEnabled: Boolean,
        forceStartOffline: Boolean,
    ) {
        // The eleven arguments go to VideoPlayerScreen in the order the method takes them, so a
        // new parameter has to be added to both lists in step.
        rootNavigator.open(
            VideoPlayerScreen(
                contentId, courseId, contentName, description, uriString, videoPlayUrl, reserveUrl,
                mediaType, contentType, offlinePlayEnabled, forceStartOffline
            )
        )
    }

    override fun openISpringView(data: SpringViewData) {
        rootNavigator.open(SpringViewScreen(data))
    }

    override fun openScormView(data: ScormViewData) {
        rootNavigator.open(ScormViewScreen(data))
    }

    override fun openLongreadView(data: LongreadViewData) {
        rootNavigator.open(LongreadViewScreen(data))
    }

    override fun openPdfViewer(fileUri: String, viewData: DocumentViewData) {
        rootNavigator.open(PdfViewerScreen(fileUri, viewData))
    }

    override fun openContentInfo(
        type: ContentItemType,
        contentId: Long,
        contentUid: String?,
        courseId: Long,
        eventUid: String?,
        isTargetView: Boolean,
        needCopyTo: Boolean,
        fromCatalog: Boolean,
    ) {
        // This call only records the arguments; ContentInfoScreen picks the fragment from type and
        // courseId when the screen is shown.
        rootNavigator.open(ContentInfoScreen(type, contentId, contentUid, courseId, eventUid, isTargetView, needCopyTo, fromCatalog))
    }

    override fun openOnlineQuiz(data: OnlineQuizData) {
        rootNavigator.open(OnlineQuizScreen(data))
    }
}
