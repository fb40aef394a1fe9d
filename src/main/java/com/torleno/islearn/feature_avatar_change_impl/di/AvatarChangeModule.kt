/*
 * Dagger module for the avatar change component. Neither binding is scoped, so each injection gets
 * a new object.
 */
package com.torleno.islearn.feature_avatar_change_impl.di

import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_avatar_change_impl.presentation.state.AvatarChangeState
import dagger.Module
import dagger.Provides

@Module
internal class AvatarChangeModule {

    /**
     * Each injection gets a fresh default state.
     */
    @Provides
    fun provideAvatarChangeState(): AvatarChangeState = AvatarChangeState.default()

    @Provides
    fun dateProvider(): IThreeTenDateProvider = SimpleThreeTenCurrentDateProvider()
}
