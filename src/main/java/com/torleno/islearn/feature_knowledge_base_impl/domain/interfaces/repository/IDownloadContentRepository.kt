package com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository

import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState

/**
 * Where each document's download stands, kept with the cache so every screen that lists the
 * material shows the same progress.
 */
interface IDownloadContentRepository {

    /** [filePath] is the saved copy, given once the download is complete. */
    suspend fun updateDownload(id: MaterialId, state: MaterialDownloadingState, filePath: String? = null)

    /** Forgets the download: the material shows as not downloaded again. */
    suspend fun removeDownload(id: MaterialId)

    /** Forgets every download, as when the saved copies are deleted. */
    suspend fun removeAllDownloads()
}
