/*
 * Lists what the feature needs from outside: context, user and network state, analytics, coroutine
 * contexts, navigators and a feature toggle. The component exposes each of these to the feature's
 * classes by type.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.di

import android.content.Context

import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator

/** What the supervisor requests feature takes from the host app; the app component implements it. */
interface ISupervisorRequestsDependencies {
    /**
     * This is the Context the module's image loader is built from.
     */
    val applicationContext: Context

    val userProvider: IUserProvider

    val networkStateProvider: INetworkStateProvider

    val analyticsLogger: IAnalyticsLogger

    /**
     * All three repositories run their gateway calls on its io context.
     */
    val coroutineContextProvider: CoroutineContextProvider

    val baseBackNavigator: IBaseBackNavigator

    val supervisorRequestsNavigator: ISupervisorRequestsNavigator

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
}
