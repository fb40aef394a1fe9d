// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served): the
// device's token, got once from the push service's cloud stand-in (stubserver.push.PushCloud);
// the pushes sent to it reach the app's FirebaseMessagingService (declared in the manifest with
// the MESSAGING_EVENT action) on the main thread, and the new token does too, as the real
// library does.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import stubserver.push.PushCloud

class FirebaseMessaging private constructor() {

    private val deviceToken: String by lazy {
        PushCloud.register { data -> toAppService { it.onMessageReceived(RemoteMessage(data)) } }
            .also { token -> toAppService { it.onNewToken(token) } }
    }

    val token: Task<String> get() = Task(deviceToken)

    /**
     * Each call builds a new service instance without onCreate, on the main thread; Firebase
     * starts the service and calls it on a worker thread.
     */
    private fun toAppService(call: (FirebaseMessagingService) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            val app = ActivityThread.currentApplication()
            val intent = Intent(FirebaseMessagingService.ACTION).setPackage(app.packageName)
            app.packageManager.queryIntentServices(intent, 0).forEach { resolved ->
                val service = Class.forName(resolved.serviceInfo.name).getDeclaredConstructor().newInstance()
                call((service as FirebaseMessagingService).attach(app))
            }
        }
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
