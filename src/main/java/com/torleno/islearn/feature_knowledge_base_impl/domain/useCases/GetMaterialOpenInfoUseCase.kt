/*
 * Asks the view gateway for a material's open info. On success it awaits a reload of the recent
 * list, then maps the raw answer into MaterialOpenInfo with JsonDataMapper. Errors are returned as
 * they came, without touching the mapper or the reload.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IViewContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import javax.inject.Inject

/**
 * Asks where a material opens. The server counts this as a view, so the recent materials are
 * reloaded afterwards.
 */
class GetMaterialOpenInfoUseCase @Inject internal constructor(
    private val gateway: IViewContentGateway,
    private val refreshRecentContent: RefreshRecentContentUseCase,
    private val mapper: JsonDataMapper,
) {
    suspend operator fun invoke(id: MaterialId): ApiResult<MaterialOpenInfo> =
        when (val result = gateway.viewContent(id)) {
            is ApiResult.Success -> {
                // The reload is awaited before mapping. Its ApiResult is ignored, so a failed
                // reload never turns a successful open into an error.
                refreshRecentContent()
                // Wraps the mapped value in a new Success, so callers never see the gateway's raw
                // data type.
                ApiResult.Success(mapper.map(result.data))
            }
            is ApiResult.Error -> result
        }
}
