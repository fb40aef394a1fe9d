/*
 * Runs GroupChatGateway against a local LearningServer with three accounts, ann, bob and eve, and
 * gives each account its own gateway signed in by that account's token. Before each test the
 * server starts and the accounts are registered, and after it the server stops. The createChat
 * helper has ann make a chat that names only bob, so eve stays outside it. The first test follows
 * one message from ann into bob's chat list, member list and first message page; the second checks
 * backward paging over 35 messages and that eve can neither read nor post.
 */
package com.torleno.islearn.feature_messaging_group_chat.data

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class GroupChatGatewayTest {

    private val server = LearningServer()
    private lateinit var ann: GroupChatGateway
    private lateinit var bob: GroupChatGateway
    private lateinit var eve: GroupChatGateway

    @Before
    fun setUp() {
        server.start()
        // Each account gets the id u-<name> and the token t-<name>; the gateways below and the
        // chat's member list rely on these exact ids.
        listOf("ann", "bob", "eve").forEach { server.addAccount(LearningServer.Account("u-$it", it, "md5", "t-$it")) }
        ann = gateway("t-ann")
        bob = gateway("t-bob")
        eve = gateway("t-eve")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a gateway whose requests carry the given token to the stub server's base URL, with a
     * logger that drops everything and a network provider that always reports online.
     */
    private fun gateway(token: String): GroupChatGateway {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false))
        val logger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        val network = object : INetworkStateProvider {
            override fun isOffline() = false
        }
        return GroupChatGateway(RequestWrapper(network, logger, testUserProvider { user }))
    }

    /**
     * This casts to Success, so a failed call ends the test with a ClassCastException instead of
     * an assertion message.
     */
    private fun <T> ApiResult<T>.data(): T = (this as ApiResult.Success).data

    /**
     * Only u-bob is named, yet the first test expects u-ann in the member list too, since ann is
     * the one creating the chat.
     */
    private suspend fun createChat(): ChatId =
        ChatId(ann.createChat(ChatCreationData("Team", "Our team", listOf("u-bob"), isFromDashboard = false)).data().chatId)

    @Test
    fun aCreatedChatListsItsMembersAndCarriesASentMessageToTheOthers() = runBlocking {
        val chatId = createChat()
        assertTrue(ann.sendMessage(chatId, "Hello, team") is ApiResult.Success)

        // The chat list is fetched through the messaging gateway built for bob's token on the same
        // server, not through GroupChatGateway.
        val chats = testMessagingGateway(server, "t-bob").getGroupChats().data().chats
        assertEquals(listOf("Team"), chats.map { it.name })
        assertEquals("Hello, team", chats.single().lastMessage?.text)
        assertEquals(listOf("u-ann", "u-bob"), bob.getMembers(chatId).data().list.map { it.id })
        // A null key asks for the newest page; the cast gives that null its key type.
        val messages = bob.getNextPage(null as ChatMessageId?, MessagesParam(chatId)).data().items
        assertEquals(listOf("Hello, team" to "u-ann"), messages.map { it.text to it.authorId })
    }

    @Test
    fun messagesPageBackwardsFromTheFirstItemAndStayWithTheMembers() = runBlocking {
        val chatId = createChat()
        // The results of these sends are not checked here; the final size assertion shows that all
        // 35 arrived.
        repeat(35) { ann.sendMessage(chatId, "m$it") }

        // Each page ends at the newest message it may hold; its first item is the next page's key.
        val first = bob.getNextPage(null as ChatMessageId?, MessagesParam(chatId)).data().items
        // The expected page size is 30: the first page holds m5 to m34, oldest first, and its
        // first item m5 then keys a page with the 5 older messages, m0 to m4.
        assertEquals((5 until 35).map { "m$it" }, first.map { it.text })
        val second = bob.getNextPage(ChatMessageId(first.first().id), MessagesParam(chatId)).data().items
        assertEquals((0 until 5).map { "m$it" }, second.map { it.text })

        // Someone outside the chat neither reads nor writes it.
        assertTrue(eve.getNextPage(null as ChatMessageId?, MessagesParam(chatId)) is ApiResult.Error)
        assertTrue(eve.sendMessage(chatId, "hi") is ApiResult.Error)
        // This reads the server's own store by the numeric chat id, so eve's refused send must not
        // have added a 36th message.
        assertEquals(35, server.groupChats.chat(chatId.value.toLong())!!.messages.size)
    }
}
