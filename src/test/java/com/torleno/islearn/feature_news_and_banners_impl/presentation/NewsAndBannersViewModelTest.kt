package com.torleno.islearn.feature_news_and_banners_impl.presentation

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_news_and_banners_impl.analytics.NewsEventsFactory
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsGateway
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsRepository
import com.torleno.islearn.feature_news_and_banners_impl.data.UnreadNewsRepository
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.BannersStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsListSettings
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsDateMapper
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator.NewsAndBannersRemoteMediator
import com.torleno.islearn.feature_news_and_banners_impl.di.NewsAndBannerModule
import com.torleno.islearn.feature_news_and_banners_impl.navigation.INewsNavigator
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.io.File
import java.time.Duration

/** Opening news from the list's view model marks it read on the learning-server stand-in and brings the unread count down. */
@RunWith(RobolectricTestRunner::class)
class NewsAndBannersViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = LearningServer().start()
    private val storeScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        server.news.addNews("n-1", "Holiday hours")
        server.news.addNews("n-2", "New office")
    }

    @After
    fun tearDown() {
        server.stop()
        storeScope.cancel()
    }

    @Test
    fun openingUnreadNewsMarksItReadBeforeItOpens() {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false)).copy(uid = UserUid("u-ann"), login = "ann")
        val gateway = NewsGateway(
            RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
        )
        val dataStore = PreferenceDataStoreFactory.create(scope = storeScope) { File(folder.root, "unread.preferences_pb") }
        val unread = UnreadNewsRepository(gateway, dataStore, testUserProvider { user })
        val opened = mutableListOf<String>()
        val news = NewsStorage()
        val banners = BannersStorage()
        val viewModel = NewsAndBannersViewModel(
            object : IAnalyticsEventsLogger {},
            NewsEventsFactory(),
            object : IEmptyListImageFeatureToggle { override val isEnabled = true },
            object : INewsNavigator { override fun openNewsView(newsId: String) { opened += newsId } },
            object : ILinkHandler { override fun open(url: String, withBackUp: Boolean) = false },
            NewsRepository(gateway, news, banners),
            unread,
            NewsAndBannerModule().providePager(banners, news, NewsDateMapper(), NewsAndBannersRemoteMediator(gateway, news, banners),
                object : INewsListSettings { override val pageSize = 20 }),
            NewsListState(),
        )

        viewModel.refreshUnreadCount()
        awaitUntil { runBlocking { viewModel.unreadCount.first() } == 2 }

        viewModel.openNews(Item.News("n-2", "New office", "", isRead = false))
        awaitUntil { opened == listOf("n-2") }
        assertEquals(1, runBlocking { viewModel.unreadCount.first() })

        // News already read opens without asking the server again.
        viewModel.openNews(Item.News("n-2", "New office", "", isRead = true))
        awaitUntil { opened == listOf("n-2", "n-2") }
        assertEquals(1, server.requestLog.count { it.endsWith("news/n-2/read") })
    }

    private fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }
}
