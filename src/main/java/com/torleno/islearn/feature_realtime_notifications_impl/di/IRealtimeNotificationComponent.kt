/*
 * Keeps the realtime notifications feature's single Dagger component in a companion field. init
 * builds it from the host's dependencies, and get hands it out afterwards, so init must run before
 * any get, and every caller of get then receives the same component and its subscription.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.di

import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import dagger.Component
import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * One component per process: the messaging features share one subscription, so each notification
 * reaches all of them.
 */
@FeatureScope
@Component(modules = [RealtimeNotificationModule::class, IRealtimeNotificationBinding::class], dependencies = [IRealtimeNotificationDependencies::class])
interface IRealtimeNotificationComponent {

    fun provideMessagingSubscriptionProvider(): IMessagingSubscription

    companion object {
        private var mComponent: IRealtimeNotificationComponent? = null

        fun init(dependencies: IRealtimeNotificationDependencies) {
            mComponent = DaggerIRealtimeNotificationComponent.builder()
                .iRealtimeNotificationDependencies(dependencies)
                .build()
        }

        /**
         * Throws NeedInitializeDaggerComponentException until init has run; a second init replaces
         * the held component.
         */
        fun get(): IRealtimeNotificationComponent =
            mComponent ?: throw NeedInitializeDaggerComponentException()
    }
}
