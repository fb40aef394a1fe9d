// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no reachable
// registry serves: reported errors are accepted and go nowhere, as no line of the app reads them back.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) = Unit

    fun setUserId(identifier: String) = Unit

    companion object {
        private val instance = FirebaseCrashlytics()

        /**
         * Answers without an initialized FirebaseApp, where Firebase throws.
         */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
