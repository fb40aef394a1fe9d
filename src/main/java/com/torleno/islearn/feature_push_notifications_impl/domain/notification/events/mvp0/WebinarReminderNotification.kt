/*
 * Builds the webinar reminder push. The title comes from a fixed string resource, and the message
 * is a template filled with the webinar title and a formatted start time. The notification id is
 * derived from the webinar id, and the push always uses the Events route.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.events.mvp0

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.coreutils.time.ZonedDateTimeUtils
import org.threeten.bp.ZonedDateTime

internal class WebinarReminderNotification(
    override val userId: Long,
    private val webinarTitle: String,
    private val startDateTime: ZonedDateTime?,
    webinarId: String
) : PushNotification(PushNotificationType.Trainings.WEBINAR_REMINDER) {

    /**
     * The same webinarId always hashes to the same Int, so repeated reminders for one webinar
     * share this id.
     */
    override val id = webinarId.hashCode()
    override val route = PushNotificationRoute.Events

    override fun getTitle(context: Context): String {
        return context.getString(R.string.push_notification_webinar_reminder_title)
    }

    override fun getMessage(context: Context): CharSequence {
        return context.expandTemplate(R.string.push_notification_webinar_reminder_message) {
            replaceTo("title", webinarTitle)
            // startDateTime is passed through as is, even when null, so how a missing time is
            // shown is decided by ZonedDateTimeUtils.formatDateTime.
            replaceTo("date_time", ZonedDateTimeUtils.formatDateTime(context.resources, startDateTime))
        }
    }
}
