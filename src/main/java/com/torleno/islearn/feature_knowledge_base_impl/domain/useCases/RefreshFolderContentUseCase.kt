/*
 * Refreshes a folder in two steps. First the folder gateway's listing is mapped and written to the
 * repository on the io context. Then RefreshContentInfoUseCase fetches and stores the folder's own
 * details. The caller receives the mapped listing, not the details.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.gateway.IFolderContentGateway
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IUpdateFolderContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.FolderId
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Loads a folder's subfolders and materials into the cache, then the folder's own details, which
 * the content answer lacks (its name, share link and path for the toolbar).
 */
class RefreshFolderContentUseCase @Inject internal constructor(
    private val gateway: IFolderContentGateway,
    private val mapper: JsonDataMapper,
    private val repository: IUpdateFolderContentRepository,
    private val refreshContentInfo: RefreshContentInfoUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * On a listing error nothing is written and the details request is never made.
     */
    suspend operator fun invoke(id: FolderId): ApiResult<FolderContent> =
        when (val result = gateway.getFolderContent(id)) {
            is ApiResult.Success -> {
                val content = mapper.map(id, result.data)
                // The listing write is awaited, so it is finished before the details request
                // starts.
                withContext(coroutineContextProvider.io) { repository.updateFolderContent(content) }
                // The details result is dropped. A details failure, even NO_INTERNET, still yields
                // Success for the listing, which stays written.
                refreshContentInfo(id)
                // Returns the same FolderContent instance that was written to the repository.
                ApiResult.Success(content)
            }
            is ApiResult.Error -> result
        }
}
