/*
 * Greets a user on their birthday with a fixed title and a message that includes their first name,
 * and a tap leads to the birthday screen. The recipient is named only by uid, so userId keeps the
 * base default of 0.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.birthday

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class BirthdayGreetingPushNotification(
    override val userUid: String?,
    private val firstName: String,
) : PushNotification(PushNotificationType.Birthday.HAPPY_BIRTHDAY) {

    override val route = PushNotificationRoute.Birthday

    /**
     * The title leaves out the name. Only the message uses firstName.
     */
    override fun getTitle(context: Context): CharSequence =
        context.getString(R.string.push_notification_happy_birthday_title_without_name)

    override fun getMessage(context: Context): CharSequence =
        context.expandTemplate(R.string.push_notification_happy_birthday_message) { replaceTo("name", firstName) }
}

