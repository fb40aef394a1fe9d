/*
 * Wraps every news call in requestWrapper, which returns an ApiResult instead of throwing. Reads
 * are GETs parsed into the json classes, paging passes offset and limit as query strings, and
 * marking a news item read posts an empty JSON body.
 */
package com.torleno.islearn.feature_news_and_banners_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_news_and_banners_impl.data.json.BannersJson
import com.torleno.islearn.feature_news_and_banners_impl.data.json.NewsListJson
import com.torleno.islearn.feature_news_and_banners_impl.data.json.UnreadNewsCountJson
import org.json.JSONObject
import javax.inject.Inject

/** The news endpoints of the learning server, under `news`. */
class NewsGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) {
    suspend fun getUnreadCount(): ApiResult<UnreadNewsCountJson> =
        requestWrapper { HttpRequest.get(UnreadNewsCountJson::class.java, user, "news/unread_count") }

    suspend fun getNews(offset: Int, limit: Int): ApiResult<NewsListJson> =
        requestWrapper {
            // Both numbers are sent as strings: offset 20 with limit 20 asks for items 21 to 40.
            HttpRequest.get(NewsListJson::class.java, user, "news", mapOf("offset" to offset.toString(), "limit" to limit.toString()))
        }

    suspend fun getBanners(): ApiResult<BannersJson> =
        requestWrapper { HttpRequest.get(BannersJson::class.java, user, "news/banners") }

    suspend fun markAsRead(newsId: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.post("news/$newsId/read", JSONObject()) }
}
