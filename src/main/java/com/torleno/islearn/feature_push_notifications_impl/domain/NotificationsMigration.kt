/*
 * Deletes every notification channel except the one PushNotificationHandler posts to, then calls
 * registerToken, which posts only when the stored uid differs from the signed-in user's.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.app.NotificationManager
import android.content.Context
import com.torleno.islearn.feature_push_notifications_api.INotificationsMigration
import com.torleno.islearn.feature_push_notifications_impl.data.PushNotificationsRepository

/**
 * Run once after an update: pushes now go to one channel, so the channels of older versions are
 * taken off the device, and the token is registered again for the signed-in user.
 */
class NotificationsMigration(
    private val context: Context,
    private val repository: PushNotificationsRepository,
) : INotificationsMigration {

    fun migrate() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The current channel is kept, so the user's settings for it survive.
        manager.notificationChannels
            .filter { it.id != PushNotificationHandler.CHANNEL_ID }
            .forEach { manager.deleteNotificationChannel(it.id) }
        repository.registerToken()
    }
}
