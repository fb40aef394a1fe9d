/*
 * Puts the course name into the message under the default title. The entry is keyed by course, so
 * recommendations for different courses stack, while a repeat push for one course replaces its
 * entry.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorRecommendations

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.corecontent.domain.Identifier
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** The supervisor recommends a course; a tap opens that course's info. */
class SupervisorCourseInvitationNotification(
    override val userId: Long,
    courseUid: Long,
    private val courseName: String,
) : PushNotification(PushNotificationType.SupervisorRequests.SUPERVISOR_COURSE_INVITATION) {

    /**
     * Long.hashCode folds the 64-bit id into an Int.
     */
    override val id: Int = courseUid.hashCode()
    /**
     * The numeric courseUid is wrapped as Identifier.Id, so the route names the course by number.
     */
    override val route = PushNotificationRoute.ContentInfo(
        contentId = Identifier.Id(courseUid),
        courseId = null,
        isCatalogContent = false,
    )

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    override fun getMessage(context: Context): CharSequence =
        context.expandTemplate(R.string.push_notification_supervisor_requests_course_invitation_message) { replaceTo("title", courseName) }
}

