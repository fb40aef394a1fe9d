/*
 * Fetches the recent list, maps its contents field, and writes the mapped list on the io context.
 * It returns the size of that list. On an error it returns before any write.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IRecentContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateRecentContentRepository
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads the recently viewed materials into the cache; the result is how many there are.
 */
class RefreshRecentContentUseCase @Inject internal constructor(
    private val gateway: IRecentContentGateway,
    private val mapper: JsonDataMapper,
    private val repository: IUpdateRecentContentRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * Called directly by its users, and also by GetMaterialOpenInfoUseCase after each successful
     * open.
     */
    suspend operator fun invoke(): ApiResult<Int> =
        when (val result = gateway.getRecentContent()) {
            is ApiResult.Success -> {
                // Only result.data.contents is mapped; any other fields of the answer go unused
                // here.
                val recent = mapper.map(result.data.contents)
                // The write is awaited before the count is returned. If it throws, no result is
                // produced.
                withContext(coroutineContextProvider.io) { repository.updateRecentContent(recent) }
                // The count is taken from the mapped list. For example, an answer with 5 contents
                // gives Success(5) when the mapper keeps all five.
                ApiResult.Success(recent.size)
            }
            is ApiResult.Error -> result
        }
}
