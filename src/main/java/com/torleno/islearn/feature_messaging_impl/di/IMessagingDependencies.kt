/*
 * Contract listing everything the messaging feature needs from the host app: Android context,
 * network state, storage, navigation, analytics, coroutine contexts and providers from other
 * features. Because it is a plain interface of read-only properties, a single implementation can
 * supply all of them at once. MessagesViewModelFactory reads textViewInternalLinkHandler through
 * MessagingDiCompanion.dependencies.
 */
package com.torleno.islearn.feature_messaging_impl.di

import android.content.Context

import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription

import io.objectbox.BoxStore

import kotlinx.coroutines.flow.Flow

interface IMessagingDependencies {
    val applicationContext: Context

    val networkStateProvider: INetworkStateProvider

    val filesCache: IFilesCache

    val refreshGroupChatMembersUseCase: IRefreshGroupChatMembersUseCase

    val messagingSubscription: IMessagingSubscription

    val groupChatListLocalStorage: IGroupChatListLocalStorage

    /**
     * Typed as a Flow of Booleans, so consumers collect every change instead of reading a single
     * value.
     */
    val foregroundFlow: Flow<Boolean>

    val userProvider: IUserProvider

    val permissionsSettings: PermissionsSettings

    val featureNavigator: IConversationNavigator

    val fileOpener: IFileOpener

    val employeesPager: IEmployeesPager

    val requestWrapper: RequestWrapper

    /**
     * An ObjectBox store shared with the host. The feature receives it here and does not open its
     * own.
     */
    val boxStore: BoxStore

    val openMediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider

    val coroutineContextProvider: CoroutineContextProvider

    val textViewInternalLinkHandler: ITextViewInternalLinkHandler

    val uiContextProvider: IUIContextProvider

    val analyticsLogger: IAnalyticsLogger

    val groupChatFragmentProvider: IGroupChatFragmentProvider

    /**
     * This is the only IMessagingUpdatesListener in the contract. It is distinct from the
     * "Conversation"-qualified MessagingUpdater binding in IMessagingBinding.
     */
    val groupChatUpdatesListener: IMessagingUpdatesListener

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
}
