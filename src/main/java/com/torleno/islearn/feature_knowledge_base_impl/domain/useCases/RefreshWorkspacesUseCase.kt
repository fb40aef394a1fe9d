/*
 * Fetches the spaces from the gateway and maps them into Workspace models. It writes them to the
 * repository on the io context and returns that same list. Unlike the bookmark and recent
 * refreshes, the caller receives the full list rather than a count.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IWorkspacesGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateWorkspacesRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.Workspace
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads the spaces from the server into the cache; on failure the cache keeps what it had.
 */
class RefreshWorkspacesUseCase @Inject internal constructor(
    private val gateway: IWorkspacesGateway,
    private val mapper: JsonDataMapper,
    private val repository: IUpdateWorkspacesRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * An ApiResult.Error is returned as it is, and the repository is not called.
     */
    suspend operator fun invoke(): ApiResult<List<Workspace>> =
        when (val result = gateway.getWorkspaces()) {
            is ApiResult.Success -> {
                val workspaces = mapper.map(result.data)
                // Awaited before returning, so the list written and the list returned are the same
                // object.
                withContext(coroutineContextProvider.io) { repository.updateWorkspaces(workspaces) }
                // An empty mapped list is still passed to the repository and returned as Success.
                ApiResult.Success(workspaces)
            }
            is ApiResult.Error -> result
        }
}
