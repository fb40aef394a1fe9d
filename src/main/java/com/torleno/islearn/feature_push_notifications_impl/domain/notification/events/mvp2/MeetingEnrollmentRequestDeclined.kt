/*
 * Produces the push sent when a meeting enrollment request is declined. It uses the generic
 * default title and a message template that inserts the meeting title. Its id is derived from the
 * meeting id, and it uses the Events route.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp2

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

internal class MeetingEnrollmentRequestDeclined(
    override val userId: Long,
    val meetingId: String,
    val title: String

) : PushNotification(PushNotificationType.Trainings.MEETING_ENROLLMENT_REQUEST_DECLINED) {

    override val id: Int = meetingId.hashCode()
    override val route = PushNotificationRoute.Events

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    /**
     * The "title" key has to match the placeholder name in the string resource, or the meeting
     * title will not appear in the message.
     */
    override fun getMessage(context: Context) = context.expandTemplate(R.string.push_notification_meeting_enrollment_request_declined_message) {
        replaceTo("title", title)
    }
}
