/*
 * Reminds a supervisor under a fixed title. The message is drawn at random from a string array,
 * and a tap leads to the supervisor dashboard.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.supervisorDashboard

import android.content.Context
import com.torleno.islearn.feature_analytics_api.abTesting.SupervisorReminderType
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** The reminder's wording is one of the neutral texts, a different one each time. */
class SupervisorReminderPushNotification(
    override val userUid: String,
    val reminderType: SupervisorReminderType,
) : PushNotification(PushNotificationType.SupervisorDashboard.SUPERVISOR_REMINDER) {

    override val route = PushNotificationRoute.SupervisorDashboard

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_notification_reminder_title)

    /**
     * random() picks again on each call, so two calls may give different texts. On an empty array
     * it throws NoSuchElementException.
     */
    override fun getMessage(context: Context): CharSequence =
        context.resources.getStringArray(R.array.push_supervisor_reminder_neutral_1).random()
}

