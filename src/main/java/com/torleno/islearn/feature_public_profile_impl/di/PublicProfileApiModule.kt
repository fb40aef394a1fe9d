package com.torleno.islearn.feature_public_profile_impl.di

import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the public profile feature. Its API interfaces declare no
 * member yet, so each binding is a plain instance.
 */
@Module
class PublicProfileApiModule {

    @Provides
    fun publicProfileFragmentProvider(): IPublicProfileFragmentProvider = object : IPublicProfileFragmentProvider {}

    @Provides
    fun userFieldStringMapper(): IUserFieldStringMapper = object : IUserFieldStringMapper {}
}
