/*
 * Lets callers build a notification from push extras without knowing which class builds it.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain.factory

import android.os.Bundle
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification

/** Builds the notification a push's data names. */
interface IPushNotificationFactory {
    fun create(extras: Bundle): PushNotification
}
