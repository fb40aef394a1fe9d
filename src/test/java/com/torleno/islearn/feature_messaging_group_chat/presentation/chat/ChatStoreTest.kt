/*
 * Drives ChatStore, with ChatExecutor and ChatReducer wired to the real GroupChatGateway, Pager,
 * MessagesProvider and use cases, against a LearningServer. Ann creates a chat with Bob and posts
 * two messages. The store then runs as Bob, whose chat, members and messages live in one
 * MemoryChat that every use case and the provider share. Actions go in through accept, and the
 * test polls store.state while idling Robolectric's main looper so that work posted there runs.
 * The realtime subscription emits nothing, so new messages reach the store only through an
 * explicit Refresh.
 */
package com.torleno.islearn.feature_messaging_group_chat.presentation.chat

import android.os.Looper
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.pager.Pager
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.ChatMessage
import com.torleno.islearn.feature_messaging_common.domain.ChatMessageId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_group_chat.domain.models.GroupChatUpdates
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesDataSource
import com.torleno.islearn.feature_messaging_group_chat.data.messagesPager.MessagesProvider
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatMembersRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IChatsUpdatesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatEditMessageRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IGroupChatMessagesRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.interfaces.repository.IObserveChatRepository
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_group_chat.domain.realtime.GroupChatRealtimeEventHandler
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.EditMessageUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.SendMessageUseCase
import com.torleno.islearn.feature_messaging_group_chat.navigation.IGroupChatNavigator
import com.torleno.islearn.feature_messaging_group_chat.presentation.common.ActionsMapper
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

