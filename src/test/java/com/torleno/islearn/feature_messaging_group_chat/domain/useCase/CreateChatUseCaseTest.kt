/*
 * Checks CreateChatUseCase against a LearningServer, using a real GroupChatGateway signed in as
 * Ann. The use case asks the server to create the chat. On success it hands the new chat id and
 * the members selected in ChatMembersProvider to the IChatCreationRepository, which here only
 * records each call in stored. One test checks both the server's member list and the recorded
 * call; the other checks that a refused creation records nothing. JUnit builds a new instance per
 * test, so stored, the server and the use case start fresh each time.
 */
package com.torleno.islearn.feature_messaging_group_chat.domain.useCase

import com.torleno.islearn.corefeature.pager.Page
import com.torleno.islearn.corefeature.pager.PagerData
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatCreationRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_group_chat.presentation.ChatMembersProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class CreateChatUseCaseTest {

    private val server = LearningServer()
    private val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    /**
     * Every createChat call on the repository, in order. The tests compare the list whole, so an
     * extra or repeated call fails them.
     */
    private val stored = mutableListOf<Pair<ChatId, List<ChatMember>>>()
    private val repository = object : IChatCreationRepository {
        override fun createChat(chatId: ChatId, name: String, description: String, members: List<ChatMember>) {
            stored += chatId to members
        }
    }
    /**
     * The selection made on this provider is what the use case stores with the chat, as the first
     * test expects.
     */
    private val members = ChatMembersProvider(ChatMemberMapper(RuntimeEnvironment.getApplication()))
    /**
     * lateinit because it needs the gateway, which setUp builds after the server starts.
     */
    private lateinit var createChat: CreateChatUseCase

    @Before
    fun setUp() {
        server.start()
        // Accounts u-ann and u-bob with tokens t-ann and t-bob. There is no u-nobody, which the
        // second test relies on.
        listOf("ann", "bob").forEach { server.addAccount(LearningServer.Account("u-$it", it, "md5", "t-$it")) }
        // Every request goes out with Ann's token, so Ann creates every chat here.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-ann", "r", 0, false))
        val logger = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        val network = object : INetworkStateProvider {
            override fun isOffline() = false
        }
        val gateway = GroupChatGateway(RequestWrapper(network, logger, testUserProvider { user }))
        createChat = CreateChatUseCase(gateway, repository, members, contexts)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Puts the id into several string fields, leaves the rest blank or null and sets the status to
     * ACTIVE. Each call builds the same member, so an expected value compares equal to the one the
     * provider handed on.
     */
    private fun member(id: String) = ChatMember(ChatMemberId(id), id, "", id, "", "", null, ChatMember.Status.ACTIVE, false)

    @Test
    fun theServerMakesTheChatAndTheSelectedMembersAreStoredWithIt() = runBlocking {
        // Loads a single page holding only Bob into the provider, as if the member list had been
        // fetched.
        members.update(PagerData(listOf(Page(null, listOf(member("u-bob")))), null, false, false, null))
        // Selecting Bob is what puts him in the member list stored with the chat.
        members.select("u-bob")

        // createChat here is the use case's invoke operator.
        val result = createChat(ChatCreationData("Team", "Our team", listOf("u-bob"), isFromDashboard = false))

        val chatId = (result as ApiResult.Success).data
        // The server lists the creator first and then the invited member. The chat id string is
        // parsed as the server's numeric key, and !! fails the test if no such chat exists.
        assertEquals(listOf("u-ann", "u-bob"), server.groupChats.chat(chatId.value.toLong())!!.memberUids.toList())
        // Exactly one stored call, for the returned id, carrying Bob's member object as selected.
        assertEquals(listOf(chatId to listOf(member("u-bob"))), stored)
    }

    @Test
    fun aChatTheServerRefusesIsNotStored() = runBlocking {
        // u-nobody has no account, so the server refuses the chat.
        val result = createChat(ChatCreationData("Team", "", listOf("u-nobody"), isFromDashboard = false))
        assertTrue(result is ApiResult.Error)
        // Nothing reached the repository, so a refused creation leaves no local chat.
        assertTrue(stored.isEmpty())
    }
}
