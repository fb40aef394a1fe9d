package com.torleno.core_download_utils

import android.app.DownloadManager
import android.content.Context
import android.net.ConnectivityManager
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidDownloadManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val system = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val manager = AndroidDownloadManager(
        context,
        object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        },
        NetworkStateObservable(context),
    )

    /** The id the system gave the download the flow started last. */
    private fun lastId(): Long = system.query(DownloadManager.Query()).use { cursor ->
        generateSequence { if (cursor.moveToNext()) cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) else null }.max()
    }

    /** The system's side of that download, which the test plays. */
    private fun lastRequest() = shadowOf(shadowOf(system).getRequest(lastId()))

    @Test
    fun downloadReportsItsProgressThenTheFileOnTheDevice() = runBlocking {
        val states = manager.download("report.pdf", "https://learn.example/files/report.pdf")
            .onEach { state ->
                when (state) {
                    DownloadState.Started -> lastRequest().apply {
                        status = DownloadManager.STATUS_RUNNING
                        bytesSoFar = 512
                        totalSize = 2048
                    }
                    is DownloadState.InProgress -> lastRequest().apply {
                        status = DownloadManager.STATUS_SUCCESSFUL
                        bytesSoFar = 2048
                    }
                    else -> Unit
                }
            }
            .toList()

        assertEquals(DownloadState.Started, states[0])
        val inProgress = states[1] as DownloadState.InProgress
        assertEquals(DownloadState.Progress(512, 2048), inProgress.progress)
        val complete = states[2] as DownloadState.Complete
        assertEquals(DownloadState.Progress(2048, 2048), complete.progress)
        assertTrue(complete.uri.path!!.endsWith("report.pdf"))
        assertEquals(3, states.size)
    }

    @Test
    fun failuresEndTheDownloadWithTheirReason() = runBlocking {
        // Failed in the system.
        val failed = manager.download("a.pdf", "https://learn.example/a.pdf")
            .onEach { if (it == DownloadState.Started) lastRequest().status = DownloadManager.STATUS_FAILED }
            .toList()
        assertEquals(GetAttachmentError.Unknown, (failed.last() as DownloadState.Error).errorType)

        // Cancelled by the user while running: the system no longer lists it.
        val cancelled = manager.download("b.pdf", "https://learn.example/b.pdf")
            .onEach { if (it == DownloadState.Started) manager.cancel(lastId()) }
            .toList()
        assertEquals(GetAttachmentError.NoDownloading, (cancelled.last() as DownloadState.Error).errorType)

        // Offline: nothing is handed to the system.
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val requests = shadowOf(system).requestCount
        val offline = manager.download("c.pdf", "https://learn.example/c.pdf").toList()
        assertEquals(listOf(GetAttachmentError.NoConnection), offline.map { (it as DownloadState.Error).errorType })
        assertEquals(requests, shadowOf(system).requestCount)
    }
}
