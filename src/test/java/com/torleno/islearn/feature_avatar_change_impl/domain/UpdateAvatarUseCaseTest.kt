/*
 * Runs the avatar upload and delete use cases end to end against a LearningServer. The
 * AvatarGateway is built from a token user, a switchable offline flag and an analytics logger that
 * drops everything. Unconfined dispatchers start each coroutine on the calling thread inside
 * runBlocking, so results, server state and counters can be checked right after each call. Between
 * them, the tests check four things: a good picture is stored and leads to exactly one profile
 * request; size limits produce typed errors carrying the limits in force; going offline gives
 * NoConnection; and no avatar file stays in the cache directory.
 */
package com.torleno.islearn.feature_avatar_change_impl.domain

import android.content.Context
import android.graphics.Bitmap
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_avatar_change_impl.data.AvatarGateway
import com.torleno.islearn.feature_avatar_change_impl.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class UpdateAvatarUseCaseTest {

    private val server = LearningServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Read on every connectivity check, so flipping it mid-test makes the next call see the device
     * as offline.
     */
    private var offline = false
    /**
     * Counts requestProfileInfo calls: one after a successful upload, none after a refusal.
     */
    private var profileRequests = 0

    /**
     * Stored limits: sides from 100 to 2000 pixels and files up to 5,000,000 bytes.
     */
    private val settings = object : IAvatarSettings {
        override var isEnabled = true
        override var maxFileSize = 5_000_000L
        override var maxSideSize = 2000L
        override var minSideSize = 100L
        override fun reset() = Unit
    }

    @Before
    fun setUp() {
        server.start()
        // token-1 is the token the gateway's test user presents, tying requests to account u-1.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
    }

    @After
    fun tearDown() = server.stop()

    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun gateway(): AvatarGateway {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        return AvatarGateway(
            testUserProvider { user },
            object : INetworkStateProvider { override fun isOffline() = offline },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
        )
    }

    private fun useCase(): UpdateAvatarUseCase {
        val userRepository = object : IUserRepository {
            // Throwing getters fail the test if the upload path reads the user; only
            // requestProfileInfo is meant to be reached.
            override val user get() = throw UnsupportedOperationException("the avatar upload doesn't read the user here")
            override val userFlow get() = throw UnsupportedOperationException("the avatar upload doesn't read the user here")
            override fun requestProfileInfo() { profileRequests++ }
        }
        return UpdateAvatarUseCase(settings, FileHelper(context), gateway(), contexts, userRepository)
    }

    private fun square(side: Int) = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)

    /**
     * Any cache file whose name starts with avatar counts as left behind. listFiles can return
     * null, which orEmpty turns into an empty list.
     */
    private fun cachedAvatars() = context.cacheDir.listFiles().orEmpty().filter { it.name.startsWith("avatar") }

    @Test
    fun pickedPictureBecomesTheUsersAvatarAndTheProfileIsReloaded() = runBlocking {
        val result = useCase()(square(512))

        assertEquals(AvatarResult.Success(Unit), result)
        assertTrue(server.avatars.avatar("u-1")!!.isNotEmpty())
        assertEquals(1, profileRequests)
        assertEquals(emptyList<Any>(), cachedAvatars())
    }

    @Test
    fun refusalsCarryTheLimitsInForceAndLeaveNoFileBehind() = runBlocking {
        // Below the stored limit: refused before anything is sent.
        assertEquals(AvatarResult.Error(AvatarError.InvalidSize(100, 2000)), useCase()(square(99)))
        // The 99-pixel square above is refused with the stored 100 and 2000, and the empty request
        // log shows that this check comes before any request.
        assertTrue(server.requestLog.isEmpty())

        // The server's own limits win over the stored ones.
        server.avatars.maxSideSize = 300
        // With the server's maxSideSize at 300, a 512 square fails even though it is within the
        // stored 2000, and the error reports 100 and 300.
        assertEquals(AvatarResult.Error(AvatarError.InvalidSize(100, 300)), useCase()(square(512)))
        server.avatars.maxSideSize = 2000
        // maxSideSize is restored, so only the one-byte file limit can refuse the next upload.
        server.avatars.maxFileSize = 1
        assertEquals(AvatarResult.Error(AvatarError.FileTooLarge(1)), useCase()(square(512)))

        offline = true
        assertEquals(AvatarResult.Error(AvatarError.NoConnection), useCase()(square(512)))

        // After all four refusals, the server holds no avatar, no profile request was made and no
        // cache file remains.
        assertNull(server.avatars.avatar("u-1"))
        assertEquals(0, profileRequests)
        assertEquals(emptyList<Any>(), cachedAvatars())
    }

    @Test
    fun avatarIsTakenOffUnlessOffline() = runBlocking {
        useCase()(square(512))
        // The upload above gives u-1 an avatar to delete. The delete use case gets its own
        // gateway, but that gateway reads the same offline flag.
        val delete = DeleteUserAvatarUseCase(gateway(), contexts)

        offline = true
        assertEquals(AvatarResult.Error(AvatarError.NoConnection), delete())
        // Offline, the delete returns NoConnection and the avatar is still on the server.
        assertTrue(server.avatars.avatar("u-1") != null)
        offline = false
        assertEquals(AvatarResult.Success(Unit), delete())
        assertNull(server.avatars.avatar("u-1"))
    }
}
