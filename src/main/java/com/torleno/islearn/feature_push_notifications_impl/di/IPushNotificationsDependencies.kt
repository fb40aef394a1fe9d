/*
 * Lists what the push notification component needs from the rest of the app: context, navigation
 * use cases, analytics, network state, the push token source, user data and handlers from other
 * features. An object implementing it is passed to IPushNotificationsComponent.init. Dagger turns
 * each property getter into a binding that the feature's modules and injected classes request by
 * type.
 */
package com.torleno.islearn.feature_push_notifications_impl.di

import android.content.Context

import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider
import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator
import com.torleno.islearn.platform_services_common.IPushTokenSource

/**
 * Dagger matches these by type, not by property name, so a second property of a type already
 * listed here is reported as a duplicate binding.
 */
interface IPushNotificationsDependencies {
    /**
     * The component holding this sits in a static companion, so passing an activity context here
     * would keep that activity alive.
     */
    val applicationContext: Context
    val mainMenuItemsNavigator: IMainMenuItemsNavigator
    val analyticsLogger: IAnalyticsLogger
    val applicationInfoFlowProvider: IApplicationInfoFlowProvider
    val appLaunchMethodStorage: IAppLaunchMethodStorage
    val appLauncherIntentProvider: IAppLauncherIntentProvider
    val defaultNotificationIntentProvider: IDefaultNotificationIntentProvider
    val networkStateProvider: INetworkStateProvider
    val pushTokenSource: IPushTokenSource
    val featureNavigator: IPushNotificationNavigator
    val userRepository: IUserProvider
    val navigateToJobTrainingSessionUseCase: INavigateToJobTrainingSessionUseCase
    val commentsPushHandler: IKnowledgeBaseCommentsPushHandler
    val notificationInfoPushHandler: INotificationInfoPushHandler
    val navigateToContentUseCase: INavigateToContentUseCase
    val navigateToAudioContentUseCase: INavigateToAudioContentUseCase
}
