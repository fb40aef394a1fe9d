// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no reachable
// registry serves: events are accepted and go nowhere, as no line of the app reads them back.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) = Unit

    fun setUserId(id: String?) = Unit

    fun setUserProperty(name: String, value: String?) = Unit

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
