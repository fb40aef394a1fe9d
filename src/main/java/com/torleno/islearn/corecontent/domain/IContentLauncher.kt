/*
 * One suspend opener for each kind of content, each taking that kind's view data. A caller picks
 * the method by the item's kind and waits for it to finish.
 */
package com.torleno.islearn.corecontent.domain

import com.torleno.islearn.corecontent.domain.model.DocumentViewData
import com.torleno.islearn.corecontent.domain.model.HomeworkViewData
import com.torleno.islearn.corecontent.domain.model.LongreadViewData
import com.torleno.islearn.corecontent.domain.model.MediaViewData
import com.torleno.islearn.corecontent.domain.model.OnlineQuizData
import com.torleno.islearn.corecontent.domain.model.SpringViewData
import com.torleno.islearn.corecontent.domain.model.UrlViewData
import com.torleno.islearn.corecontent.domain.scorm.ScormViewData

/** Opens a content item on the screen or in the app that shows its kind. */
interface IContentLauncher {
    suspend fun openMedia(data: MediaViewData)

    suspend fun openLink(data: UrlViewData)

    suspend fun openSpringCourse(data: SpringViewData)

    suspend fun openScormCourse(data: ScormViewData)

    suspend fun openLongread(data: LongreadViewData)

    /**
     * The only opener that takes a file path as well as the item's data.
     */
    suspend fun openContentFile(filePath: String, data: DocumentViewData)

    suspend fun openHomework(data: HomeworkViewData)

    suspend fun openOnlineQuiz(data: OnlineQuizData)
}
