package com.torleno.islearn.feature_news_and_banners_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult

interface INewsRepository {
    /** Tells the server the signed-in user has read the news item. */
    suspend fun markAsRead(newsId: String): ApiResult<Unit>
}
