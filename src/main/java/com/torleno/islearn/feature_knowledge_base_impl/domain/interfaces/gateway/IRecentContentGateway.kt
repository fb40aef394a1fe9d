/*
 * Fetches the server's list of recent content, wrapped in an ApiResult.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.data.json.RecentContentListJson

interface IRecentContentGateway {
    suspend fun getRecentContent(): ApiResult<RecentContentListJson>
}
