/*
 * Runs at most one download per material and mirrors its progress into the download repository.
 * download() builds a lazy job that looks up the material's document url, collects the download
 * manager's states, saves the finished file and records its path. mJobs holds each running job and
 * mDownloadIds the manager's id, and both are cleared when the job completes. cancelDownload()
 * stops the job, the manager's transfer and the record.
 */
package com.torleno.islearn.feature_knowledge_base_impl.domain

import com.torleno.core_download_utils.DownloadState
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IDownloadContentRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.KbContent
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialId
import com.torleno.islearn.feature_knowledge_base_impl.domain.models.MaterialOpenInfo
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.GetMaterialOpenInfoUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager
import com.torleno.islearn.feature_knowledge_base_impl.presentation.common.MaterialDownloadingState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Downloads documents in the component's scope rather than a screen's, so a download goes on when
 * the screen that started it closes and any screen can cancel it. The finished file is kept in
 * the knowledge base's own folder, which a sign-out clears.
 */
class KnowledgeBaseDocumentDownloader @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val getMaterialOpenInfo: GetMaterialOpenInfoUseCase,
    private val downloadManager: IAttachmentsDownloadManager,
    private val repository: IDownloadContentRepository,
    private val fileManager: KnowledgeBaseFileManager,
) {
    /**
     * download registers a job here before starting it, and the job's completion removes it.
     */
    private val mJobs = ConcurrentHashMap<MaterialId, Job>()
    /** The download manager's id of each running download, known from its first progress. */
    private val mDownloadIds = ConcurrentHashMap<MaterialId, Long>()

    /** Does nothing for a material already downloading, or one that is not a document. */
    fun download(material: KbContent.Material) {
        val id = material.id
        // A lazy start lets the job be registered, or dropped as a duplicate, before any of its
        // code runs.
        val job = coroutineScope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
            // Marks the material as downloading at 0% before the url lookup, so it shows as in
            // progress during that request.
            repository.updateDownload(id, MaterialDownloadingState.Downloading(0))
            // Null when the lookup fails or the material opens as anything other than a document.
            val url = ((getMaterialOpenInfo(id) as? ApiResult.Success)?.data as? MaterialOpenInfo.Document)?.url
            if (url.isNullOrEmpty()) {
                repository.removeDownload(id)
                return@launch
            }
            downloadManager.download(material.name, url).collect { state ->
                when (state) {
                    DownloadState.Started -> Unit
                    is DownloadState.InProgress -> {
                        mDownloadIds[id] = state.fileId
                        repository.updateDownload(id, MaterialDownloadingState.Downloading(percentOf(state.progress)))
                    }
                    is DownloadState.Complete -> {
                        val file = fileManager.save(id, material.name, state.uri)
                        repository.updateDownload(id, MaterialDownloadingState.Downloaded, file.path)
                    }
                    is DownloadState.Error -> repository.removeDownload(id)
                }
            }
        }
        // A duplicate job never started, so cancelling it runs none of its body and leaves the
        // first download untouched.
        if (mJobs.putIfAbsent(id, job) != null) {
            job.cancel()
            return
        }
        job.invokeOnCompletion {
            // remove(id, job) drops the entry only if it still maps to this job, so a finished old
            // job cannot unregister a newer download of the same material.
            mJobs.remove(id, job)
            mDownloadIds.remove(id)
        }
        job.start()
    }

    fun cancelDownload(id: MaterialId) {
        val job = mJobs.remove(id) ?: return
        // Taken before the job ends: its completion forgets the download's id.
        val downloadId = mDownloadIds.remove(id)
        job.cancel()
        downloadId?.let(downloadManager::cancel)
        // cancelDownload does not suspend, so the record is removed in a new coroutine on the same
        // scope.
        coroutineScope.launch { repository.removeDownload(id) }
    }

    /**
     * For example, 512 of 2048 bytes gives 51200 / 2048 = 25. A zero or negative total shows 0.
     */
    private fun percentOf(progress: DownloadState.Progress): Int =
        if (progress.bytesTotal <= 0) 0 else (progress.bytesDownloaded * 100 / progress.bytesTotal).toInt()
}
