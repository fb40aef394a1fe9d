/*
 * Drives one push from token registration to the notification tray under Robolectric. The push
 * feature's component must be initialised with its dependencies before `get()` is called, and its
 * repository started before the server can hold any token. Each step waits on the main looper
 * until the server or the tray shows the expected state. This lets the asynchronous registration
 * and delivery finish before the assertions read them.
 */
package com.torleno.islearn.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_push_notifications_impl.R as PushR
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.feature_push_notifications_impl.di.PushNotificationsComponentTest
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/**
 * A push received as the app gets it: the push feature's component (its host the signed-in
 * learner) asks the push service's stand-in for the device's token through the app's token source
 * and registers it for the learner; a test push the learning server stand-in sends the learner
 * then reaches the app's push receiver, declared in the manifest, and is shown in the tray.
 */
@RunWith(RobolectricTestRunner::class)
class PushesReceivedTest {

    /**
     * Started while the instance is built, and JUnit builds one instance per test method, so each
     * test gets its own running server; `tearDown` stops it.
     */
    private val server = LearningServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    @Test
    fun aTestPushSentToTheRegisteredTokenIsShownWithItsTitleAndMessage() {
        // The same md5 of "pw" goes to the server account and to the learner's Classic
        // authorization, and the uid is copied onto the learner, so both sides name u-ann.
        server.addAccount(LearningServer.Account("u-ann", "ann@example.com", CryptoUtils.md5("pw"), "token-ann"))
        val ann = testUser(server.baseUrl, LearnAccountAuthorization.Classic("ann@example.com", CryptoUtils.md5("pw")))
            .copy(uid = UserUid("u-ann"))
        IPushNotificationsComponent.init(
            PushNotificationsComponentTest.dependencies(testUserProvider { ann }, PushMessagingService.TokenSource),
        )
        // Starting the repository is the step after which a token for u-ann is awaited; the wait's
        // first lambda describes the tokens seen so far.
        IPushNotificationsComponent.get().getRepository().start()
        waitOnMainLooper({ "the tokens registered: ${server.push.tokensOf("u-ann")}" }) { server.push.tokensOf("u-ann").isNotEmpty() }

        // The push carries a content id of 42 and the title "Fire safety", which the shown
        // notification and its tap intent are checked against below.
        server.push.sendTestPush("u-ann", "supervisor_course_invitation", mapOf("content_id" to "42", "content_title" to "Fire safety"))
        // Robolectric's shadow of the notification manager keeps every notification posted, which
        // is how the tray is read.
        val tray = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        waitOnMainLooper({ "the tray: ${tray.allNotifications}" }) { tray.allNotifications.isNotEmpty() }
        // `single()` fails unless exactly one notification was posted for the push.
        val shown = tray.allNotifications.single()
        assertEquals(context.getString(PushR.string.default_push_title), shown.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Fire safety"))
        // The content intent is what a tap on the notification fires; its saved intent must carry
        // the push's type and `content_id` as extras.
        val tapped = shadowOf(shown.contentIntent).savedIntent
        assertEquals("supervisor_course_invitation", tapped.getStringExtra("notification_type"))
        assertEquals("42", tapped.getStringExtra("content_id"))
    }
}
