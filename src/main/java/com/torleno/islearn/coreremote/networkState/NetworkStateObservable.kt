/*
 * Holds only the connectivity service of the application context, so keeping this object never
 * retains an activity.
 */
package com.torleno.islearn.coreremote.networkState

import android.content.Context
import android.net.ConnectivityManager

/**
 * Reads the device's connection from the system on each call, so a change is seen at once.
 */
class NetworkStateObservable(context: Context) : INetworkStateProvider {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * No active network gives null, and != true counts that as offline too.
     */
    @Suppress("DEPRECATION")
    override fun isOffline(): Boolean = connectivityManager.activeNetworkInfo?.isConnected != true
}
