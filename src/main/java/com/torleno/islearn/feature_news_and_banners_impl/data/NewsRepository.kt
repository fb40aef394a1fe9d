/*
 * Passes read marks straight to the gateway and, on clear, empties both the stored news and the
 * stored banners, so the next list starts from nothing.
 */
package com.torleno.islearn.feature_news_and_banners_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.IBannersStorage
import com.torleno.islearn.feature_news_and_banners_impl.data.paging.INewsStorage
import com.torleno.islearn.feature_news_and_banners_impl.domain.INewsRepository
import javax.inject.Inject

/** The news and banners kept for the list are the signed-in user's (with their read marks). */
class NewsRepository @Inject constructor(
    private val gateway: NewsGateway,
    private val newsStorage: INewsStorage,
    private val bannersStorage: IBannersStorage,
) : INewsRepository {

    override suspend fun markAsRead(newsId: String): ApiResult<Unit> = gateway.markAsRead(newsId)

    /** Run when another user signs in; the list then loads theirs anew. */
    fun clear() {
        // News is emptied through save and banners by assignment; both are cleared so that no row
        // from the previous user remains.
        newsStorage.save(emptyList(), refresh = true)
        bannersStorage.banners = emptyList()
    }
}
