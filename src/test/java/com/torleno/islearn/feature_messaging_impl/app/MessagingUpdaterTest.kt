/*
 * Tests that MessagingUpdater, wired to a stub learning server through real repositories and use
 * cases, refreshes Bob's chat list when a list event arrives and passes a conversation update only
 * to the listener for that conversation. Ann's gateway puts messages on the server, and Bob's
 * repository and GetChatListUseCase read them back. Events reach the updater only through the
 * MutableSharedFlow handed to listenEvent, because the subscription given to the notifications
 * handler emits nothing. The test waits for the conversation listener to be subscribed before it
 * emits updates, so no update is sent before anyone collects.
 */
package com.torleno.islearn.feature_messaging_impl.app

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingEvent
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class MessagingUpdaterTest {

    /**
     * Started when the instance is built (JUnit builds one per test), so each test gets a fresh
     * server with no accounts; stopped in tearDown.
     */
    private val server = LearningServer().start()
    /**
     * SupervisorJob keeps one failed child from cancelling the others; the repository and updater
     * launch their work here, and tearDown cancels it all.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Background work runs on real dispatchers rather than a test dispatcher, so every wait below
     * is a real timeout.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default)

    @After
    fun tearDown() {
        // The scope is cancelled before the server stops, so no refresh the updater started is
        // still calling the server when it goes away.
        scope.cancel()
        server.stop()
    }

    /** Group chats are kept by the group chat feature; here in memory. */
    private class MemoryGroupChats : IGroupChatListLocalStorage {
        /**
         * Starts empty; getSummary hands out this same StateFlow, so a reader sees each save or
         * clear as soon as it happens.
         */
        val chats = MutableStateFlow<List<GroupChatSummary>>(emptyList())
        override fun getSummary() = this.chats
        override fun save(chats: List<GroupChatSummary>) { this.chats.value = chats }
        override fun clear() { this.chats.value = emptyList() }
    }

    @Test
    fun theListLoadsFromTheServerAndRealtimeEventsRefreshItAndTheOpenConversation() = runBlocking {
        // The last field is the token that testMessagingGateway is given below for each account.
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        val ann = testMessagingGateway(server, "t-ann")
        val bob = testMessagingGateway(server, "t-bob")
        // Ann's first message creates the single conversation that Bob's list is expected to hold.
        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "hello", attachments = emptyList()))

        // Bob's user carries the t-bob token, the same one his gateway uses, with messaging
        // version V_1.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-bob", "r", 0, false))
            .copy(features = testFeatures(messaging = MessagingVersion.V_1))
        // Always reports the same authenticated user, and each flow emits that user or its
        // features once.
        val users = object : IUserProvider {
            override val user get() = user
            override val features get() = user.features
            override val userFlow get() = flowOf(user)
            override val featureFlow get() = flowOf(user.features)
            override fun isAuthenticated() = true
        }
        // Every storage is in memory and refreshing group chat members does nothing, so the server
        // is the only source of conversations.
        val repository = MessagingRepository(
            ConversationListRepository(bob, MemoryConversationStorage(), ChatListInMemoryCache()),
            GroupChatListRepository(MemoryGroupChats(), users),
            bob,
            GetVersionedChatListUseCase(bob, users, DataMapper(), object : IRefreshGroupChatMembersUseCase {
                override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) = Unit
            }),
            scope,
        )
        // Each call to chats() gives a flow of Bob's list built from the repository above.
        val chats = GetChatListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts)
        // Emits no notifications and no subscription states, so the updater gets events only from
        // the flow the test emits into.
        val subscription = object : IMessagingSubscription {
            override val messagingNotificationFlow: Flow<MessagingNotification> = emptyFlow()
            override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = emptyFlow()
        }
        val updater = MessagingUpdater(scope, RefreshConversationListUseCase(repository, contexts), MessagingRealtimeNotificationsHandler(subscription))

        // With no replay, the buffer of 8 lets emit return without suspending while the updater's
        // collector is still catching up.
        val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)
        updater.listenEvent(events)
        // Gives null unless the list holds exactly one entry and that entry is a Conversation, so
        // the waits below match only Bob's single conversation.
        fun lastText(list: List<ChatSummary>) = (list.singleOrNull() as? ChatSummary.Conversation)?.lastMessage?.text?.text
        // first suspends until the list shows Ann's first message, so the initial load from the
        // server is done after this line.
        withTimeout(10_000) { chats().first { lastText(it) == "hello" } }

        // A new message announced over realtime refreshes the list from the server.
        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "are you there?", attachments = emptyList()))
        // The second message is already on the server when this event is emitted, so the refresh
        // it triggers has to pick up that text.
        events.emit(MessagingEvent.UpdateListConversation)
        // Taken from the refreshed list so that the listener below uses the conversation's real
        // id.
        val conversation = withTimeout(10_000) { chats().first { lastText(it) == "are you there?" } }.single() as ChatSummary.Conversation

        // Only the conversation that is open hears about its own updates.
        val heard = mutableListOf<Unit>()
        // Completed from onSubscription, which tells the test that the listener is collecting.
        val listening = CompletableDeferred<Unit>()
        // This runs as a child of runBlocking, which waits for its children, so the collector has
        // to be cancelled at the end or the test never returns.
        val collector = launch(Dispatchers.Default) {
            updater.getConversationUpdateListener(conversation.id)
                .onSubscription { listening.complete(Unit) }
                .collect { heard += it }
        }
        // Emitting before the listener subscribes could lose the updates, so the test waits for it
        // here.
        withTimeout(5_000) { listening.await() }
        // An id one higher, for example 6 when the conversation is 5, names a different
        // conversation, and the listener must ignore it.
        events.emit(MessagingEvent.UpdateConversation(ConversationId(conversation.id.value + 1)))
        events.emit(MessagingEvent.UpdateConversation(conversation.id))
        // Polls every 10 ms until the first update is heard.
        withTimeout(5_000) { while (heard.isEmpty()) delay(10) }
        // The extra 200 ms give a wrongly passed second update time to arrive before the count is
        // checked.
        delay(200)
        // Exactly one update: the one for the open conversation.
        assertEquals(1, heard.size)
        collector.cancel()
    }
}
