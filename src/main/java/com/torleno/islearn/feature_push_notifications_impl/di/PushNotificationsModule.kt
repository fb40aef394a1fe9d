/*
 * Supplies the feature's dispatchers and coroutine scope. The scope calls
 * provideCoroutineContextProvider directly instead of taking it from the graph, and each call
 * builds a new scope with its own SupervisorJob.
 */
package com.torleno.islearn.feature_push_notifications_impl.di

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
class PushNotificationsModule {

    /** Token registration outlives any screen; one failed request does not stop later ones. */
    @Provides
    fun provideCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + provideCoroutineContextProvider().io)

    @Provides
    fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider.default()
}
