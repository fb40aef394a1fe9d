/*
 * Decides whether a chapter item opens, checking its content item first and the track's
 * availability last.
 */
package com.torleno.islearn.corecontent.domain.launch

import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType

/**
 * Proctoring is checked first: such an item can't be taken here even when the track opens it.
 * An item of a kind this version doesn't know asks for an update before any lock is shown.
 */
class CourseLaunchHelper : ICourseLaunchHelper {

    override fun launchErrorOrNull(chapterItem: CourseItem.ChapterItem): LaunchError? {
        val item = chapterItem.userContentItem
        // The order sets precedence: a proctored item that is also locked reports PROCTORING, not
        // NOT_AVAILABLE.
        return when {
            item.isProctoringEnabled -> LaunchError.PROCTORING
            item.type == ContentItemType.UNDEF -> LaunchError.NEED_APP_UPDATE
            // Null means nothing blocks the item.
            !chapterItem.isAvailable -> LaunchError.NOT_AVAILABLE
            else -> null
        }
    }
}
