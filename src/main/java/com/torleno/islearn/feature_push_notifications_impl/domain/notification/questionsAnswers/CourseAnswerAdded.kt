/*
 * Puts the author's name and the question title into the message under the default title. It
 * carries both userUid and userId, while most pushes here set only one. The entry is keyed by
 * answer, so separate answers stack as separate entries.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.questionsAnswers

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** An answer to the user's question in a course; a tap opens the course at that answer. */
class CourseAnswerAdded(
    override val userUid: String?,
    override val userId: Long,
    courseUid: String,
    answerId: String,
    private val authorName: String,
    private val questionTitle: String,
) : PushNotification(PushNotificationType.QuestionsAnswers.COURSE_ANSWER_ADDED) {

    override val id: Int = answerId.hashCode()
    /**
     * courseUid is passed as the route's courseId, and the answer id goes along so the route names
     * that exact answer.
     */
    override val route = PushNotificationRoute.QuestionsAnswers(courseId = courseUid, answerId = answerId)

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    override fun getMessage(context: Context): CharSequence = context.expandTemplate(R.string.push_questions_answers_message) {
        replaceTo("name", authorName)
        replaceTo("title", questionTitle)
    }
}

