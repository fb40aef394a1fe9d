/*
 * Stores every navigation member as a mutable lateinit property on one process-wide object.
 * Assignment is the only wiring, and nothing here checks that it happened. A read before the
 * matching assignment throws UninitializedPropertyAccessException, so the assigning code must run
 * before any component resolves one of these members. Reassigning a property changes what later
 * reads see, but a reader that already copied the old value out keeps it. featureNavigator is
 * declared outside the interface, so only code that names this object directly can read it.
 */
package com.torleno.islearn.di.modules

import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToTrainingUseCase
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseLinkHandler
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_on_the_job_training_dashboard.navigation.IDashboardNavigator
import com.torleno.islearn.feature_org_chart_impl.navigation.IOrgChartNavigator
import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider
import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import com.torleno.islearn.feature_supervisor_requests_api.ISupervisorRequestsNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.FeatureNavigator

/**
 * What the app component delegates its navigation members to. The main activity builds the
 * navigators over its fragment stacks and sets them here before any feature screen opens, with the
 * use cases and handlers that open screens over them; what a push needs of the app alone (its
 * launcher intent, the launch method kept) the start sets. Being an object, every component reads
 * the same ones, and a navigator set again (a new activity) is seen at once. The push token's
 * source and the app's info flow are read only by the push token's registration, which nothing
 * in the app starts, so nothing sets them.
 */
object NavigationModule : INavigationModule {

    /**
     * Not an override, so it is reachable only as NavigationModule.featureNavigator and never
     * through INavigationModule; the same lateinit rule applies to it.
     */
    lateinit var featureNavigator: FeatureNavigator

    /**
     * The setters are public, so any code that can see this object can replace a navigator, and
     * the last write wins for every later reader.
     */
    override lateinit var navigator: NavigationDecorator

    override lateinit var baseBackNavigator: IBaseBackNavigator

    override lateinit var mainMenuItemsNavigator: IMainMenuItemsNavigator

    override lateinit var orgChartNavigator: IOrgChartNavigator

    override lateinit var dashboardNavigator: IDashboardNavigator

    override lateinit var supervisorRequestsNavigator: ISupervisorRequestsNavigator

    /**
     * Each use case is assigned independently of the navigators. One can be set while another is
     * still unset, and each fails on its own when it is read too early.
     */
    override lateinit var navigateToContentUseCase: INavigateToContentUseCase

    override lateinit var navigateToTrainingUseCase: INavigateToTrainingUseCase

    override lateinit var navigateToAudioContentUseCase: INavigateToAudioContentUseCase

    override lateinit var navigateToJobTrainingSessionUseCase: INavigateToJobTrainingSessionUseCase

    override lateinit var knowledgeBaseLinkHandler: IKnowledgeBaseLinkHandler

    override lateinit var commentsPushHandler: IKnowledgeBaseCommentsPushHandler

    override lateinit var notificationInfoPushHandler: INotificationInfoPushHandler

    /**
     * Kotlin allows ::prop.isInitialized only where the property is lexically accessible, so code
     * outside this object cannot test these properties before reading them.
     */
    override lateinit var appLauncherIntentProvider: IAppLauncherIntentProvider

    override lateinit var defaultNotificationIntentProvider: IDefaultNotificationIntentProvider

    override lateinit var appLaunchMethodStorage: IAppLaunchMethodStorage

    override lateinit var applicationInfoFlowProvider: IApplicationInfoFlowProvider
}
