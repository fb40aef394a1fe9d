/*
 * Provides the push feature's host dependencies for tests and checks the path from a received push
 * bundle to a posted notification. The repository test also uses dependencies(). Members a tested
 * path doesn't read throw UnsupportedOperationException only when accessed, and logging a
 * throwable raises AssertionError, so an unexpected use or a swallowed error fails the test. The
 * test initialises the component, gets the push user uid decorator, feeds it bundles, and inspects
 * the Robolectric shadow of NotificationManager.
 */
package com.torleno.islearn.feature_push_notifications_impl.di

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.torleno.islearn.corefeature.IAppLaunchMethodStorage
import com.torleno.islearn.corefeature.IApplicationInfoFlowProvider
import com.torleno.islearn.corefeature.IMainMenuItemsNavigator
import com.torleno.islearn.corefeature.INavigateToAudioContentUseCase
import com.torleno.islearn.corefeature.INavigateToContentUseCase
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_knowledge_base_api.IKnowledgeBaseCommentsPushHandler
import com.torleno.islearn.feature_notifications_new_api.INotificationInfoPushHandler
import com.torleno.islearn.feature_on_the_job_training_api.INavigateToJobTrainingSessionUseCase
import com.torleno.islearn.feature_push_notifications_api.IAppLauncherIntentProvider
import com.torleno.islearn.feature_push_notifications_api.IDefaultNotificationIntentProvider
import com.torleno.islearn.feature_push_notifications_impl.navigation.IPushNotificationNavigator
import com.torleno.islearn.platform_services_common.IPushTokenSource
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationsComponentTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    companion object {
        /**
         * The host as the push feature sees it, [user] signed in; what a test's path doesn't read
         * throws. The token comes from [tokenSource].
         */
        fun dependencies(
            user: IUserProvider,
            tokenSource: IPushTokenSource = object : IPushTokenSource {
                // Any path that asks for a token fails unless the caller passes its own source.
                override fun requestToken(onToken: (String) -> Unit) = throw UnsupportedOperationException()
            },
        ) = object : IPushNotificationsDependencies {
        private val context: Context = RuntimeEnvironment.getApplication()
        override val applicationContext = context
        override val appLauncherIntentProvider = object : IAppLauncherIntentProvider {
            // Restricted to the app's package; the test below expects this action on the tapped
            // notification's intent.
            override fun getIntent() = Intent(Intent.ACTION_MAIN).setPackage(context.packageName)
        }
        override val defaultNotificationIntentProvider = object : IDefaultNotificationIntentProvider {}
        override val userRepository = user
        override val analyticsLogger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            // Turns any error the feature logs into a test failure.
            override fun log(throwable: Throwable) = throw AssertionError(throwable)
        }
        override val applicationInfoFlowProvider = object : IApplicationInfoFlowProvider {
            // The signed-in user's uid as a string, empty when the uid is null.
            override val userUidFlow get() = user.userFlow.map { it.uid?.value.orEmpty() }
        }
        override val networkStateProvider = object : INetworkStateProvider { override fun isOffline() = false }
        override val pushTokenSource = tokenSource
        // Throwing only inside the getter keeps construction working; only a path that reads the
        // member fails.
        override val mainMenuItemsNavigator: IMainMenuItemsNavigator get() = throw UnsupportedOperationException()
        override val appLaunchMethodStorage: IAppLaunchMethodStorage get() = throw UnsupportedOperationException()
        override val featureNavigator: IPushNotificationNavigator get() = throw UnsupportedOperationException()
        override val navigateToJobTrainingSessionUseCase: INavigateToJobTrainingSessionUseCase get() = throw UnsupportedOperationException()
        override val commentsPushHandler: IKnowledgeBaseCommentsPushHandler get() = throw UnsupportedOperationException()
        override val notificationInfoPushHandler: INotificationInfoPushHandler get() = throw UnsupportedOperationException()
        override val navigateToContentUseCase: INavigateToContentUseCase get() = throw UnsupportedOperationException()
        override val navigateToAudioContentUseCase: INavigateToAudioContentUseCase get() = throw UnsupportedOperationException()
        }
    }

    /**
     * A received push goes to the tray, marked with the user it arrived for, and a tap starts the
     * app with its data; a push addressed to another user's uid is not shown.
     */
    @Test
    fun aPushForTheSignedInUserIsPostedAndOneForAnotherUserIsNot() {
        val user = testUser("http://learning.test", LearnAccountAuthorization.Classic("ann", "x")).copy(uid = UserUid("u-1"))
        IPushNotificationsComponent.init(dependencies(testUserProvider { user }))
        val receiver = IPushNotificationsComponent.get().getPushUserUidDecorator()
        // Shadowing the system NotificationManager exposes every notification posted to the tray.
        val tray = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

        // A bundle without user_uid is shown, and its tap intent is given the signed-in uid.
        receiver.handle(bundleOf("title" to "New course", "description" to "Safety basics is yours"))
        assertEquals(1, tray.allNotifications.size)
        val posted = tray.allNotifications.single()
        assertEquals("New course", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Safety basics is yours", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent wrapped in the notification's PendingIntent.
        val tapped = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_MAIN, tapped.action)
        assertEquals("u-1", tapped.getStringExtra("user_uid"))

        // Its user_uid differs from the signed-in u-1, so the count stays at 1.
        receiver.handle(bundleOf("notification_type" to "course_invitation", "user_uid" to "u-2", "title" to "Not yours"))
        assertEquals(1, tray.allNotifications.size)
    }
}
