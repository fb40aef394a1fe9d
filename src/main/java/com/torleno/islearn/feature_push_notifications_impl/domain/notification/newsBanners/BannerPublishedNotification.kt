/*
 * Announces a published banner with a fixed title and no message. The entry is keyed by banner,
 * and a tap opens that banner by uid.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsBanners

import android.content.Context

import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

class BannerPublishedNotification(
    val accountId: String?,
    bannerId: String,
) : PushNotification(PushNotificationType.NewsBanners.BANNER_PUBLISHED) {

    override val id: Int = bannerId.hashCode()
    override val route = PushNotificationRoute.Banner(uid = bannerId)

    override fun getTitle(context: Context): CharSequence = context.getString(R.string.push_notification_banner_published_title)

    /**
     * Always empty, so the tray shows only the title.
     */
    override fun getMessage(context: Context): CharSequence = ""
}

