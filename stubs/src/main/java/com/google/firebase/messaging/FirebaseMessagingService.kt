// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging, not
// served): the app's service that the messaging library hands new tokens and received pushes to.
// The library finds it in the manifest by the MESSAGING_EVENT action, as the real one does.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) = Unit

    open fun onMessageReceived(message: RemoteMessage) = Unit

    /**
     * Binds nothing here; Firebase's service returns a binder that takes the messaging intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /** The library's way in: a new instance of the app's service, on the app's context. */
    internal fun attach(context: Context): FirebaseMessagingService {
        attachBaseContext(context)
        return this
    }

    internal companion object {
        const val ACTION = "com.google.firebase.MESSAGING_EVENT"
    }
}
