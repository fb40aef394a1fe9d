/*
 * The sealed result of a launch, so a when over it must handle every outcome. Seven kinds open a
 * screen or file with their view data; Refused carries a LaunchError and Failed a DomainError.
 */
package com.torleno.islearn.corecontent.domain.launch

import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.coredomain.model.consts.DomainError

/** What launching an item comes to: the screen or file it opens, or why it doesn't open. */
sealed class ContentLaunch {
    /**
     * Used for both video and audio; the view data's mediaType tells them apart.
     */
    data class Media(val data: MediaViewData) : ContentLaunch()
    data class Link(val data: UrlViewData) : ContentLaunch()
    data class SpringCourse(val data: SpringViewData) : ContentLaunch()
    data class Longread(val data: LongreadViewData) : ContentLaunch()
    /**
     * LaunchContentLegacyUseCase passes the same path here and as the view data's uriString.
     */
    data class ContentFile(val filePath: String, val data: DocumentViewData) : ContentLaunch()
    data class Homework(val data: HomeworkViewData) : ContentLaunch()
    /**
     * Holds the online address, not a file.
     */
    data class OnlineQuiz(val data: OnlineQuizData) : ContentLaunch()

    /** The item can't be taken here. */
    data class Refused(val error: LaunchError) : ContentLaunch()

    /** The item's files could not be brought to the device. */
    data class Failed(val error: DomainError) : ContentLaunch()
}
