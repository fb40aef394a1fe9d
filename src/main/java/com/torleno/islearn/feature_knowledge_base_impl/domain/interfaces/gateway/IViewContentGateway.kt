/*
 * Reports that a material was viewed and returns the server's view response in an ApiResult.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.data.json.ContentViewJson
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId

/** Asking where a material opens counts as viewing it, so it joins the recent materials. */
interface IViewContentGateway {
    suspend fun viewContent(id: MaterialId): ApiResult<ContentViewJson>
}
