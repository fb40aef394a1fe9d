/*
 * Exercises PushNavigationHandler with a single fake, App, that stands in for every navigator, use
 * case, logger, feed handler and user provider the handler takes. App records each call as a
 * string in opened, so a test asserts the exact sequence. The notification factories and
 * NotificationTypeMapper are the real classes. The local handle() builds a bundle of strings and
 * runs the suspending handler in runBlocking; a true result means the push was handled. Flags on
 * App control whether the user is authenticated, whether the feed takes the push, and whether a
 * section opens.
 */
package com.torleno.islearn.feature_push_notifications_impl.domain

import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import android.content.Context
import android.os.Bundle
import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.corefeature.LaunchMethod
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.DefaultPushNotificationFactory
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.OnTheJobTrainingPushNotificationFactory
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.PushNotificationFactory
import com.torleno.islearn.feature_push_notifications_impl.domain.factory.TrainingsPushNotificationFactory
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushNavigationHandlerTest {

    /** Records every screen opened, in order, whichever navigator or use case opened it. */
    private class App : IPushNotificationNavigator, IMainMenuItemsNavigator, IAppLaunchMethodStorage, IAnalyticsLogger,
        INotificationInfoPushHandler, IKnowledgeBaseCommentsPushHandler, INavigateToContentUseCase,
        INavigateToAudioContentUseCase, INavigateToJobTrainingSessionUseCase, IUserProvider {
        /**
         * One shared list, so calls made through different roles interleave in their real order.
         */
        val opened = mutableListOf<String>()
        var authenticated = true
        /**
         * Makes the feed handler report the push as taken.
         */
        var feedTakesPush = false
        /**
         * The value openNews and openOnTheJobTraining return, which decides whether a second
         * screen follows.
         */
        var sectionsOpen = true
        override fun openMainMenu() { opened += "menu" }
        override fun openBadges() { opened += "badges" }
        override fun openPoints() { opened += "points" }
        override fun openCertificates() { opened += "certificates" }
        override fun openEventList() { opened += "events" }
        override fun openTraining(trainingId: String, registrationId: String) { opened += "training $trainingId" }
        override fun openNewsView(pushId: String, rootCommentId: String?, replyCommentId: String?) { opened += "news $pushId" }
        override fun openPulseSurvey() { opened += "pulse survey" }
        override fun openOnTheJobTrainingSessionList() { opened += "sessions" }
        override fun openOnTheJobTrainingSessionReport(sessionId: String, notificationText: String) { opened += "report $sessionId" }
        override fun openDownloads() { opened += "downloads" }
        override fun openMessaging() { opened += "messaging" }
        override fun openEmployeeAppraisal() { opened += "appraisal" }
        override fun openSupervisorDashboard(isNeedOpenRequestsTab: Boolean) { opened += "dashboard $isNeedOpenRequestsTab" }
        override fun openNews(): Boolean { opened += "news"; return sectionsOpen }
        override fun openPulse() { opened += "pulse" }
        override fun openRemark() { opened += "remark" }
        override fun openOnTheJobTraining(): Boolean { opened += "job training"; return sectionsOpen }
        override fun setMethod(method: LaunchMethod) { opened += "launch $method" }
        /**
         * Records analytics events by name, in sequence with navigation.
         */
        override fun log(event: AnalyticsEvent) { opened += "event ${event.eventName}" }
        override fun log(throwable: Throwable) = Unit
        /**
         * Records only when it takes the push, and returns that decision.
         */
        override fun handle(feedId: Int, notificationType: String): Boolean {
            if (feedTakesPush) opened += "feed $notificationType"
            return feedTakesPush
        }
        override fun handle(contentId: String, rootCommentId: String, replyCommentId: String) { opened += "kb $contentId" }
        override suspend fun invoke(contentId: Long, courseId: Long?, learningPathNavArgs: INavigateToContentUseCase.LearningPathNavArgs?, isCatalogContent: Boolean) {
            opened += "content $contentId"
        }
        override suspend fun invoke(contentId: String, courseId: Long?, learningPathNavArgs: INavigateToContentUseCase.LearningPathNavArgs?, isCatalogContent: Boolean) {
            opened += "content $contentId"
        }
        override suspend fun invoke(contentId: Long, courseId: Long, learningTrackId: Long) { opened += "audio $contentId" }
        override suspend fun invoke(sessionId: String, checklistName: String) { opened += "session $sessionId" }
        /**
         * These throw if read; the paths tested here need only isAuthenticated.
         */
        override val user: LearnUser get() = error("no user details in this test")
        override val features: Features get() = error("no features in this test")
        override val userFlow: Flow<LearnUser> get() = error("no user details in this test")
        override val featureFlow: Flow<Features> get() = error("no features in this test")
        override fun isAuthenticated() = authenticated
    }

    private val app = App()
    /**
     * The real factory chain, also handed to the PushNotificationHandleController.
     */
    private val factory = PushNotificationFactory(
        DefaultPushNotificationFactory(object : IDefaultNotificationIntentProvider {}),
        TrainingsPushNotificationFactory(),
        OnTheJobTrainingPushNotificationFactory(),
    )
    /**
     * App fills every role positionally.
     */
    private val handler = PushNavigationHandler(
        RuntimeEnvironment.getApplication() as Context, factory, app, app, app, app, app, app, app, app,
        PushNotificationHandleController(app, factory), NotificationTypeMapper(), app, app,
    )

    private fun handle(vararg pairs: Pair<String, String>) = runBlocking {
        // Every value goes in as a string, as in a real push payload.
        handler.handle(Bundle().apply { pairs.forEach { (key, value) -> putString(key, value) } })
    }

    @Test
    fun tappedPointsPushOpensPointsOverTheMainMenu() {
        assertTrue(handle("notification_type" to "new_points", "points" to "3"))
        // The main menu opens first, then points, and the PUSH launch method is stored last.
        assertEquals(listOf("menu", "points", "launch PUSH"), app.opened)
    }

    @Test
    fun signedOutUserOrFeedHandledPushNavigatesNoFurther() {
        app.authenticated = false
        // When signed out, the push is not handled and nothing is recorded, not even the launch
        // method.
        assertFalse(handle("notification_type" to "new_points"))
        // The downloads flag is a boolean extra, not a string.
        assertFalse(runBlocking { handler.handle(Bundle().apply { putBoolean("is_from_downloads", true) }) })
        assertEquals(emptyList<String>(), app.opened)

        app.authenticated = true
        app.feedTakesPush = true
        assertTrue(handle("notification_type" to "New_Badges"))
        // "New_Badges" reaches the feed as "new_badges". Once the feed takes it, only the menu
        // opens and no badges screen follows.
        assertEquals(listOf("feed new_badges", "menu", "launch PUSH"), app.opened)
    }

    @Test
    fun secondScreenOpensOnlyWhenItsSectionOpened() {
        app.sectionsOpen = false
        assertTrue(handle("notification_type" to "news_item_published", "id" to "n1"))
        assertTrue(handle("notification_type" to "job_training_session_changed", "training_id" to "s1"))
        // With sections closed, each push opens only its section before the launch method is
        // stored.
        assertEquals(listOf("news", "launch PUSH", "job training", "launch PUSH"), app.opened)

        app.opened.clear()
        app.sectionsOpen = true
        assertTrue(handle("notification_type" to "news_item_published", "id" to "n1"))
        assertTrue(handle("notification_type" to "job_training_session_changed", "training_id" to "s1"))
        assertTrue(handle("notification_type" to "job_training_session_finished", "training_id" to "s2"))
        assertEquals(
            listOf("news", "news n1", "launch PUSH", "job training", "session s1", "launch PUSH", "job training", "report s2", "launch PUSH"),
            app.opened,
        )
    }

    @Test
    fun reviewAskIsLoggedAndAudioPushSkipsParsing() {
        // The review request is logged as an analytics event before the menu opens.
        assertTrue(handle("notification_type" to "ask_user_for_course_review"))
        assertTrue(runBlocking {
            // An audio launch carries a boolean flag and a Long contentId with no
            // notification_type, and opens the audio content directly without the main menu.
            handler.handle(Bundle().apply { putBoolean("isFromAudioNotificationLaunch", true); putLong("contentId", 9L) })
        })
        assertEquals(
            listOf("event isp_review_notification_transition", "menu", "launch PUSH", "audio 9", "launch PUSH"),
            app.opened,
        )
    }
}
