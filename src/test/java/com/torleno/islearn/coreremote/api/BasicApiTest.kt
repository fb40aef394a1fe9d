package com.torleno.islearn.coreremote.api

import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class BasicApiTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    private class Recorder : IUploadAttachmentListener {
        val events = mutableListOf<String>()
        var lastProgress = 0L to 0L
        override fun onProgress(bytesDownloaded: Long, bytesTotal: Long) { lastProgress = bytesDownloaded to bytesTotal }
        override fun onComplete() { events += "complete" }
        override fun onError(error: DomainError, cause: Throwable?) { events += "error $error" }
    }

    @Test
    fun uploadSendsTheFileReportsProgressAndEndsOnce() {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        val user = testUser(server.baseUrl, LearnAccountAuthorization.OpenIdConnect("token-1"))
        val bytes = ByteArray(20_000) { (it % 251).toByte() }
        val file = folder.newFile("photo.jpg").apply { writeBytes(bytes) }

        val done = Recorder()
        BasicApi.uploadAttachmentFile(user, file, server.uploadUrl("a-1"), done)
        assertEquals(listOf("complete"), done.events)
        assertEquals(20_000L to 20_000L, done.lastProgress)
        assertArrayEquals(bytes, server.uploads["a-1"])

        // The server refuses an address it never gave out.
        val refused = Recorder()
        BasicApi.uploadAttachmentFile(user, file, "mobile_api/nowhere", refused)
        assertEquals(listOf("error UNKNOWN_ERROR"), refused.events)
    }
}
