/*
 * Dagger module that gives the host app the feature's public types without going through
 * IPublicProfileComponent. No method is scoped, so each call builds a new object.
 */
package com.torleno.islearn.feature_public_profile_impl.di

import com.torleno.islearn.feature_public_profile_api.IUserFieldStringMapper
import com.torleno.islearn.feature_public_profile_api.ui.IPublicProfileFragmentProvider
import com.torleno.islearn.feature_public_profile_impl.ui.profile.PublicProfileFragmentProvider
import dagger.Module
import dagger.Provides

/**
 * What the app component takes from the public profile feature. The fragment provider is the
 * feature's own; the string mapper's interface declares no member yet, so it is a plain instance.
 */
@Module
class PublicProfileApiModule {

    /**
     * Built directly, so this instance is separate from the component's own fragmentProvider.
     */
    @Provides
    fun publicProfileFragmentProvider(): IPublicProfileFragmentProvider = PublicProfileFragmentProvider()

    @Provides
    fun userFieldStringMapper(): IUserFieldStringMapper = object : IUserFieldStringMapper {}
}
