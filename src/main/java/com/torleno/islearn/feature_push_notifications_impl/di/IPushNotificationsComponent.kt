/*
 * Builds and holds the one Dagger graph for the push notification feature, so any caller can fetch
 * its repository, handlers, debug tools and migration. The host must call init with its
 * dependencies before any get, or get throws. The graph stays in the companion until a later init
 * replaces it.
 */
package com.torleno.islearn.feature_push_notifications_impl.di

import com.torleno.islearn.feature_push_notifications_impl.data.PushNotificationsRepository
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugStorage
import com.torleno.islearn.feature_push_notifications_impl.data.debug.PushNotificationDebugger
import com.torleno.islearn.feature_push_notifications_impl.domain.NotificationsMigration
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNavigationHandler
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandleController
import com.torleno.islearn.feature_push_notifications_impl.domain.PushNotificationHandler
import com.torleno.islearn.feature_push_notifications_impl.domain.PushUserUidDecorator

import dagger.Component

import ispring.islearn.core_dagger2.FeatureScope
import ispring.islearn.core_dagger2.NeedInitializeDaggerComponentException

/**
 * FeatureScope ties scoped bindings to one component instance, so each new init yields new scoped
 * objects.
 */
@FeatureScope
@Component(
    dependencies = [IPushNotificationsDependencies::class],
    modules = [
        PushNotificationsModule::class,
        IPushNotificationsBinding::class
    ]
)
interface IPushNotificationsComponent {
    fun getRepository(): PushNotificationsRepository
    fun getPushNotificationHandleController(): PushNotificationHandleController
    fun getPushNotificationHandler(): PushNotificationHandler
    fun getPushUserUidDecorator(): PushUserUidDecorator
    fun getPushNotificationDebugStorage(): PushNotificationDebugStorage
    fun getPushNotificationDebugger(): PushNotificationDebugger
    fun getPushNavigationHandler(): PushNavigationHandler
    fun getNotificationsMigration(): NotificationsMigration

    companion object {
        /**
         * Null until init runs, and overwritten by every later init.
         */
        private var mComponent: IPushNotificationsComponent? = null

        fun init(dependencies: IPushNotificationsDependencies) {
            mComponent = DaggerIPushNotificationsComponent
                .builder()
                .iPushNotificationsDependencies(dependencies)
                .build()
        }

        /**
         * Throws NeedInitializeDaggerComponentException instead of building the graph here,
         * because only init receives the dependencies the graph needs.
         */
        fun get(): IPushNotificationsComponent {
            return mComponent
                ?: throw NeedInitializeDaggerComponentException()
        }
    }
}
