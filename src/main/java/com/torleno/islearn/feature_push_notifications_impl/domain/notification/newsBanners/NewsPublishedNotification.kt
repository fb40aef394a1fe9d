/*
 * Announces a published news item using the text it came with. Each item gets its own entry, and a
 * tap opens it by uid.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.notification.newsBanners

import android.content.Context

import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** The news item's own title and text are shown as they came. */
class NewsPublishedNotification(
    val accountId: String?,
    newsId: String,
    private val title: String,
    private val text: String,
) : PushNotification(PushNotificationType.NewsBanners.NEWS_ITEM_PUBLISHED) {

    override val id: Int = newsId.hashCode()
    override val route = PushNotificationRoute.News(uid = newsId)

    /**
     * Unlike the generic push, a blank title gets no default string here.
     */
    override fun getTitle(context: Context): CharSequence = title

    override fun getMessage(context: Context): CharSequence = text
}