/** The group chat screen's store over the real gateway, pager and use cases against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {

    /** The chat and its messages in memory, as the app's ObjectBox store keeps them (it needs a native library). */
    private class MemoryChat(chatId: ChatId) : IObserveChatRepository, IChatMembersRepository, IChatsUpdatesRepository,
        IGroupChatEditMessageRepository, IGroupChatMessagesRepository {
        /**
         * Starts from GroupChatSummary.default() with this chat's id and the name Team.
         * updateMembers replaces the summary, so observers of observe and observeMyChats see the
         * change.
         */
        val summary = MutableStateFlow(GroupChatSummary.default().copy(chatId = chatId, name = "Team"))
        /**
         * Messages newest first, for the one chat this instance holds.
         */
        val messages = MutableStateFlow<List<ChatMessage>>(emptyList())
        /**
         * The only chat listed is this one.
         */
        override fun observeMyChats() = summary.map { listOf(it) }
        /**
         * Ignores the id argument: every chat id observes the same summary.
         */
        override fun observe(chatId: ChatId): Flow<GroupChatSummary> = summary
        /**
         * True when each id is already a member of the summary. An empty id list gives true, as
         * all does on an empty list.
         */
        override fun containsAllMembers(chatId: ChatId, ids: List<ChatMemberId>) = ids.all { id -> summary.value.members.any { it.id == id } }
        override fun updateMembers(chatId: ChatId, members: List<ChatMember>) {
            // membersCount is set from the list size, so the two never disagree.
            summary.value = summary.value.copy(members = members, membersCount = members.size)
        }
        /**
         * Reports no stored modification time for any chat.
         */
        override fun getChatLastModificationTime(chatId: ChatId) = null
        /**
         * Chat updates and message edits are dropped, so the summary changes only through
         * updateMembers.
         */
        override fun updateChat(info: GroupChatUpdates) = Unit
        override fun editMessage(messageId: String, text: String) = Unit
        /**
         * Ignores the chat id and returns the single message list for any chat.
         */
        override fun observeMessages(chatId: String): Flow<List<ChatMessage>> = messages
        /**
         * Never reports a stored page boundary.
         */
        override fun getPageLastMessageId(chatId: String, startPageId: String?): ChatMessageId? = null
        override fun updateMessages(chatId: String, messages: List<ChatMessage>) {
            // Merges by id, with later copies replacing earlier ones, then sorts by createdAt
            // newest first. This keeps a message refetched on Refresh from being shown twice.
            this.messages.value = (this.messages.value + messages).associateBy { it.id }.values.sortedByDescending { it.createdAt }
        }
        /**
         * Empties the list whatever chat id is given.
         */
        override fun clearMessages(chatId: String) { messages.value = emptyList() }
    }

    /**
     * start() returns the server, so it runs from construction. JUnit builds a new instance for
     * each test, so each test gets its own server, which tearDown stops.
     */
    private val server = LearningServer().start()

    init {
        // Accounts u-ann and u-bob, with logins ann and bob and tokens t-ann and t-bob.
        listOf("ann", "bob").forEach { server.addAccount(LearningServer.Account("u-$it", it, "md5", "t-$it")) }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * A gateway for one caller: its requests carry the given token, the network is never offline
     * and analytics are dropped.
     */
    private fun gateway(token: String) = GroupChatGateway(
        RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = false },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth(token, "r", 0, false)) },
        )
    )

    /**
     * Polls up to 300 times. Each round runs main-looper tasks due in the next 50 ms of
     * Robolectric's clock, checks the condition, then sleeps 10 ms of real time; the test fails if
     * the condition never holds.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /**
     * Only Item.Message rows count, in display order; other item kinds are skipped.
     */
    private fun texts(store: ChatStore) = store.state.value.items.filterIsInstance<Item.Message>().map { it.text }

    @Test
    fun chatLoadsItsMessagesAndSendsOne() {
        val ann = gateway("t-ann")
        // These calls finish before the store exists, so the store opens a chat that already has
        // two messages.
        val chatId = runBlocking {
            ChatId((ann.createChat(ChatCreationData("Team", "", listOf("u-bob"), false)) as ApiResult.Success).data.chatId)
        }
        runBlocking { listOf("hello", "hi").forEach { ann.sendMessage(chatId, it) } }

        // Unconfined starts each coroutine on the calling thread, so the use cases need no
        // dispatcher of their own.
        val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        val bob = gateway("t-bob")
        // One MemoryChat fills every repository role, so the member refresh, the pager and the
        // store all see the same state.
        val chat = MemoryChat(chatId)
        val mapper = JsonDataMapper()
        // The executor gets this use case directly, and RefreshChatUseCase also holds it, wrapped
        // in RefreshGroupChatMembersUseCase.
        val refreshMembers = RefreshChatMembersUseCase(bob, chat, mapper, contexts)
        val refreshChat = RefreshChatUseCase(bob, chat, mapper, RefreshGroupChatMembersUseCase(refreshMembers, chat, contexts), contexts)
        // The data source and the executor get the same provider instance, so the pages the pager
        // writes are what the executor observes.
        val provider = MessagesProvider(chat, contexts)
        val context = RuntimeEnvironment.getApplication()
        // The uid is set to u-bob so the mappers can tell Bob's messages from Ann's. The outgoing
        // check at the end depends on it.
        val userProvider = testUserProvider { testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-bob", "r", 0, false)).copy(uid = UserUid("u-bob")) }
        // Navigation calls do nothing, and the test opens no other screen.
        val navigator = object : IGroupChatNavigator {
            override fun openConversation(employeeId: String, name: String, avatarUrl: String?) = Unit
            override fun openPublicProfile(employeeId: String) = Unit
            override fun openScreen(screen: Screen) = Unit
            override fun clear(count: Int) = Unit
            override fun back() = Unit
        }
        // Emits no notifications and no subscription state, so nothing arrives in realtime and the
        // sent message shows only after the explicit Refresh.
        val realtime = object : IMessagingSubscription {
            override val messagingNotificationFlow: Flow<MessagingNotification> = emptyFlow()
            override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = emptyFlow()
        }
        // The store starts from ChatState.default(). The executor does the loading and sending,
        // and the reducer turns its results into the Item list through ItemsMapper and
        // MessageMapper.
        val store = ChatStore(
            ChatState.default(),
            ChatExecutor(
                navigator, chat, DeviceTypeProvider(context), ActionsMapper(userProvider), refreshMembers,
                EditMessageUseCase(bob, chat, contexts), SendMessageUseCase(bob),
                Pager(MessagesDataSource(bob, mapper, provider), contexts), provider, refreshChat,
                GroupChatRealtimeEventHandler(realtime), MarkMessagesAsReadUseCase(bob, refreshChat, GlobalScope),
                flowOf(true), contexts,
            ),
            ChatReducer(ItemsMapper(context, MessageMapper(userProvider, context), object : IEmptyListImageFeatureToggle {
                override val isEnabled = false
            })),
        )

        // Init with the chat id starts loading. The two messages then show oldest first, hello
        // before hi.
        store.accept(ChatAction.Init(chatId))
        waitFor { texts(store) == listOf("hello", "hi") }
        // The state also records which chat was opened.
        assertEquals(chatId, store.state.value.chatId)

        // The message is sent through SendMessageUseCase with Bob's gateway.
        store.accept(ChatAction.SubmitMessage("on my way"))
        // Waiting for the input to leave its loading state lets the send finish before the
        // Refresh, so the refetch includes the new message.
        waitFor { !store.state.value.messageInputViewState.isLoading }
        store.accept(ChatAction.Refresh)
        // The new message shows last, after Ann's two.
        waitFor { texts(store) == listOf("hello", "hi", "on my way") }
        // Bob's own message is shown as outgoing, Ann's as incoming.
        assertEquals(listOf(false, false, true), store.state.value.items.filterIsInstance<Item.Message>().map { it.viewType == Item.Message.Type.Outgoing })
    }
}
