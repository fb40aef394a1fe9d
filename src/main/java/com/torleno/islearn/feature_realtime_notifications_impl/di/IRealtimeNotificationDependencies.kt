package com.torleno.islearn.feature_realtime_notifications_impl.di

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider

/**
 * What the realtime notifications feature takes from the host app; the app component implements it.
 */
interface IRealtimeNotificationDependencies {

    /** The realtime server and the right to listen on it are asked of the signed-in user's account. */
    val userProvider: IUserProvider
}
