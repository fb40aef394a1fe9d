/*
 * Represents the push for new unread messages. Unlike the event notifications it overrides neither
 * id nor any template: its title comes from a single string resource, and it uses the Messaging
 * route.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.messaging

import android.content.Context
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class NewUnreadMessagesNotification(override val userId: Long) :
    PushNotification(PushNotificationType.Default.NEW_UNREAD_MESSAGE) {

    override val route = PushNotificationRoute.Messaging

    override fun getTitle(context: Context): String {
        return context.getString(R.string.push_notification_messaging_new_unread_message)
    }
    /**
     * No message text is built here, so the title is the only text this class supplies.
     */
    override fun getMessage(context: Context): String {
        return ""
    }
}
