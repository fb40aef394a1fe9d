package com.torleno.islearn.feature_news_and_banners_impl.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsGateway
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.BannersStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsDateMapper
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsPagingSource
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.NewsStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator.NewsAndBannersRemoteMediator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.learning.LearningServer

/** The news list's remote mediator and paging source page the news and banners of the learning-server stand-in. */
@OptIn(ExperimentalPagingApi::class)
class NewsPagerTest {

    private val server = LearningServer().start()
    private var offline = false

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
    }

    @After
    fun tearDown() = server.stop()

    private fun gateway(): NewsGateway {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false)).copy(uid = UserUid("u-ann"))
        return NewsGateway(
            RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = offline },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
        )
    }

    @Test
    fun refreshLoadsBannersAndTheNewestNewsAndAppendingReadsOnToTheEnd() = runBlocking {
        server.news.addNews("n-1", "Oldest", "2026-12-01T09:00:00Z")
        server.news.addNews("n-2", "Middle", "2026-12-05T09:00:00Z")
        server.news.addNews("n-3", "Newest", "2026-12-10T09:00:00Z")
        server.news.markRead("u-ann", "n-3")
        server.news.banners += stubserver.learning.NewsRoutes.Banner("b-1", "Summer school", "Join", null, "https://example.org/summer")
        val news = NewsStorage()
        val banners = BannersStorage()
        val mediator = NewsAndBannersRemoteMediator(gateway(), news, banners)
        val state = PagingState<Int, Item>(emptyList(), null, PagingConfig(2), 0)

        val refreshed = mediator.load(LoadType.REFRESH, state) as RemoteMediator.MediatorResult.Success
        assertEquals(false, refreshed.endOfPaginationReached)
        val source = NewsPagingSource(banners, news, NewsDateMapper())
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("Summer school"), (first.data[0] as Item.Banners).banners.map { it.title })
        assertEquals(listOf("n-3" to true, "n-2" to false), first.data.drop(1).map { (it as Item.News).id to it.isRead })
        assertEquals(null, first.nextKey)

        // Appending asks for the news after those kept; the short page ends the list and ends the old source.
        val appended = mediator.load(LoadType.APPEND, state) as RemoteMediator.MediatorResult.Success
        assertTrue(appended.endOfPaginationReached)
        assertTrue(source.invalid)
        val reopened = NewsPagingSource(banners, news, NewsDateMapper())
        val all = reopened.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(2, all.nextKey)
        val rest = reopened.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("n-1"), rest.data.map { (it as Item.News).id })
        assertEquals(null, rest.nextKey)

        // A failed refresh keeps what was loaded.
        offline = true
        assertTrue(mediator.load(LoadType.REFRESH, state) is RemoteMediator.MediatorResult.Error)
        assertEquals(3, news.size)
    }

    /** News the server adds while the list is read end the source; the new one starts at the page being read, the news above it come back on prepend. */
    @Test
    fun aSourceMadeAfterAnAppendStartsAtThePageBeingRead() = runBlocking {
        for (day in 1..5) server.news.addNews("n-$day", "News $day", "2026-12-0${day}T09:00:00Z")
        val news = NewsStorage()
        val banners = BannersStorage()
        val mediator = NewsAndBannersRemoteMediator(gateway(), news, banners)
        val state = PagingState<Int, Item>(emptyList(), null, PagingConfig(2), 0)
        mediator.load(LoadType.REFRESH, state)
        mediator.load(LoadType.APPEND, state)
        val source = NewsPagingSource(banners, news, NewsDateMapper())
        val first = source.load(PagingSource.LoadParams.Refresh(null, 2, false)) as PagingSource.LoadResult.Page
        val second = source.load(PagingSource.LoadParams.Append(2, 2, false)) as PagingSource.LoadResult.Page

        mediator.load(LoadType.APPEND, state)
        assertTrue(source.invalid)
        val reading = PagingState(listOf(first, second), anchorPosition = 3, PagingConfig(2), 0)
        val next = NewsPagingSource(banners, news, NewsDateMapper())
        val page = next.load(PagingSource.LoadParams.Refresh(next.getRefreshKey(reading), 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("n-3", "n-2"), page.data.map { (it as Item.News).id })
        val above = next.load(PagingSource.LoadParams.Prepend(page.prevKey!!, 2, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("n-5", "n-4"), above.data.map { (it as Item.News).id })
        assertEquals(null, above.prevKey)
    }
}
