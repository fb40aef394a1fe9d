/*
 * Tells the user how many badges they earned, under the shared default title, and a tap leads to
 * the badges screen. There is no id override, so a newer badges push replaces the older entry
 * instead of stacking.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.achievements

import android.content.Context
import com.torleno.islearn.coreutils.expandTemplate.expandTemplate
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class NewBadgesNotification(
    override val userId: Long,
    private val badges: Int,
) : PushNotification(PushNotificationType.Achievements.NEW_BADGES) {

    override val route = PushNotificationRoute.Badges

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.default_push_title)

    /**
     * The count fills the "badges" placeholder through replaceToNumber rather than the string
     * replaceTo.
     */
    override fun getMessage(context: Context): CharSequence =
        context.expandTemplate(R.string.push_notification_new_badges) { replaceToNumber("badges", badges) }
}

