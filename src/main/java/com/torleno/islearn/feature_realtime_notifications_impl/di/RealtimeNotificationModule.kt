/*
 * Dagger module that gives the realtime subscription the signed-in user's flow.
 */
package com.torleno.islearn.feature_realtime_notifications_impl.di

import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow

/**
 * Has a no-argument constructor, so the generated builder can create it itself.
 */
@Module
class RealtimeNotificationModule {

    /**
     * The realtime connection follows the signed-in user: a new user means new channels.
     */
    @Provides
    fun provideUserFlow(userProvider: IUserProvider): Flow<LearnUser> = userProvider.userFlow
}
