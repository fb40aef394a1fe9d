/*
 * Hands the push service's callbacks to the push notifications feature, fetching its component
 * through IPushNotificationsComponent.get() on each call. A new token goes straight to the
 * feature's repository. A message's data map is copied into a Bundle before the feature's
 * decorator handles it; the message's notification block is not read here.
 */
package com.torleno.islearn.app

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.platform_services_common.IPushTokenSource

/**
 * The app's receiver of the push service: a new token is registered for the signed-in user, and a
 * received push is marked with that user and shown in the tray.
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        IPushNotificationsComponent.get().getRepository().onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = Bundle()
        // Every key and value is put as a string, and an empty data map still yields a Bundle that
        // is handed on.
        message.data.forEach { (key, value) -> data.putString(key, value) }
        IPushNotificationsComponent.get().getPushUserUidDecorator().handle(data)
    }

    /** The push service's token, as the push feature asks for it. */
    object TokenSource : IPushTokenSource {
        override fun requestToken(onToken: (String) -> Unit) {
            // onToken runs only when the token task succeeds; if it fails, the caller is never
            // called back.
            FirebaseMessaging.getInstance().token.addOnSuccessListener { onToken(it) }
        }
    }
}
