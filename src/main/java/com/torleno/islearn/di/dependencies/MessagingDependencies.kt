/*
 * Builds the messaging feature's dependency set as an anonymous IMessagingDependencies bound to an
 * AppComponent. Values come from the app component, login, group-chat messaging, app-links,
 * realtime notification, media picker and core feature sources. Properties with an initializer are
 * resolved once, when the object is created, so their sources must already be reachable then.
 * Properties with a getter look up their component again on every read. The files cache and
 * permissions settings are built here from the context and analytics logger. The realtime
 * subscription is delegated to uiLazy.
 */
package com.torleno.islearn.di.dependencies

import android.content.Context

import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corecontent.repository.file.ContentCacheFilesHolder
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.uiLazy
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_media_picker_api.presentation.fragment.IOpenMediaPickerFragmentProvider
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.IEmployeesPager
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_impl.di.IMessagingDependencies
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationComponent
import com.torleno.islearn.navigation.ConversationNavigator
import com.torleno.islearn.proxy.MessagingFilesCache
import com.torleno.islearn.utils.FileOpener

import io.objectbox.BoxStore

import kotlinx.coroutines.flow.Flow

internal fun AppComponent.getMessagingDependencies(): IMessagingDependencies {
    // The receiver is kept in a local because inside the object expression `this` refers to the
    // object itself, not to the component.
    val instance = this
    return object : IMessagingDependencies {

        /**
         * Read once at creation, so ILoginComponent must be ready before this function is called;
         * the stored reference is kept even if the component later hands out another repository.
         */
        override val userProvider: UserRepository = ILoginComponent.get().userRepository

        override val groupChatFragmentProvider: IGroupChatFragmentProvider
            get() = IGroupChatMessagingComponent.get().fragmentProvider

        /**
         * Pairs the receiver's navigator with the core feature component's root navigator
         * provider; one navigator is built per dependencies object.
         */
        override val featureNavigator: ConversationNavigator =
            ConversationNavigator(
                instance.navigator,
                ICoreFeatureComponent.instance.rootNavigatorProvider
            )

        override val applicationContext: Context
            get() = AppComponent.get().applicationContext

        override val analyticsLogger: IAnalyticsLogger
            get() = AppComponent.get().analyticsLogger

        /**
         * applicationContext is a getter over AppComponent.get(), so the context comes from the
         * globally returned component rather than from the captured receiver.
         */
        override val permissionsSettings: PermissionsSettings =
            PermissionsSettings(applicationContext)

        override val fileOpener: FileOpener
            get() = AppComponent.get().fileOpener

        override val networkStateProvider: INetworkStateProvider
            get() = AppComponent.get().networkStateProvider

        override val boxStore: BoxStore
            get() = AppComponent.get().boxStore

        override val employeesPager: IEmployeesPager
            get() = IGroupChatMessagingComponent.get().employeesPager

        override val uiContextProvider: IUIContextProvider
            get() = AppComponent.get().uiContextProvider

        /**
         * Captures the receiver's lifecycle flow once; collectors still see everything that flow
         * emits later.
         */
        override val foregroundFlow: Flow<Boolean> = instance.appLifecycleObserver.foregroundFlow

        override val groupChatListLocalStorage: IGroupChatListLocalStorage
            get() = IGroupChatMessagingComponent.get().groupChatListLocalStorage

        override val refreshGroupChatMembersUseCase: IRefreshGroupChatMembersUseCase
            get() = IGroupChatMessagingComponent.get().refreshGroupChatMembersUseCase

        override val coroutineContextProvider: CoroutineContextProvider =
            CoroutineContextProvider.default()

        override val openMediaPickerFragmentProvider: IOpenMediaPickerFragmentProvider =
            MediaPickerDICompanion.openMediaPickerFragmentProvider

        /**
         * External storage files from the context feed a content cache holder that also reports to
         * the analytics logger, and that holder is wrapped as the messaging cache; each
         * dependencies object gets its own cache.
         */
        override val filesCache: MessagingFilesCache =
            MessagingFilesCache(ContentCacheFilesHolder(ExternalStorageFilesProvider(applicationContext), analyticsLogger))

        override val requestWrapper: RequestWrapper
            get() = AppComponent.get().requestWrapper

        /**
         * Delegated to uiLazy rather than evaluated with the other initializers, so the realtime
         * notification component is reached through this block and not while the object is being
         * built.
         */
        override val messagingSubscription: IMessagingSubscription
                by uiLazy { IRealtimeNotificationComponent.get().provideMessagingSubscriptionProvider() }

        override val textViewInternalLinkHandler: ITextViewInternalLinkHandler
            get() = IAppLinksComponent.get().textViewInternalLinkHandler

        override val groupChatUpdatesListener: IMessagingUpdatesListener
            get() = IGroupChatMessagingComponent.get().groupChatUpdatesListener

        override val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle
            get() = AppComponent.get().emptyListImageFeatureToggle
    }
}
