/*
 * Runs the attempt upload use case end to end against an in-process stub learning server. Device
 * attachments live in an in-memory map, and screen callbacks are recorded in lists. Each test
 * writes attachment files under the external files directory and builds a draft. It then invokes
 * the use case made by the factory, and reads back the map, the recorded callbacks, the server's
 * assignment state and its request log. Throwables passed to the analytics logger are collected so
 * tests can count reported failures.
 */
package com.torleno.islearn.corecontent.domain.homework

import android.content.Context
import android.net.ConnectivityManager
import com.torleno.islearn.corecontent.domain.downloader.LoadingProgressData
import com.torleno.islearn.corecontent.domain.model.consts.AttachmentSendState
import com.torleno.islearn.corecontent.domain.model.content.Attachment
import com.torleno.islearn.corecontent.domain.model.content.Attempt
import com.torleno.islearn.corecontent.domain.model.content.AttemptDraft
import com.torleno.islearn.corecontent.domain.progress.ProgressMode
import com.torleno.islearn.corecontent.repository.file.ExternalStorageFilesProvider
import com.torleno.islearn.corecontent.repository.file.LocalFileStorage
import com.torleno.islearn.corecontent.repository.homework.HomeworkGateway
import com.torleno.islearn.corecontent.repository.homework.IAttemptUploaderListener
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coreremote.networkState.NetworkStateObservable
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.proxy.UploadAttemptUseCaseFactory
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UploadAttemptUseCaseTest {

    /** Attachments as the assignment screen leaves them on the device (ObjectBox can't load on every host). */
    private class AttachmentsOnDevice : ILocalAssignmentStorage {
        /**
         * Insertion-ordered map keyed by attachment id. getAttachments returns its values in that
         * order whatever contentId, courseId and link type are asked for, so every stored
         * attachment belongs to every draft.
         */
        val attachments = linkedMapOf<Long, Attachment>()

        override fun getAttachments(contentId: Long, courseId: Long?, linkType: AttachmentLinkType) =
            attachments.values.toList()

        override fun updateLocalAttachmentFileId(attachmentId: Long, fileId: Long) {
            // getValue throws for an id not in the map, so the use case can only update
            // attachments a test stored; copy replaces the entry instead of mutating it.
            attachments[attachmentId] = attachments.getValue(attachmentId).copy(fileId = fileId)
        }

        override fun updateLocalAttachmentSendState(attachmentId: Long, sendState: AttachmentSendState, progress: Int) {
            // Keeps both state and progress percentage, which the tests read back to see how each
            // attachment ended.
            attachments[attachmentId] = attachments.getValue(attachmentId).copy(sendState = sendState, uploadProgress = progress)
        }

        /**
         * Anything the use case reads here sees an empty flow or null.
         */
        override fun getAttemptsFlow(contentId: Long, courseId: Long?) = emptyFlow<List<Attempt>>()
        override fun getAttempt(attemptId: Long): Attempt? = null
    }

    private class Screen : IAttemptUploaderListener {
        val progress = mutableListOf<LoadingProgressData>()
        /**
         * Each entry pairs the attempt passed back with whether it was sent with errors.
         */
        val sent = mutableListOf<Pair<Attempt?, Boolean>>()
        val resultErrors = mutableListOf<SentAttemptCode>()
        val errors = mutableListOf<DomainError>()

        override fun showProgress(progressData: LoadingProgressData) { progress += progressData }
        override fun afterAttemptSent(attempt: Attempt?, sentWithErrors: Boolean) { sent += attempt to sentWithErrors }
        override fun showAttemptResultError(code: SentAttemptCode) { resultErrors += code }
        override fun showExceptionError(error: DomainError) { errors += error }
    }

    private val server = LearningServer()
    private val context = RuntimeEnvironment.getApplication()
    private val filesProvider = ExternalStorageFilesProvider(context)
    private val storage = AttachmentsOnDevice()
    /**
     * One test expects exactly one entry after the server refuses an edit.
     */
    private val logged = mutableListOf<Throwable>()
    /**
     * Set in setUp because its base URL exists only once the server has started.
     */
    private lateinit var user: LearnUser

    @Before
    fun setUp() {
        server.start()
        // Registers the account whose token the test user carries, so the server accepts the use
        // case's requests.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
    }

    @After
    fun tearDown() = server.stop()

    private fun storeAttachment(id: Long, name: String, bytes: ByteArray): File {
        // Path built as content/new_attachment/<id>.<extension>, for example id 1 and "essay.pdf"
        // give content/new_attachment/1.pdf; the first test passes only if the use case finds the
        // file there.
        val file = File(filesProvider.filesDirectory, "content/new_attachment/$id.${name.substringAfterLast('.')}")
        file.parentFile!!.mkdirs()
        file.writeBytes(bytes)
        // A null fileId with NOT_SENT and progress 0 marks the attachment as still to be uploaded.
        storage.attachments[id] = Attachment(id, null, name, bytes.size.toLong(), AttachmentSendState.NOT_SENT, 0)
        return file
    }

    /** As the assignment feature's dependencies build it: one factory, a new upload per attempt. */
    private val uploadAttempt by lazy {
        // Built on first use from real local file storage, the in-memory attachments, a gateway
        // that checks connectivity through the Robolectric context, and a logger that keeps only
        // throwables; the user provider reads user through a lambda each time.
        UploadAttemptUseCaseFactory(
            LocalFileStorage(filesProvider),
            storage,
            HomeworkGateway(NetworkStateObservable(context)),
            testUserProvider { user },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) { logged += throwable }
            },
        )
    }

    /**
     * A null attemptToEditId creates a new attempt; an id edits that attempt.
     */
    private fun upload(draft: AttemptDraft, screen: Screen, attemptToEditId: Long? = null) =
        uploadAttempt(draft, attemptToEditId, screen)

    @Test
    fun attemptWithAFileIsUploadedSentAndLaterEditedWithoutUploadingTheFileAgain() {
        // 5000 bytes whose values vary along the array, so a truncated or reordered upload fails
        // the byte comparison.
        val bytes = ByteArray(5000) { (it % 251).toByte() }
        val stored = storeAttachment(1, "essay.pdf", bytes)
        val screen = Screen()

        upload(AttemptDraft(contentId = 40, courseId = 7, text = "My essay"), screen)

        val (attempt, sentWithErrors) = screen.sent.single()
        assertFalse(sentWithErrors)
        // The server's file id is written back into the local attachment, and the attempt must
        // list exactly that id.
        val fileId = storage.attachments.getValue(1).fileId!!
        assertEquals(listOf(fileId), attempt!!.attachmentsIds)
        assertEquals(AttachmentSendState.SENT, storage.attachments.getValue(1).sendState)
        assertArrayEquals(bytes, server.assignments.uploadedFile(fileId))
        assertEquals("My essay", server.assignments.attempt(attempt.id)!!.text)
        // The upload copy next to the stored file is gone; the stored file stays.
        assertEquals(listOf(stored), stored.parentFile!!.listFiles()!!.toList())
        // The last report is the sync step, with the file counted.
        val last = screen.progress.last()
        assertEquals(ProgressMode.SYNC, last.progressMode)
        assertEquals(1, last.loadedCount)
        // The loaded size covers at least the file's 5000 bytes but stays below the full size, so
        // the full size counts more than the file alone.
        assertTrue(last.loadedSize in bytes.size until last.fullSize)

        // Counted before the edit; the attachment now holds a fileId and SENT, and the edit must
        // add no upload request.
        val uploadsBefore = server.requestLog.count { it.endsWith("/upload") }
        val edit = Screen()
        upload(AttemptDraft(contentId = 40, courseId = 7, text = "My essay, v2"), edit, attemptToEditId = attempt.id)

        // Editing keeps the attempt's id rather than creating another attempt.
        assertEquals(attempt.id, edit.sent.single().first!!.id)
        assertEquals(uploadsBefore, server.requestLog.count { it.endsWith("/upload") })
        assertEquals("My essay, v2", server.assignments.attempt(attempt.id)!!.text)
        assertTrue(edit.errors.isEmpty() && logged.isEmpty())
    }

    @Test
    fun attachmentFailuresKeepTheAttemptFromBeingSent() {
        // With a 1000-byte limit, the 10-byte file fits and the 2000-byte one does not.
        server.assignments.maxAttachmentSize = 1000
        storeAttachment(1, "small.txt", ByteArray(10))
        storeAttachment(2, "huge.mov", ByteArray(2000))
        // Listed on the device, but its file was removed.
        storage.attachments[3] = Attachment(3, null, "gone.jpg", 10, AttachmentSendState.NOT_SENT, 0)
        val screen = Screen()

        upload(AttemptDraft(contentId = 40, courseId = null, text = "Files"), screen)

        // Each attachment ends in its own state, and one failure is enough to keep the attempt
        // from being created even though another file went up.
        assertEquals(AttachmentSendState.SENT, storage.attachments.getValue(1).sendState)
        assertEquals(AttachmentSendState.SIZE_EXCEEDED, storage.attachments.getValue(2).sendState)
        assertEquals(AttachmentSendState.UPLOAD_ERROR, storage.attachments.getValue(3).sendState)
        // An oversized attachment never receives a file id.
        assertNull(storage.attachments.getValue(2).fileId)
        assertTrue(screen.sent.isEmpty())
        assertTrue(server.assignments.attempts().isEmpty())
    }

    @Test
    fun attemptFailuresAreReportedToTheScreen() {
        // The server refuses to edit an attempt it doesn't hold.
        val refused = Screen()
        // 999 is an id the server never issued; the refusal reaches the screen as ATTEMPT_CANT_ADD
        // and is logged once.
        upload(AttemptDraft(contentId = 40, courseId = null, text = "Edit"), refused, attemptToEditId = 999)
        assertEquals(listOf(DomainError.ATTEMPT_CANT_ADD), refused.errors)
        assertEquals(1, logged.size)

        // An attempt naming a file the server never got is answered with an unknown code.
        storage.attachments[5] = Attachment(5, 12345, "old.txt", 3, AttachmentSendState.SENT, 100)
        val unknownFile = Screen()
        upload(AttemptDraft(contentId = 40, courseId = null, text = "Old file"), unknownFile)
        assertEquals(listOf(SentAttemptCode.unexpected_error), unknownFile.resultErrors)
        assertTrue(unknownFile.sent.isEmpty())

        // Offline: the user is told, and nothing reaches the server.
        storage.attachments.clear()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the connectivity check reports offline; the equal request counts
        // show the use case stopped before any request.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val requestsBefore = server.requestLog.size
        val offline = Screen()
        upload(AttemptDraft(contentId = 40, courseId = null, text = "Offline"), offline)
        assertEquals(listOf(DomainError.NOTIFY_NO_INTERNET), offline.errors)
        assertEquals(requestsBefore, server.requestLog.size)
    }
}
