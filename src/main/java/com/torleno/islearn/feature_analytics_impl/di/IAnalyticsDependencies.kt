/*
 * Contract the host app fulfils for the analytics feature, passed to IAnalyticsComponent.init.
 */
package com.torleno.islearn.feature_analytics_impl.di

import android.content.Context

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger

import io.objectbox.BoxStore

import kotlinx.coroutines.flow.Flow

/**
 * What the analytics feature takes from the host app to keep, send and tag its events; the host's
 * app component implements it.
 */
interface IAnalyticsDependencies {
    /**
     * Handed to FirebaseAnalyticsLogger to obtain its FirebaseAnalytics instance.
     */
    val context: Context

    /** Unsent events are kept in the app's store until the network lets them go. */
    val boxStore: BoxStore

    /**
     * Gates logged events on sign-in, tags them with the login, and gives the gateway its account
     * URL and credentials.
     */
    val userProvider: IUserProvider

    val networkStateProvider: INetworkStateProvider

    val analyticsLogger: IAnalyticsLogger

    /** Events are sent while the app is in the foreground. */
    val foregroundFlow: Flow<Boolean>
}
