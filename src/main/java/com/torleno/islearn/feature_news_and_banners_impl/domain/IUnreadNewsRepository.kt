package com.torleno.islearn.feature_news_and_banners_impl.domain

import com.torleno.islearn.coreremote.result.ApiResult
import kotlinx.coroutines.flow.Flow

interface IUnreadNewsRepository {
    /** How many news the signed-in user hasn't read, as last heard from the server. */
    val unreadCount: Flow<Int>

    suspend fun refresh(): ApiResult<Unit>
}
