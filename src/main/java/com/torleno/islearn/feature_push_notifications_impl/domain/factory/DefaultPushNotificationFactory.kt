/*
 * Turns push extras into a notification for a Default type. Unread messages get their own class
 * built from the user id alone, and every other Default type gets a generic one filled from the
 * extras' title, description and addressee fields.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import android.os.Bundle
import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationRoute
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationType
import com.torleno.islearn.feature_push_notifications_impl.domain.description
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.GenericPushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.messaging.NewUnreadMessagesNotification
import com.torleno.islearn.feature_push_notifications_impl.domain.title
import com.torleno.islearn.feature_push_notifications_impl.domain.userId
import com.torleno.islearn.feature_push_notifications_impl.domain.userUid
import javax.inject.Inject

/**
 * Learning and messaging pushes; those without a class of their own lead to the content list. The
 * host's default intent is taken as the component passes it, for pushes that carry no route.
 */
class DefaultPushNotificationFactory @Inject constructor(
    private val defaultNotificationIntentProvider: IDefaultNotificationIntentProvider,
) {

    /**
     * Any Default constant without its own branch falls to the generic case and leads to the
     * content list.
     */
    fun create(extras: Bundle, type: PushNotificationType.Default): PushNotification = when (type) {
        // Only userId is read from the extras for this type; title, description and userUid are
        // not read here.
        PushNotificationType.Default.NEW_UNREAD_MESSAGE -> NewUnreadMessagesNotification(userId = extras.userId)
        else -> GenericPushNotification(
            type = type,
            userId = extras.userId,
            userUid = extras.userUid,
            title = extras.title,
            text = extras.description,
            route = PushNotificationRoute.ContentList,
        )
    }
}
