/*
 * Turns the extras of a tapped push notification into in-app navigation. handle checks two launch
 * flags in the bundle first, audio and then downloads. Otherwise it asks
 * PushNotificationHandleController whether the push may navigate, builds a PushNotification
 * through the factory (logging analytics for one tag), and offers the mapped type to the
 * notifications feed handler. Only if that handler declines does it dispatch on the route to
 * navigators or use cases. Every path that returns true records LaunchMethod.PUSH in
 * IAppLaunchMethodStorage, while false means this handler did not act on the bundle.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import android.content.Context
import android.os.Bundle
import com.torleno.islearn.corecontent.domain.Identifier
import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase.LearningPathNavArgs
import com.torleno.islearn.corefeature.LaunchMethod
import com.torleno.islearn.coreui.extensions.tryStartActivity
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_push_notifications_api.IPushNavigationHandler
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory
import com.torleno.islearn.feature_push_notifications_impl.domain.notification.PushNotification
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator
import javax.inject.Inject

class PushNavigationHandler @Inject constructor(
    private val context: Context,
    private val notificationFactory: PushNotificationFactory,
    private val navigator: IPushNotificationNavigator,
    private val analyticsLogger: IAnalyticsLogger,
    private val appLaunchMethodStorage: IAppLaunchMethodStorage,
    private val userProvider: IUserProvider,
    private val notificationInfoPushHandler: INotificationInfoPushHandler,
    private val navigateToContent: INavigateToContentUseCase,
    private val navigateToAudioContent: INavigateToAudioContentUseCase,
    private val mainMenuItemsNavigator: IMainMenuItemsNavigator,
    private val pushNotificationHandleController: PushNotificationHandleController,
    private val notificationTypeMapper: NotificationTypeMapper,
    private val navigateToJobTrainingSession: INavigateToJobTrainingSessionUseCase,
    private val knowledgeBaseCommentsPushHandler: IKnowledgeBaseCommentsPushHandler,
) : IPushNavigationHandler {

    /**
     * The audio flag is tested before the downloads flag, so a bundle carrying both goes down the
     * audio path. It returns false when the controller refuses the push, the factory yields null,
     * or the notification has no route.
     */
    override suspend fun handle(notificationData: Bundle): Boolean {
        if (isAudioNotification(notificationData)) {
            return handleAudioNotification(notificationData)
        }

        if (isDownloadNotification(notificationData)) {
            return handleDownloadNotification()
        }

        val notification = asNotificationToHandle(notificationData) ?: return false

        val notificationType = notificationTypeMapper.map(notification.type)
        val handledInFeatureNotificationNew =
            notificationInfoPushHandler.handle(feedId = 30, notificationType = notificationType)
        if (handledInFeatureNotificationNew) {
            navigator.openMainMenu()
            appLaunchMethodStorage.setMethod(LaunchMethod.PUSH)
            return true
        }

        // A notification without a route returns false here without recording the launch method,
        // although its analytics event may already have been logged in asNotificationToHandle.
        val route = notification.route ?: return false

        when (route) {
            is PushNotificationRoute.ContentInfo -> {
                val contentId = route.contentId
                // Each Identifier subtype is unwrapped in its own branch to reach its value; both
                // forward the same course id and catalog flag.
                when (contentId) {
                    is Identifier.Id -> navigateToContent(
                        contentId = contentId.value,
                        courseId = route.courseId,
                        isCatalogContent = route.isCatalogContent,
                    )
                    is Identifier.Uid -> navigateToContent(
                        contentId = contentId.value,
                        courseId = route.courseId,
                        isCatalogContent = route.isCatalogContent,
                    )
                }
            }

            is PushNotificationRoute.AnyIntent -> {
                // The route may carry several intents, which are tried in order until one starts.
                navigateToIntent(route)
            }

            PushNotificationRoute.ContentList -> {
                navigator.openMainMenu()
            }

            PushNotificationRoute.Badges -> {
                navigator.openMainMenu()
                // Badges, points and certificates are each reached by opening the main menu first
                // and then the section on top of it.
                navigator.openBadges()
            }

            PushNotificationRoute.Points -> {
                navigator.openMainMenu()
                navigator.openPoints()
            }

            PushNotificationRoute.Certificates -> {
                navigator.openMainMenu()
                navigator.openCertificates()
            }

            PushNotificationRoute.Events -> {
                navigator.openEventList()
            }

            PushNotificationRoute.Messaging -> {
                mainMenuItemsNavigator.openMessaging()
            }

            PushNotificationRoute.EmployeeAppraisal -> {
                mainMenuItemsNavigator.openEmployeeAppraisal()
            }

            PushNotificationRoute.SupervisorRequests -> {
                mainMenuItemsNavigator.openSupervisorDashboard(isNeedOpenRequestsTab = true)
            }

            is PushNotificationRoute.Training -> {
                navigator.openEventList()
                navigator.openTraining(
                    trainingId = route.trainingId,
                    registrationId = route.registrationId
                )
            }

            is PushNotificationRoute.News -> {
                // The specific news item opens only when openNews reports that the news section
                // could be opened.
                if (mainMenuItemsNavigator.openNews()) {
                    navigator.openNewsView(pushId = route.uid)
                }
            }

            is PushNotificationRoute.Banner -> {
                // A banner opens only the news section, not any particular item.
                mainMenuItemsNavigator.openNews()
            }

            PushNotificationRoute.Birthday -> {
                navigator.openMainMenu()
            }

            PushNotificationRoute.NewEmployees -> {
                navigator.openMainMenu()
            }

            is PushNotificationRoute.NewsComments -> {
                navigator.openMainMenu()
                navigator.openNewsView(
                    pushId = route.newsId,
                    rootCommentId = route.rootCommentId,
                    replyCommentId = route.replyCommentId,
                )
            }

            is PushNotificationRoute.OnTheJobTraining -> {
                // The whole notification is passed because the follow-up screen is chosen by
                // notification.type as well as the route data.
                handleJobTrainingNotification(notification)
            }

            is PushNotificationRoute.QuestionsAnswers -> {
                // Here the route's course id is sent as contentId with no separate courseId, and
                // answerId goes into the learning-path args as the focus target.
                navigateToContent(
                    contentId = route.courseId,
                    courseId = null,
                    learningPathNavArgs = LearningPathNavArgs(route.answerId),
                    isCatalogContent = false,
                )
            }

            is PushNotificationRoute.CourseComments -> {
                navigateToContent(
                    contentId = route.contentId,
                    courseId = null,
                    learningPathNavArgs = LearningPathNavArgs(
                        focusedReviewId = route.reviewId,
                        focusedCommentId = route.commentId
                    ),
                    isCatalogContent = false,
                )
            }

            PushNotificationRoute.PulseSurvey -> {
                mainMenuItemsNavigator.openPulse()
                navigator.openPulseSurvey()
            }

            PushNotificationRoute.RemarkTest -> {
                mainMenuItemsNavigator.openRemark()
            }

            PushNotificationRoute.SupervisorDashboard -> {
                mainMenuItemsNavigator.openSupervisorDashboard(isNeedOpenRequestsTab = false)
            }

            is PushNotificationRoute.KbMaterialComments -> {
                knowledgeBaseCommentsPushHandler.handle(
                    contentId = route.contentId,
                    rootCommentId = route.rootCommentId,
                    replyCommentId = route.replyCommentId
                )
            }
        }

        // Reached by every route branch, including those where nothing opened: news not opened,
        // job training not opened, or no intent started. The result is still true.
        appLaunchMethodStorage.setMethod(LaunchMethod.PUSH)
        return true
    }

    /**
     * Casts the route to OnTheJobTraining, so it must only be called from that branch; any other
     * route type would throw ClassCastException. If the job training section cannot be opened, no
     * session screen is attempted. Cancelled sessions go to the session list. Registration,
     * reminder and changed events open the session itself. Finished sessions open the report. Any
     * other type stops after the section opens.
     */
    private suspend fun handleJobTrainingNotification(notification: PushNotification) {
        val route = notification.route as PushNotificationRoute.OnTheJobTraining
        val jobTrainingOpened = mainMenuItemsNavigator.openOnTheJobTraining()
        if (!jobTrainingOpened) return

        when (notification.type) {
            PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_CANCELLED -> {
                navigator.openOnTheJobTrainingSessionList()
            }
            PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_REGISTRATION,
            PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_REGISTRATION_REMINDER,
            PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_CHANGED -> {
                navigateToJobTrainingSession(
                    sessionId = route.sessionId,
                    checklistName = route.checklistName
                )
            }

            PushNotificationType.OnTheJobTraining.JOB_TRAINING_SESSION_FINISHED -> {
                // The report receives the route's checklistName as its notificationText argument.
                navigator.openOnTheJobTrainingSessionReport(
                    sessionId = route.sessionId,
                    notificationText = route.checklistName
                )
            }

            else -> Unit
        }
    }

    /**
     * Works only for an authenticated user; otherwise it returns false without navigating or
     * recording the launch method.
     */
    private fun handleDownloadNotification(): Boolean {
        if (!userProvider.isAuthenticated()) return false

        navigator.openMainMenu()
        navigator.openDownloads()

        appLaunchMethodStorage.setMethod(LaunchMethod.PUSH)

        return true
    }

    private suspend fun handleAudioNotification(notificationData: Bundle): Boolean {
        // Bundle.getLong yields 0 for an absent key, so missing ids reach navigateToAudioContent
        // as 0 rather than failing. The arguments are passed in the order material, course, then
        // track.
        val trackId = notificationData.getLong("learningTrackId")
        val courseId = notificationData.getLong("courseId")
        val courseMaterialId = notificationData.getLong("contentId")

        navigateToAudioContent(courseMaterialId, courseId, trackId)

        appLaunchMethodStorage.setMethod(LaunchMethod.PUSH)

        return true
    }

    private fun isAudioNotification(notificationData: Bundle): Boolean {
        // An absent key reads as false, so ordinary pushes skip the audio path.
        return notificationData.getBoolean("isFromAudioNotificationLaunch", false)
    }

    private fun isDownloadNotification(notificationData: Bundle): Boolean {
        return notificationData.getBoolean("is_from_downloads", false)
    }

    private fun asNotificationToHandle(notificationData: Bundle): PushNotification? {
        // The factory runs only when the controller allows navigation. A null from the factory
        // skips analytics and makes handle return false.
        return if (pushNotificationHandleController.canNavigateFromPush(notificationData)) {
            notificationFactory
                .create(notificationData)
                .also { notification -> notification?.let(::sendNotificationAnalytics) }
        } else {
            null
        }
    }

    private fun sendNotificationAnalytics(notification: PushNotification) {
        // Only the course-review tag produces an event; every other tag is silently ignored.
        when (notification.tag) {
            "ASK_USER_FOR_COURSE_REVIEW" -> analyticsLogger.log(newReviewNotificationTransitionEvent())
        }
    }

    private fun navigateToIntent(route: PushNotificationRoute.AnyIntent) {
        // Returns on the first intent that tryStartActivity reports as started. If none start, the
        // loop ends quietly and the caller still treats the push as handled.
        route.intents.forEach { intent ->
            val isNavigated = context.tryStartActivity(intent)
            if (isNavigated) return
        }
    }

    /**
     * Builds a fresh event carrying only its name each time the review notification is opened.
     */
    private fun newReviewNotificationTransitionEvent() =
        AnalyticsEvent(eventName = "isp_review_notification_transition")
}
