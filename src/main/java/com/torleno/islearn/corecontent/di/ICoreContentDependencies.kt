/*
 * Seven read-only members, each feeding one or more of the companion's getters.
 * networkStateProvider is the one that both the homework and the content gateways are built on.
 */
package com.torleno.islearn.corecontent.di

import com.torleno.islearn.corecontent.domain.IContentSettings
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.ISelfUnenrollFromCourseSettings
import io.objectbox.BoxStore

/**
 * What the core content feature takes from the app component, which implements this interface.
 * [CoreContentDICompanion] reads each member when a part is asked for, not at init, so the start
 * opens no store and the signed-in user is the one of the moment.
 */
interface ICoreContentDependencies {
    /**
     * Only LocalAssignmentStorage is built on this.
     */
    val boxStore: BoxStore

    val contentFilesProvider: FilesProvider

    val contentSettings: IContentSettings

    val networkStateProvider: INetworkStateProvider

    val coroutineContextProvider: CoroutineContextProvider

    /**
     * SyncContentUseCase is the only part that takes this.
     */
    val userProvider: IUserProvider

    val selfUnenrollFromCourseSettings: ISelfUnenrollFromCourseSettings
}
