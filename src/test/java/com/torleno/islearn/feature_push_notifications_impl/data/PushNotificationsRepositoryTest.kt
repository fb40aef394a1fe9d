/*
 * Checks that the push token follows the signed-in user on a local learning server. The user
 * provider reads a mutable signedIn variable, so switching users is a plain reassignment between
 * repository calls. The test registers a new token, re-registers after the switch, and
 * unregisters, then reads the server's token table and request log. Registration runs off the test
 * thread, so waitFor polls for the server state.
 */
package com.torleno.islearn.feature_push_notifications_impl.data

import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.feature_push_notifications_impl.di.PushNotificationsComponentTest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class PushNotificationsRepositoryTest {

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    private fun waitFor(what: String, done: () -> Boolean) {
        // Checks up to 200 times, 25 ms apart (about 5 s), and returns at the first success.
        repeat(200) { if (done()) return; Thread.sleep(25) }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The token is registered for the signed-in user once, moves to the next user who signs in,
     * and is taken off before a sign-out.
     */
    @Test
    fun theTokenFollowsTheSignedInUser() {
        // Adds a server account with the token "t-<uid>" and returns a user with Classic auth on
        // the same login and password hash, carrying the uid.
        fun user(uid: String, login: String) = server.addAccount(LearningServer.Account(uid, login, CryptoUtils.md5("pw"), "t-$uid")).let {
            testUser(server.baseUrl, LearnAccountAuthorization.Classic(login, CryptoUtils.md5("pw"))).copy(uid = UserUid(uid))
        }
        val ann = user("u-1", "ann@example.com")
        val bob = user("u-2", "bob@example.com")
        var signedIn = ann
        // The lambda reads signedIn on every call, so reassigning it at the switch below changes
        // the user the repository sees.
        IPushNotificationsComponent.init(PushNotificationsComponentTest.dependencies(testUserProvider { signedIn }))
        val repository = IPushNotificationsComponent.get().getRepository()

        repository.onNewToken("device-1")
        waitFor("the token registered for ann") { server.push.tokensOf("u-1") == setOf("device-1") }
        // Registering again for the same user adds no request; the count of 2 below is one for
        // each user.
        repository.registerToken()
        signedIn = bob
        repository.registerToken()
        waitFor("the token moved to bob") { server.push.tokensOf("u-2") == setOf("device-1") }
        assertEquals(emptySet<String>(), server.push.tokensOf("u-1"))
        assertEquals(2, server.requestLog.count { it.contains("push/register_device") })

        // unregisterToken suspends, and runBlocking waits for it, so the next check needs no
        // polling.
        runBlocking { repository.unregisterToken() }
        assertEquals(emptySet<String>(), server.push.tokensOf("u-2"))
    }
}
