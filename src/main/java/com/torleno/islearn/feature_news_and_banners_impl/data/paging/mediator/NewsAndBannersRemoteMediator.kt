package com.torleno.islearn.feature_news_and_banners_impl.data.paging.mediator

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_news_and_banners_impl.data.Banner
import com.torleno.islearn.feature_news_and_banners_impl.data.Item
import com.torleno.islearn.feature_news_and_banners_impl.data.NewsGateway
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage

/**
 * Fills the storages from the server: a refresh loads the banners and the first news anew, each
 * append the news after those kept. A short page means the list has ended.
 */
@OptIn(ExperimentalPagingApi::class)
class NewsAndBannersRemoteMediator(
    private val gateway: NewsGateway,
    private val newsStorage: INewsStorage,
    private val bannersStorage: IBannersStorage,
) : RemoteMediator<Int, Item>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Item>): MediatorResult {
        val offset = when (loadType) {
            LoadType.REFRESH -> 0
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> newsStorage.size
        }
        val limit = state.config.pageSize
        if (loadType == LoadType.REFRESH) {
            when (val banners = gateway.getBanners()) {
                is ApiResult.Success -> bannersStorage.banners = banners.data.banners.orEmpty().map {
                    Banner(it.id, it.title.orEmpty(), it.buttonText, it.imageUrl, it.link)
                }
                is ApiResult.Error -> return MediatorResult.Error(banners.errorType)
            }
        }
        return when (val result = gateway.getNews(offset, limit)) {
            is ApiResult.Success -> {
                val news = result.data.news.orEmpty()
                newsStorage.save(news, refresh = loadType == LoadType.REFRESH)
                MediatorResult.Success(endOfPaginationReached = news.size < limit)
            }
            is ApiResult.Error -> MediatorResult.Error(result.errorType)
        }
    }
}
