/*
 * Fetches details for one folder or material by id. It maps them, together with that id, into
 * KbContent and stores the result through the repository on the io context. It reports the outcome
 * as GetMaterialResult rather than ApiResult, so callers get an enum error instead of the raw
 * error payload.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IContentInfoGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateContentRepository
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads one folder's or material's details (name, path, share link) into the cache. The request
 * wrapper reports a refusal only as an unknown error, so a missing or forbidden item comes back
 * as [GetMaterialResult.Error.UNKNOWN].
 */
class RefreshContentInfoUseCase @Inject internal constructor(
    private val gateway: IContentInfoGateway,
    private val repository: IUpdateContentRepository,
    private val mapper: JsonDataMapper,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * On an error the repository is never called, so cached details stay as they were.
     */
    suspend operator fun invoke(contentId: String): GetMaterialResult =
        when (val result = gateway.getContentInfo(contentId)) {
            is ApiResult.Success -> {
                val content = mapper.map(contentId, result.data)
                // The write is awaited before Success is returned. If it throws, the exception
                // propagates and the caller gets no GetMaterialResult.
                withContext(coroutineContextProvider.io) { repository.updateContent(content) }
                // Returns the same KbContent instance that was written.
                GetMaterialResult.Success(content)
            }
            is ApiResult.Error -> when (result.errorType) {
                // Only NoInternet is told apart. Every other ApiResult.ErrorType, present or added
                // later, falls through to the else branch.
                ApiResult.ErrorType.NoInternet -> GetMaterialResult.Error.NO_INTERNET
                else -> GetMaterialResult.Error.UNKNOWN
            }
        }
}
