package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.view.View
import android.widget.EditText
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_impl.app.MessagingGatewayResult
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServers
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {

    private val servers = StandInServers.start()
    private val learning = servers.learning
    private val closing = mutableListOf<AutoCloseable>(servers)

    @After
    fun tearDown() = closing.asReversed().forEach { it.close() }

    private val bob by lazy { testMessagingGateway(learning, "t-bob") }

    private fun signIn(): AnnsMessaging {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        learning.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        return AnnsMessaging(learning).also { closing += it }
    }

    private fun bobSends(text: String) {
        bob.sendMessage(ParticipantId("u-ann"), MessageDraft(null, text, attachments = emptyList()))
    }

    /** The conversation as Bob's side reads it from the stand-in, oldest first. */
    private fun bobSees(): List<String> =
        (bob.getConversationUpdate(ParticipantId("u-ann"), null) as MessagingGatewayResult.Success).data
            .messagesUpdate.getLivingMessages().sortedBy { it.createdAt }
            .map { (if (it.senderId.uid == "u-ann") "ann: " else "bob: ") + it.text.text }

    private fun ConversationFragment.type(text: String) = requireView().requireViewById<EditText>(R.id.messageText).setText(text)

    private fun ConversationFragment.send() = requireView().requireViewById<View>(R.id.sendButtonClickableArea).performClick()

    @Test
    fun theChatListOpensTheConversationAndATypedMessageReachesTheOtherSide() = with(signIn()) {
        bobSends("hi Ann")

        val conversation = openFromChatList("bob")
        waitFor("Bob's message") { conversation.messages().takeIf { it == listOf("hi Ann") } }
        conversation.type("  hello Bob ")
        conversation.send()

        waitFor("the sent message") { conversation.messages().takeIf { it == listOf("hi Ann", "me: hello Bob") } }
        assertEquals("", conversation.requireView().requireViewById<EditText>(R.id.messageText).text.toString())
        assertEquals(listOf("bob: hi Ann", "ann: hello Bob"), bobSees())
    }
}
