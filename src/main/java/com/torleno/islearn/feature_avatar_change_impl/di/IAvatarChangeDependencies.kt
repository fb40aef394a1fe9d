/*
 * Dagger exposes each property here as a binding inside the avatar change component, so the
 * feature's classes can take these host objects in their constructors. For example, AvatarGateway
 * takes the network state and the analytics logger, the use cases take the coroutine contexts,
 * GetImagesUseCase takes the file loader, and UpdateAvatarUseCase takes the avatar settings and
 * the user repository.
 */
package com.torleno.islearn.feature_avatar_change_impl.di

import android.content.Context

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_media_picker_api.domain.IFileLoader
import com.torleno.islearn.feature_profile_api.IRefreshProfileUseCase

/**
 * What the avatar change feature takes from the host app: the picked picture is loaded through
 * the media picker's loader and the profile is refreshed once the new avatar is sent.
 */
interface IAvatarChangeDependencies {
    val applicationContext: Context

    val fileLoader: IFileLoader

    val coroutineContextProvider: CoroutineContextProvider

    val userRepository: IUserRepository

    val networkStateProvider: INetworkStateProvider

    val analyticsLogger: IAnalyticsLogger

    val avatarSettings: IAvatarSettings

    val refreshProfileUseCase: IRefreshProfileUseCase

    val permissionsSettings: PermissionsSettings
}
