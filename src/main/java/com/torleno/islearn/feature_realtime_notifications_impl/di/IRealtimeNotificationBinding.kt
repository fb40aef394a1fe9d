/*
 * A Dagger binding that supplies CentrifugoMessagingSubscription wherever IMessagingSubscription
 * is injected, without a provider method.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.di

import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_impl.data.CentrifugoMessagingSubscription
import dagger.Binds
import dagger.Module

@Module
interface IRealtimeNotificationBinding {

    @Binds
    fun bindMessagingSubscription(subscription: CentrifugoMessagingSubscription): IMessagingSubscription
}
