/*
 * Dagger module that creates the analytics feature's Gson, coroutine context provider and
 * background scope, and republishes the user provider's user flow as a plain Flow binding.
 */
package com.torleno.islearn.feature_analytics_impl.di

import com.google.gson.Gson
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * What the analytics classes take that no dependency hands in: JSON, threads, a scope that
 * outlives screens, and the signed-in user as it changes.
 */
@Module
class AnalyticsModule {

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideCoroutineContextProvider(): CoroutineContextProvider =
        CoroutineContextProvider.default()

    /** Events are written and sent off the main thread, and one failure doesn't stop the rest. */
    @Provides
    fun provideCoroutineScope(coroutineContextProvider: CoroutineContextProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + coroutineContextProvider.io)

    @Provides
    fun providerUserFlow(userProvider: IUserProvider): Flow<LearnUser> = userProvider.userFlow
}
