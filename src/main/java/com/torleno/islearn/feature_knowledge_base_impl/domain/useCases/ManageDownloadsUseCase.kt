/*
 * Removes a material's download record by delegating to the repository on the io context.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain.useCases

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import javax.inject.Inject
import kotlinx.coroutines.withContext

/** Takes a material off the downloads list; it shows as not downloaded everywhere again. */
class ManageDownloadsUseCase @Inject constructor(
    private val repository: IDownloadContentRepository,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    /**
     * withContext moves the repository call off the caller's dispatcher, so a main-thread caller
     * can suspend here safely. The function returns whatever removeDownload returns, since the
     * return type is inferred from the lambda.
     */
    suspend fun removeFromDownloads(id: MaterialId) = withContext(coroutineContextProvider.io) {
        repository.removeDownload(id)
    }
}
