/*
 * Runs the group chat message pager end to end against a LearningServer started for each test. Ann
 * creates a chat with Bob and posts 35 messages. Bob's Pager then drives MessagesDataSource, which
 * fetches pages through Bob's GroupChatGateway, maps them with JsonDataMapper and writes them
 * through MessagesProvider into an in-memory repository. The test checks both the pages the pager
 * returns and the single stored list the provider observes, then uses an account outside the chat
 * for the error path. All coroutine contexts are Unconfined, so work starts on the test's own
 * thread inside runBlocking.
 */
package com.torleno.islearn.feature_messaging_group_chat.data.messagesPager

import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.corefeature.pager.PagerInfo
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatMessageType
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.MessagesParam
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.coreremote.result.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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
class MessagesDataSourceTest {

    /** Stored messages newest first, as the app's ObjectBox store keeps them (it needs a native library). */
    private class MemoryMessages : IGroupChatMessagesRepository {
        /**
         * Messages per chat id, each list newest first. It is a StateFlow, so observers get the
         * new map as soon as updateMessages or clearMessages replaces it.
         */
        val byChat = MutableStateFlow<Map<String, List<ChatMessage>>>(emptyMap())
        /**
         * A chat with no entry emits an empty list rather than null.
         */
        override fun observeMessages(chatId: String): Flow<List<ChatMessage>> = byChat.map { it[chatId].orEmpty() }
        /**
         * Always null, so this repository never reports a stored page boundary.
         */
        override fun getPageLastMessageId(chatId: String, startPageId: String?): ChatMessageId? = null
        override fun updateMessages(chatId: String, messages: List<ChatMessage>) {
            // Merging by id lets a refetched message replace its stored copy instead of appearing
            // twice: associateBy keeps the last value for each key, and the new messages come
            // after the stored ones.
            val all = (byChat.value[chatId].orEmpty() + messages).associateBy { it.id }.values
            // Sorting by createdAt descending keeps newest-first order whatever order pages arrive
            // in. The whole map is replaced so that the StateFlow emits.
            byChat.value = byChat.value + (chatId to all.sortedByDescending { it.createdAt })
        }
        /**
         * Dropping the key makes observeMessages emit an empty list for that chat.
         */
        override fun clearMessages(chatId: String) { byChat.value = byChat.value - chatId }
    }

    private val server = LearningServer()
    /**
     * With Unconfined for all three contexts, coroutine work starts on the calling thread, so
     * runBlocking drives it with no other dispatcher.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    @Before
    fun setUp() {
        server.start()
        // Each account gets uid u-<name>, login <name> and token t-<name>. Eve is never added to
        // the chat, which the last assertion relies on.
        listOf("ann", "bob", "eve").forEach { server.addAccount(LearningServer.Account("u-$it", it, "md5", "t-$it")) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Builds a gateway that signs requests with the given token, so the one server sees each
     * caller as a different account. The network is never offline and the logger drops everything.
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
     * Casts each message type to UserMessage, so any other kind of message fails the test with a
     * ClassCastException.
     */
    private fun texts(messages: List<ChatMessage>) = messages.map { (it.type as GroupChatMessageType.UserMessage).text }

    @Test
    fun aMemberPagesThroughAChatsMessagesAndTheProviderShowsThemAll() = runBlocking {
        val ann = gateway("t-ann")
        // The cast to Success fails the test if the server refuses the chat. Ann is the creator
        // and Bob the only invited member.
        val chatId = ChatId((ann.createChat(ChatCreationData("Team", "", listOf("u-bob"), false)) as ApiResult.Success).data.chatId)
        // Messages m0 to m34 are sent in order, so m34 is the newest.
        repeat(35) { ann.sendMessage(chatId, "m$it") }
        val messages = MemoryMessages()
        val provider = MessagesProvider(messages, contexts)
        // The pager reads as Bob, a member, while Ann wrote every message.
        val pager = Pager(MessagesDataSource(gateway("t-bob"), JsonDataMapper(), provider), contexts)

        pager.refresh(MessagesParam(chatId))
        // After refresh there is exactly one page, holding the 30 newest messages m5 to m34 in
        // ascending order; single() fails if more pages were loaded.
        assertEquals((5 until 35).map { "m$it" }, texts(pager.pagerData.value.pages.single().value))
        pager.next(MessagesParam(chatId))
        // The next page holds the remaining 5 older messages, m0 to m4, which is 35 sent minus the
        // 30 already shown.
        assertEquals((0 until 5).map { "m$it" }, texts(pager.pagerData.value.pages.last().value))

        // The short last page ends the list, so the provider shows every stored message, newest first.
        val (token, shown) = provider.observe(chatId.value).first()
        assertEquals(MessagesProvider.PageToken.EndOfList, token)
        // m34 down to m0 shows that both pages landed in one stored list, with no gap or duplicate
        // where they meet.
        assertEquals((34 downTo 0).map { "m$it" }, texts(shown))

        // Someone outside the chat gets the error, with no cached page to skip to.
        val outsider = Pager(MessagesDataSource(gateway("t-eve"), JsonDataMapper(), MessagesProvider(MemoryMessages(), contexts)), contexts)
        outsider.refresh(MessagesParam(chatId))
        // The refusal surfaces as PagerInfo.Error on the pager state, and refresh itself returns
        // normally.
        assertTrue(outsider.pagerData.value.pagerInfo is PagerInfo.Error)
    }
}
