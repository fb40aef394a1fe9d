/*
 * Contract the host implements to give the group chat component what it cannot build itself, such
 * as the Android context, the ObjectBox store, the network request wrapper, analytics, navigation
 * and realtime subscription. The component declares this as its dependency, so every property here
 * can be injected anywhere in the feature's graph.
 */
package com.torleno.islearn.feature_messaging_group_chat.di

import android.content.Context
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_api.IChatOpener
import com.torleno.islearn.feature_messaging_common.domain.IChatListRefresher
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import io.objectbox.BoxStore
import kotlinx.coroutines.flow.Flow

interface IGroupChatMessagingDependencies {

    val applicationContext: Context

    /**
     * Shared ObjectBox store handed in from outside, so the feature's local storage uses the
     * host's database.
     */
    val boxStore: BoxStore

    val requestWrapper: RequestWrapper

    val foregroundFlow: Flow<Boolean>

    val userProvider: IUserProvider

    val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle

    val analyticsLogger: IAnalyticsLogger

    val internalLinkHandler: ITextViewInternalLinkHandler

    val chatListRefresher: IChatListRefresher

    val chatOpener: IChatOpener

    val messagingSubscription: IMessagingSubscription

    val featureNavigator: IGroupChatNavigator
}
