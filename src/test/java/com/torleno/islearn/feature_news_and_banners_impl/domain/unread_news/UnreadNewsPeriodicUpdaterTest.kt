package com.torleno.islearn.feature_news_and_banners_impl.domain.unread_news

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class UnreadNewsPeriodicUpdaterTest {

    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)
    private var refreshes = 0
    private val repository = object : IUnreadNewsRepository {
        override val unreadCount = flowOf(0)
        override suspend fun refresh(): ApiResult<Unit> = ApiResult.Success(Unit).also { refreshes++ }
    }

    private val withNews = testUser("http://localhost/", LearnAccountAuthorization.TokenAuth("t", "r", 0, false))
        .let { it.copy(features = testFeatures().copy(isNewsEnabled = true)) }
    private val user = MutableStateFlow(withNews)
    private val foreground = MutableStateFlow(true)

    private val updater = UnreadNewsPeriodicUpdater(
        repository, CoroutineContextProvider(dispatcher, dispatcher, dispatcher), scope, user, foreground,
    )

    private fun after(millis: Long): Int {
        scope.advanceTimeBy(millis)
        scope.runCurrent()
        return refreshes
    }

    @Test
    fun updatesEachPeriodOnlyInTheForegroundForAccountsWithNews() {
        updater.start()
        assertEquals(1, after(0))
        assertEquals(1, after(UnreadNewsPeriodicUpdater.UPDATE_PERIOD_MS - 1))
        assertEquals(2, after(1))

        // In the background nothing is asked; coming back asks at once.
        foreground.value = false
        assertEquals(2, after(5 * UnreadNewsPeriodicUpdater.UPDATE_PERIOD_MS))
        foreground.value = true
        assertEquals(3, after(0))

        // A user whose account has no news stops it; starting twice runs one loop.
        updater.start()
        assertEquals(4, after(UnreadNewsPeriodicUpdater.UPDATE_PERIOD_MS))
        user.value = withNews.copy(features = testFeatures())
        assertEquals(4, after(5 * UnreadNewsPeriodicUpdater.UPDATE_PERIOD_MS))

        user.value = withNews
        assertEquals(5, after(0))
        updater.stop()
        assertEquals(5, after(5 * UnreadNewsPeriodicUpdater.UPDATE_PERIOD_MS))
    }
}
