/*
 * One consumer coroutine takes content ids from an unbounded channel and runs each download as a
 * child job, joining it before it takes the next id. download adds ids to the pending set and the
 * channel, and cancel removes them and cancels the running job. Both collections are concurrent
 * because download and cancel run in coroutines other than the loop. Each fetch lists the item's
 * files from the gateway, writes them into the item's folder, and reports state and whole percents
 * to the repository as it goes.
 */
package com.torleno.islearn.feature_downloader.domain

import com.torleno.islearn.corecontent.domain.content.IContentRepository
import com.torleno.islearn.corecontent.domain.file.FilesProvider
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_downloader_api.IDownloader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads content items one at a time, in the order they were asked for, so a long queue does
 * not split the connection between many items. Each item's state and percent go to the content
 * repository, where every screen showing the item reads them. An item's files are kept together
 * in a folder of its own; a download that fails or is stopped leaves no part of them behind.
 */
class ContentDownloader(
    private val gateway: IContentFilesGateway,
    private val contentRepository: IContentRepository,
    private val filesProvider: FilesProvider,
    coroutineContextProvider: CoroutineContextProvider,
) : IDownloader {

    /**
     * SupervisorJob keeps the scope, and with it the queue loop, alive when a child job fails.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineContextProvider.io)
    private val queue = Channel<Long>(Channel.UNLIMITED)

    /** Items waiting or downloading; asking again for one of them queues nothing. */
    private val pending = ConcurrentHashMap.newKeySet<Long>()
    /**
     * Holds the job of the item now downloading, so cancel can stop it. It has at most one entry,
     * since only the loop writes it and the loop joins each job before the next.
     */
    private val running = ConcurrentHashMap<Long, Job>()

    init {
        scope.launch {
            for (contentId in queue) {
                // An item cancelled while it waited is skipped.
                if (contentId !in pending) continue
                // fetch runs as its own child, so cancel can stop one item without stopping the
                // loop.
                val job = scope.launch { fetch(contentId) }
                running[contentId] = job
                // Joining keeps downloads strictly one at a time. join also returns when the job
                // was cancelled, so the loop goes on to the next id.
                job.join()
                running.remove(contentId)
                pending.remove(contentId)
            }
        }
    }

    override suspend fun download(contentId: Long) {
        // The id is marked pending before it is sent, so the loop finds it missing from the set
        // only when it was cancelled while waiting.
        if (!pending.add(contentId)) return
        contentRepository.updateLoadingState(contentId, LoadingState.QUEUED, 0)
        queue.send(contentId)
    }

    override suspend fun cancel(contentId: Long) {
        pending.remove(contentId)
        // cancel waits for the running fetch to finish its own cleanup before delete runs, so the
        // two never work on the folder at once. A queued item has no job and is only dropped from
        // pending.
        running[contentId]?.cancelAndJoin()
        delete(contentId)
    }

    override suspend fun delete(contentId: Long) {
        folder(contentId).deleteRecursively()
        contentRepository.updateLoadingState(contentId, LoadingState.IDLE, 0)
    }

    /**
     * listFiles gives null when the folder does not exist, which becomes an empty list.
     */
    override fun downloadedFiles(contentId: Long): List<File> =
        folder(contentId).listFiles()?.sortedBy { it.name }.orEmpty()

    private suspend fun fetch(contentId: Long) {
        val folder = folder(contentId)
        try {
            contentRepository.updateLoadingState(contentId, LoadingState.DOWNLOADING, 0)
            val files = gateway.getFiles(contentId)
            val total = files.sumOf { it.size }
            // The folder is cleared before writing, so files left from an earlier attempt do not
            // mix with this one.
            folder.deleteRecursively()
            folder.mkdirs()
            val context = currentCoroutineContext()
            var done = 0L
            var percent = 0
            for (file in files) {
                // Only the last part of the server's name is used, so every file lands directly in
                // the item's folder: a name of a/b.pdf is saved as b.pdf. ensureActive throws
                // CancellationException once the job is cancelled, which stops the transfer from
                // inside the progress callback.
                gateway.download(file, File(folder, File(file.name).name)) { written ->
                    context.ensureActive()
                    // The percent counts finished files plus the bytes of the current one. With
                    // files of 100 and 300 bytes and 50 bytes written of the second, (100 + 50) *
                    // 100 / 400 = 37. An item of zero total bytes stays at 0.
                    val now = if (total == 0L) 0 else ((done + written) * 100 / total).toInt()
                    // The repository is written only when the whole percent changes, not on every
                    // chunk.
                    if (now != percent) {
                        percent = now
                        contentRepository.updateLoadingState(contentId, LoadingState.DOWNLOADING, now)
                    }
                }
                done += file.size
            }
            contentRepository.updateLoadingState(contentId, LoadingState.DOWNLOADED, 100)
        } catch (e: CancellationException) {
            // Cancellation is caught before Exception, which would otherwise mark the item failed,
            // and it is rethrown so the job ends as cancelled.
            folder.deleteRecursively()
            throw e
        } catch (e: Exception) {
            folder.deleteRecursively()
            contentRepository.updateLoadingState(contentId, LoadingState.FAILED, 0)
        }
    }

    /**
     * Every item's folder is named by its id inside a downloads folder under the provider's files
     * directory. fetch, delete and downloadedFiles all use it.
     */
    private fun folder(contentId: Long) = File(File(filesProvider.filesDirectory, ROOT_FOLDER), contentId.toString())

    private companion object {
        const val ROOT_FOLDER = "downloads"
    }
}
