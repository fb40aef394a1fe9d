/*
 * Holds the messaging feature's dependencies in one process-wide object. init stores an
 * IMessagingDependencies, and each getter then forwards to that set on every read. The download
 * manager and the coroutine context provider are instead built once, on first use, and kept.
 */
package com.torleno.islearn.feature_messaging_impl.di

import android.content.Context

import com.torleno.core_download_utils.AndroidDownloadManager
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator

object MessagingDiCompanion {

    /**
     * Only init can assign this. Reading it, or any forwarding getter, before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dependencies: IMessagingDependencies
        private set

    /**
     * A later call replaces the set. The forwarding getters pick up the new set, but values
     * already built lazily do not.
     */
    fun init(dependencies: IMessagingDependencies) {
        this.dependencies = dependencies
    }

    val applicationContext: Context get() = dependencies.applicationContext
    val navigator: IConversationNavigator get() = dependencies.featureNavigator
    /**
     * Built on first read from applicationContext, analyticsLogger and networkStateProvider, so a
     * first read before init throws. After that, the same instance is returned.
     */
    val androidDownloadManager by lazy {
        AndroidDownloadManager(
            applicationContext = applicationContext,
            analyticsLogger = analyticsLogger,
            networkStateProvider = networkStateProvider
        )
    }
    val filesCache: IFilesCache get() = dependencies.filesCache
    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
        get() = dependencies.emptyListImageFeatureToggle

    val mediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider get() = dependencies.openMediaPickerFragmentProvider
    val fileOpener: IFileOpener get() = dependencies.fileOpener
    val permissionsSettings: PermissionsSettings get() = dependencies.permissionsSettings
    val userProvider: IUserProvider get() = dependencies.userProvider
    val networkStateProvider: INetworkStateProvider get() = dependencies.networkStateProvider
    val analyticsLogger: IAnalyticsLogger get() = dependencies.analyticsLogger

    /**
     * Made once on first read and does not depend on init.
     */
    val coroutineContextProvider by lazy { CoroutineContextProvider.default() }
}
