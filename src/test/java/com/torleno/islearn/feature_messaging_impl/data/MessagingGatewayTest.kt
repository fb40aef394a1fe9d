/*
 * Exercises MessagingGateway against a LearningServer running in the test process. It uses two
 * gateways, signed in as ann and bob, so that what one writes the other can read back. setUp
 * starts the server and registers both accounts before building the gateways, and the gateways
 * only reach the server when a call is made. Each test writes through ann's gateway and reads
 * through bob's, unwrapping Success results with data(). Both gateways read the one offline flag
 * through their lambdas, so setting it mid-test turns every later call of either gateway into a
 * connection failure.
 */
package com.torleno.islearn.feature_messaging_impl.data

import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentId
import com.torleno.islearn.feature_media_picker_api.ui.AttachmentType
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayError
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachmentUploadProgress
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.conversation.json.AttachmentUrlDraftJson
import com.torleno.islearn.feature_messaging_impl.domain.Attachment
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.MessageId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class MessagingGatewayTest {

    /**
     * JUnit gives each test its own fresh directory for the upload file and deletes it afterwards.
     */
    @get:Rule val files = TemporaryFolder()

    private val server = LearningServer()
    /**
     * Both gateways' isOffline lambdas read this on every call, so setting it to true takes ann
     * and bob offline at once.
     */
    private var offline = false
    private lateinit var ann: MessagingGateway
    private lateinit var bob: MessagingGateway

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        // The token t-ann is the last field of ann's account above; that is how this gateway's
        // requests are treated as u-ann's, as the sender check in the first test shows.
        ann = testMessagingGateway(server, "t-ann") { offline }
        bob = testMessagingGateway(server, "t-bob") { offline }
    }

    /**
     * JUnit builds a new test instance, and so a new LearningServer, for each test, so stopping
     * here leaves no accounts or messages for the next one.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Casting an Error result throws ClassCastException, so a failed call fails the test right
     * where its data is used.
     */
    private fun <T> MessagingGatewayResult<T>.data(): T = (this as MessagingGatewayResult.Success).data

    /**
     * Always sends from ann to u-bob. A non-null edited turns the draft into an edit of that
     * message. The ids go in uploadedAttachments while attachments stays empty, so a draft only
     * refers to files that were already uploaded.
     */
    private fun send(text: String, edited: MessageId? = null, attachments: List<AttachmentId> = emptyList()) =
        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(edited, text, attachments = emptyList(), uploadedAttachments = attachments))

    /**
     * The raw list result is turned into summaries through bob's own dataMapper. single() throws
     * unless bob has exactly one conversation, the one with ann.
     */
    private suspend fun bobsConversation() = bob.dataMapper.map((bob.getConversations() as ApiResult.Success).data).single()

    @Test
    fun aSentMessageReachesTheOtherSidesListAndConversation() = runBlocking {
        assertTrue(send("Hello, Bob") is MessagingGatewayResult.Success)

        val summary = bobsConversation()
        assertEquals(ParticipantId("u-ann"), summary.participantId)
        assertEquals("ann", summary.name)
        // 1, because bob has not yet read ann's only message.
        assertEquals(1, summary.unreadMessagesCount)
        assertEquals("Hello, Bob", summary.lastMessage.text?.text)

        // On a first full fetch, every message in the conversation is reported as new.
        val message = bob.getConversation(summary.id).data().messagesUpdate.new.single()
        assertEquals("Hello, Bob", message.text.text)
        assertEquals(ParticipantId("u-ann"), message.senderId)
    }

    @Test
    fun editsDeletionsAndReadMarksComeBackAsUpdatesSinceTheLastTime() = runBlocking {
        send("first")
        send("second")
        val summary = bobsConversation()
        // The new list is taken to keep send order, so first and second are the two messages sent
        // just above.
        val (first, second) = bob.getConversation(summary.id).data().messagesUpdate.new

        // An edit goes to the edit endpoint and comes back as an updated message, not a new one.
        assertTrue(send("first, edited", edited = first.id) is MessagingGatewayResult.Success)
        // The summary's modificationTime predates the edit, so asking for changes since then
        // returns the edit and nothing else.
        val edited = bob.getConversationUpdate(ParticipantId("u-ann"), summary.modificationTime).data()
        assertEquals(emptyList<Any>(), edited.messagesUpdate.new)
        assertEquals(listOf("first, edited"), edited.messagesUpdate.updated.map { it.text.text })
        assertTrue(edited.messagesUpdate.updated.single().isEdited)

        // A deleted message is only an id in the update; nobody else may delete it.
        assertEquals(MessagingGatewayError.MessageNotFound, (bob.deleteMessage(second.id) as MessagingGatewayResult.Error).error)
        assertTrue(ann.deleteMessage(second.id) is MessagingGatewayResult.Success)
        // This starts from the modificationTime of the previous update, so the only change
        // reported here is the deletion.
        val deleted = bob.getConversationUpdate(ParticipantId("u-ann"), edited.conversation.modificationTime).data()
        assertEquals(setOf(second.id), deleted.messagesUpdate.deleted)

        // second has been deleted, so first is the last remaining message, and marking it read
        // leaves nothing unread.
        assertTrue(bob.markMessagesAsRead(summary.id, first.id) is MessagingGatewayResult.Success)
        assertEquals(0, bobsConversation().unreadMessagesCount)
    }

    @Test
    fun anUploadedAttachmentTravelsWithTheMessage() = runBlocking {
        // 2048 bytes, each index truncated to a byte, so the file has a real size to declare and
        // upload.
        val file = files.newFile("notes.pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // The size declared here is the file's actual length. The response's id is what the draft
        // later refers to, and uploadUrl is where the bytes go.
        val upload = ann.createAttachmentUrl(AttachmentUrlDraftJson("u-bob", file.name, file.length())).data()
        // toList collects the flow to its end, keeping every progress emission, so both the first
        // and the last can be checked.
        val progress = ann.uploadAttachment(upload.uploadUrl!!, file).toList()
        assertEquals(AttachmentUploadProgress.Complete, progress.last())
        assertTrue(progress.first() is AttachmentUploadProgress.InProgress)

        send("see the notes", attachments = listOf(AttachmentId(upload.id)))
        val message = bob.getConversation(bobsConversation().id).data().messagesUpdate.new.single()
        val attachment = message.attachments.single()
        assertEquals(Attachment(AttachmentId(upload.id), "notes.pdf", AttachmentType.PDF), attachment)
        // The download URL must point at the same server the gateway talks to.
        assertTrue(bob.getAttachmentDownloadUrl(attachment).data().startsWith(server.baseUrl))
    }

    @Test
    fun failuresMapToTheGatewaysErrors() = runBlocking {
        // The limit is lowered to 10, so a declared size of 11 is exactly one byte over it.
        server.messaging.maxAttachmentSize = 10
        val tooBig = ann.createAttachmentUrl(AttachmentUrlDraftJson("u-bob", "big.zip", 11))
        assertEquals(MessagingGatewayError.AttachmentMaxSizeReached, (tooBig as MessagingGatewayResult.Error).error)

        // No conversation was created in this test, so id 42 matches none. The same id is used for
        // the delete below.
        assertEquals(MessagingGatewayError.ConversationNotFound, (bob.getConversation(ConversationId(42)) as MessagingGatewayResult.Error).error)
        assertEquals(MessagingGatewayError.ConversationNotFound, (bob.deleteConversation(42) as MessagingGatewayResult.Error).error)

        // An attachment that was never uploaded can't be sent.
        assertEquals(MessagingGatewayError.Unknown, (send("x", attachments = listOf(AttachmentId("att-none"))) as MessagingGatewayResult.Error).error)

        // From here on, both gateways report themselves offline on every call.
        offline = true
        assertEquals(MessagingGatewayError.NoConnection, (send("offline") as MessagingGatewayResult.Error).error)
        // getConversations returns the lower-level ApiResult rather than a MessagingGatewayResult,
        // so being offline shows as ErrorType.NoInternet instead of NoConnection.
        assertEquals(ApiResult.Error(ApiResult.ErrorType.NoInternet), bob.getConversations())
    }
}
