package com.torleno.islearn.feature_news_and_banners_impl.data

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import stubserver.learning.LearningServer
import java.io.File

/** The unread news count through the real repository and gateway against the learning-server stand-in. */
class UnreadNewsRepositoryTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = LearningServer().start()
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStore by lazy {
        PreferenceDataStoreFactory.create(scope = storeScope) { File(folder.root, "unread_news.preferences_pb") }
    }
    private var offline = false

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "token-bob"))
        server.news.addNews("n-1", "Holiday hours")
        server.news.addNews("n-2", "New office")
        server.news.markRead("u-ann", "n-1")
    }

    @After
    fun tearDown() {
        server.stop()
        storeScope.cancel()
    }

    private fun user(login: String) =
        testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-$login", "r", 0, false)).copy(login = login)

    private fun repository(user: LearnUser): UnreadNewsRepository {
        val provider = testUserProvider { user }
        return UnreadNewsRepository(
            NewsGateway(
                RequestWrapper(
                    object : INetworkStateProvider { override fun isOffline() = offline },
                    object : IAnalyticsLogger {
                        override fun log(event: AnalyticsEvent) = Unit
                        override fun log(throwable: Throwable) = Unit
                    },
                    provider,
                )
            ),
            dataStore,
            provider,
        )
    }

    @Test
    fun eachUsersCountIsLoadedAndKeptForTheNextStart() = runBlocking {
        val ann = repository(user("ann"))
        assertEquals(0, ann.unreadCount.first())
        assertEquals(ApiResult.Success(Unit), ann.refresh())
        assertEquals(1, ann.unreadCount.first())

        // Kept for the next repository over the same store; another user's count is their own.
        assertEquals(1, repository(user("ann")).unreadCount.first())
        val bob = repository(user("bob"))
        assertEquals(0, bob.unreadCount.first())
        bob.refresh()
        assertEquals(2, bob.unreadCount.first())

        // A failed refresh leaves the last count.
        offline = true
        server.news.markRead("u-ann", "n-2")
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), ann.refresh())
        assertEquals(1, ann.unreadCount.first())
        offline = false
        ann.refresh()
        assertEquals(0, ann.unreadCount.first())
    }
}
