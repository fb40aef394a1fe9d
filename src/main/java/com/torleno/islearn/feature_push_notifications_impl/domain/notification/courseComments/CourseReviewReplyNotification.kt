/*
 * Tells a user of a reply on a course review. It shares its title, message template and route type
 * with the comment-reply push, but it has a type of its own.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.courseComments

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class CourseReviewReplyNotification(
    override val userUid: String,
    courseUid: String,
    courseReviewId: String,
    courseReviewReplyId: String,
    private val courseReviewReplyText: String,
    private val commentAuthorFirstName: String,
    private val commentAuthorLastName: String,
    private val commentAuthorLogin: String,
) : PushNotification(PushNotificationType.CourseComments.COURSE_REVIEW_REPLY) {

    /**
     * Keyed by reply, so separate replies show as separate entries.
     */
    override val id: Int = courseReviewReplyId.hashCode()
    /**
     * The reply's id fills the route's commentId slot.
     */
    override val route = PushNotificationRoute.CourseComments(
        contentId = courseUid,
        reviewId = courseReviewId,
        commentId = courseReviewReplyId,
    )

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_course_comments_message_title)

    override fun getMessage(context: Context): CharSequence = context.expandTemplate(R.string.push_course_comments_message) {
        // Uses the same name fallback as the comment-reply push: a blank first and last name leave
        // the login.
        replaceTo("name", "$commentAuthorFirstName $commentAuthorLastName".trim().ifEmpty { commentAuthorLogin })
        replaceTo("text", courseReviewReplyText)
    }
}

