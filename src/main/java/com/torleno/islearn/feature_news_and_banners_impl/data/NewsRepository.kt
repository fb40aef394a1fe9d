package com.torleno.islearn.feature_news_and_banners_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_news_and_banners_impl.domain.INewsRepository
import javax.inject.Inject

class NewsRepository @Inject constructor(
    private val gateway: NewsGateway,
) : INewsRepository {

    override suspend fun markAsRead(newsId: String): ApiResult<Unit> = gateway.markAsRead(newsId)
}
