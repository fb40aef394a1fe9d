/*
 * Declares seventeen read-only members, all typed by what a feature asks for, and supplies no
 * defaults, so an implementer must provide every one. The interface holds no state itself. In
 * NavigationModule each member is backed by a lateinit var, so a reader going through this
 * interface gets whatever was last assigned to that object. A read made before the matching
 * assignment fails at the read, not when the component is built. Any order of calls therefore
 * comes from when the object's properties are set, not from anything declared here.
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

/**
 * The ways the app opens its screens, as the features' dependencies name them: the navigators,
 * the use cases that open content, trainings and sessions, the handlers that follow links and
 * pushes, and what push handling needs to know about the app's launch. The navigators exist only
 * once the main activity has its stacks, so the app component takes them by delegation from the
 * navigation module the start fills, instead of building them itself. The feature navigator,
 * which every feature names under its own interface, is read from the module apart.
 */
interface INavigationModule {
    /**
     * Only this navigator is listed; the feature navigator that NavigationModule also holds is not
     * a member here, so code typed by this interface cannot reach it.
     */
    val navigator: NavigationDecorator

    val baseBackNavigator: IBaseBackNavigator

    val mainMenuItemsNavigator: IMainMenuItemsNavigator

    val orgChartNavigator: IOrgChartNavigator

    val dashboardNavigator: IDashboardNavigator

    val supervisorRequestsNavigator: ISupervisorRequestsNavigator

    /**
     * The use cases and handlers from here on are members in their own right, not derived from the
     * navigators above, so each must be assigned on its own in an implementation.
     */
    val navigateToContentUseCase: INavigateToContentUseCase

    val navigateToTrainingUseCase: INavigateToTrainingUseCase

    val navigateToAudioContentUseCase: INavigateToAudioContentUseCase

    val navigateToJobTrainingSessionUseCase: INavigateToJobTrainingSessionUseCase

    val knowledgeBaseLinkHandler: IKnowledgeBaseLinkHandler

    val commentsPushHandler: IKnowledgeBaseCommentsPushHandler

    val notificationInfoPushHandler: INotificationInfoPushHandler

    val appLauncherIntentProvider: IAppLauncherIntentProvider

    val defaultNotificationIntentProvider: IDefaultNotificationIntentProvider

    /**
     * This is the storage type. UtilsModule binds IAppLaunchMethodProvider separately, so the two
     * are distinct bindings that readers ask for by different types.
     */
    val appLaunchMethodStorage: IAppLaunchMethodStorage

    val applicationInfoFlowProvider: IApplicationInfoFlowProvider
}
