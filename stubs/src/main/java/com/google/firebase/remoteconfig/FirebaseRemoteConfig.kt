// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no reachable
// registry serves: no remote values are ever fetched, so every switch reads its static default.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfig private constructor() {

    /** The static default of a boolean key with no fetched value, as the library answers. */
    fun getBoolean(key: String): Boolean = false

    companion object {
        private val instance = FirebaseRemoteConfig()

        /**
         * Answers without an initialized FirebaseApp, where Firebase throws.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
