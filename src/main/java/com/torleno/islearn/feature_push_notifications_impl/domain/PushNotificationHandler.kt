/*
 * Logs every push for the debug screen first, then drops those PushNotificationHandleController
 * refuses. PushNotificationFactory builds the rest, which are posted on the single channel with a
 * tap intent that carries the push's extras.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Bundle
import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider
import com.torleno.islearn.feature_push_notifications_impl.R
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugStorage
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory
import javax.inject.Inject

/**
 * Posts a received push to the tray. Only pushes the signed-in user may open are shown; a tap
 * starts the app with the push's data, which PushNavigationHandler then follows.
 */
class PushNotificationHandler @Inject constructor(
    private val context: Context,
    private val applicationIntent: IAppLauncherIntentProvider,
    private val notificationFactory: PushNotificationFactory,
    private val pushNotificationHandleController: PushNotificationHandleController,
    private val pushNotificationDebugStorage: PushNotificationDebugStorage,
) {

    fun handle(data: Bundle) {
        // Logged before the check, so the debug list also shows pushes that were refused.
        pushNotificationDebugStorage.add(data)
        if (!pushNotificationHandleController.canNavigateFromPush(data)) return
        val notification = notificationFactory.create(data)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Called on every push, so the channel exists before the first post without a separate
        // setup step; an existing channel with this id keeps the user's settings.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, context.getString(R.string.push_notificataion_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
        )
        // All the push data rides on the launch intent, so the app reads the same fields the push
        // carried.
        val intent = applicationIntent.getIntent().putExtras(data)
        // The notification id is also the request code, so pushes with different ids get separate
        // pending intents. Two pushes with the same id share one, and FLAG_UPDATE_CURRENT gives it
        // the newer extras; notify with that id also replaces the earlier entry.
        val contentIntent = PendingIntent.getActivity(
            context, notification.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        manager.notify(
            notification.id,
            Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(notification.getTitle(context))
                .setContentText(notification.getMessage(context))
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        )
    }

    companion object {
        /**
         * NotificationsMigration keeps only this channel, so a new id leaves the old channel to be
         * deleted on the next migration.
         */
        const val CHANNEL_ID = "push_notifications"
    }
}
