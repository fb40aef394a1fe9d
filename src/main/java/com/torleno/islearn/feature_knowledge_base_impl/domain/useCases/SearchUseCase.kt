/*
 * Runs a text query through the search gateway and turns a successful raw answer into
 * SearchedContent with the JSON mapper. A failure comes back as the very same Error object, so
 * callers still see its error type, such as NoInternet.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.ISearchContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.SearchedContent
import javax.inject.Inject

/**
 * Searches the whole knowledge base on the server; results are not cached.
 */
class SearchUseCase @Inject internal constructor(
    private val gateway: ISearchContentGateway,
    private val mapper: JsonDataMapper,
) {
    /**
     * The when has no else branch, so Success and Error are the only results it has to handle;
     * only Success data passes through the mapper.
     */
    suspend operator fun invoke(query: String): ApiResult<SearchedContent> =
        when (val result = gateway.search(query)) {
            is ApiResult.Success -> ApiResult.Success(mapper.map(result.data))
            is ApiResult.Error -> result
        }
}
