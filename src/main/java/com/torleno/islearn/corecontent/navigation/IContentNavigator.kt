/*
 * Declares one entry per viewer a content item can open on; the caller picks the method by the
 * item's kind and passes the ids that tie the viewer back to the item and, when it is opened
 * inside a course, to that course.
 */
package com.torleno.islearn.corecontent.navigation

import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaType
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData
import com.torleno.islearn.coredomain.model.consts.OpenUrlType

/** The screens content items open on. */
interface IContentNavigator {
    /**
     * Takes the local uriString alongside optional online play and reserve URLs, with flags for
     * offline play; mediaType and contentType let one player serve more than one kind of item.
     */
    fun openVideoPlayer(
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
    )

    fun openUrlView(
        contentId: Long,
        courseId: Long?,
        contentName: String,
        description: String,
        url: String,
        openUrlType: OpenUrlType,
    )

    fun openISpringView(data: SpringViewData)

    fun openScormView(data: ScormViewData)

    fun openLongreadView(data: LongreadViewData)

    /**
     * fileUri points at the document's file; viewData carries what the viewer shows about the
     * item.
     */
    fun openPdfViewer(fileUri: String, viewData: DocumentViewData)

    /** [fromCatalog] when opened from the catalog, where the learner may not have the item yet. */
    fun openContentInfo(
        type: ContentItemType,
        contentId: Long,
        contentUid: String?,
        courseId: Long,
        eventUid: String?,
        isTargetView: Boolean,
        needCopyTo: Boolean,
        fromCatalog: Boolean = false,
    )

    fun openOnlineQuiz(data: OnlineQuizData)
}
