/*
 * Tests ConversationRepository's sendMessage for Ann writing to Bob on a stub learning server. A
 * local file is uploaded and then the message is sent, so it shows in the messages flow; an edit
 * reuses attachments that are already on the server; and a file over the server's limit, or one
 * that can't be read, ends the flow with ErrorSendAttachment before any message is sent.
 * repositoryFor builds the repository with a real gateway, in-memory storage shared with the list
 * repository, a download manager that never downloads, and a temporary cache folder. sendMessage
 * returns a flow of SendMessageProgress, which the tests collect to a list.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentUploadState
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachment
import com.torleno.islearn.feature_media_picker_api.ui.PickedAttachmentSource
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageProgress
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.IConversationLocalStorage
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class ConversationRepositoryTest {

    @get:Rule val files = TemporaryFolder()

    /**
     * A fresh stub server per test instance, stopped after each test.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    private fun repositoryFor(token: String, participant: String): ConversationRepository {
        val gateway = testMessagingGateway(server, token)
        // One storage serves both the conversation repository and the list repository, so a
        // message saved while sending shows up in both.
        val storage = MemoryConversationStorage()
        // A new temporary folder on each call, used as the files cache directory.
        val cache = files.newFolder()
        return ConversationRepository(
            participantId = ParticipantId(participant),
            gateway = gateway,
            localStorage = storage,
            repository = ConversationListRepository(gateway, storage, ChatListInMemoryCache()),
            downloadManager = object : IAttachmentsDownloadManager {
                // Returns an empty flow, so no attachment is ever downloaded in these tests.
                override fun download(fileName: String, url: String) = emptyFlow<com.torleno.core_download_utils.DownloadState>()
                override fun cancel(fileId: Long) = Unit
            },
            filesCache = object : IFilesCache { override val cacheDirectory: File = cache },
            analyticsLogger = object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            fileCopier = FileCopier { null },
        )
    }

    /**
     * A local PDF attachment whose name, base name and extension come from the file itself.
     */
    private fun picked(file: File) = PickedAttachment(
        AttachmentId(""), PickedAttachmentSource.Local(file.path), AttachmentType.PDF, AttachmentUploadState.NotStarted,
        file.name, file.nameWithoutExtension, file.extension,
    )

    @Test
    fun aMessageWithAFileIsUploadedSentAndShownThenEdited() = runBlocking {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        val conversation = repositoryFor("t-ann", "u-bob")
        // 4096 bytes, each of value 7.
        val file = files.newFile("plan.pdf").apply { writeBytes(ByteArray(4096) { 7 }) }

        // toList collects until sendMessage's flow completes.
        val progress = conversation.sendMessage(MessageDraft(null, "the plan", attachments = listOf(picked(file)))).toList()
        assertEquals(SendMessageProgress.Complete, progress.last())
        // The step just before Complete is the last InProgress, and it carries the attachment's
        // final upload state.
        val uploaded = (progress[progress.size - 2] as SendMessageProgress.InProgress).attachments.single()
        assertEquals(AttachmentUploadState.Complete, uploaded.uploadState)
        // The picked file is uploaded from a copy, which is gone afterwards; the original stays.
        assertTrue(file.exists())

        // first() takes the messages as they are now; single requires exactly one.
        val sent = conversation.getMessagesFlow().first().messages.single()
        assertEquals("the plan", sent.text.text)
        assertEquals("plan.pdf", sent.attachments.single().name)

        // Editing keeps the file already on the server without uploading it again.
        val kept = picked(file).copy(source = PickedAttachmentSource.Remote(sent.attachments.single().id))
        // Passing sent.id makes the draft an edit of that message and not a new one.
        val edit = conversation.sendMessage(MessageDraft(sent.id, "the new plan", attachments = listOf(kept))).toList()
        assertEquals(SendMessageProgress.Complete, edit.last())
        val edited = conversation.getMessagesFlow().first().messages.single()
        assertEquals("the new plan", edited.text.text)
        assertTrue(edited.isEdited)
        // The edited message keeps the same attachment list.
        assertEquals(sent.attachments, edited.attachments)
    }

    @Test
    fun aFileOverTheServersLimitStopsTheMessage() = runBlocking {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        // The server's attachment limit is 100 bytes, and the file below is one byte over.
        server.messaging.maxAttachmentSize = 100
        val conversation = repositoryFor("t-ann", "u-bob")
        val file = files.newFile("big.pdf").apply { writeBytes(ByteArray(101)) }

        val progress = conversation.sendMessage(MessageDraft(null, "too big", attachments = listOf(picked(file)))).toList()
        // The flow emits only this error, with no progress steps before it.
        assertEquals(listOf(SendMessageProgress.ErrorSendAttachment(MessagingGatewayError.AttachmentMaxSizeReached)), progress)
        assertEquals(null, server.messaging.conversation(101))
    }

    @Test
    fun aFileThatFailsToUploadStopsTheMessage() = runBlocking {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        val conversation = repositoryFor("t-ann", "u-bob")
        // Picked, then gone from the device before Send: its copy for the upload fails.
        val file = files.newFile("gone.pdf").apply { delete() }

        val progress = conversation.sendMessage(MessageDraft(null, "see the file", attachments = listOf(picked(file)))).toList()
        // The failure is reported as Unknown, not as a size error.
        assertEquals(listOf(SendMessageProgress.ErrorSendAttachment(MessagingGatewayError.Unknown)), progress)
        // No send_message request reached the server, so the failed attachment stopped the message
        // before it was sent.
        assertTrue(server.requestLog.none { it.endsWith("messaging/send_message") })
    }
}
