/*
 * Backs the news list screen with three feeds and two actions. The fragment reads the paged items,
 * the unread count (taken straight from the unread repository) and the picture switch.
 * refreshUnreadCount and openNews do their work in viewModelScope, so they outlive a fragment view
 * but stop when the view model is cleared. Opening a news item is one coroutine whose steps run in
 * turn: mark it read, refresh the count if that succeeded, then navigate.
 */
package com.torleno.islearn.feature_news_and_banners_impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.eventLogger.IAnalyticsEventsLogger
import com.torleno.islearn.feature_app_links_api.ILinkHandler
import com.torleno.islearn.feature_news_and_banners_impl.analytics.NewsEventsFactory
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.domain.INewsRepository
import com.torleno.islearn.feature_news_and_banners_impl.domain.IUnreadNewsRepository
import com.torleno.islearn.feature_news_and_banners_impl.navigation.INewsNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The news list with its banners and the unread count. Opening an unread item marks it read on
 * the server first, so the count the list shows on return is the server's.
 */
class NewsAndBannersViewModel @Inject constructor(
    private val analyticsEventsLogger: IAnalyticsEventsLogger,
    private val eventsFactory: NewsEventsFactory,
    private val emptyListImageFeatureToggle: IEmptyListImageFeatureToggle,
    private val navigator: INewsNavigator,
    private val linkHandler: ILinkHandler,
    private val newsRepository: INewsRepository,
    private val unreadNewsRepository: IUnreadNewsRepository,
    pager: Pager<Int, Item>,
    val newsListState: NewsListState,
) : ViewModel() {

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new view that collects again gets
     * them back instead of starting from the first page.
     */
    val items: Flow<PagingData<Item>> = pager.flow.cachedIn(viewModelScope)

    val unreadCount: Flow<Int> = unreadNewsRepository.unreadCount

    val isEmptyListImageShown: Boolean get() = emptyListImageFeatureToggle.isEnabled

    /**
     * Nothing is returned here; the new count reaches the screen through unreadCount.
     */
    fun refreshUnreadCount() {
        viewModelScope.launch { unreadNewsRepository.refresh() }
    }

    /** A banner's link: @return false when it names no screen of the app, for the browser to open. */
    fun openLink(url: String): Boolean = linkHandler.open(url)

    fun openNews(news: Item.News) {
        viewModelScope.launch {
            // An item already read skips both requests, and a failed mark still navigates but
            // leaves the count as it was.
            if (!news.isRead && newsRepository.markAsRead(news.id) is ApiResult.Success) unreadNewsRepository.refresh()
            navigator.openNewsView(news.id)
        }
    }
}
