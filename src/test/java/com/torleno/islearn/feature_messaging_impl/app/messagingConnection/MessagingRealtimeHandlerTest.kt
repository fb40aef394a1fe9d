package com.torleno.islearn.feature_messaging_impl.app.messagingConnection

import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.centrifugo.LegacyCentrifugoGateway
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.ChatSummary
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import com.torleno.islearn.feature_realtime_notifications_impl.di.DaggerIRealtimeNotificationComponent
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationDependencies
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit
import stubserver.StandInServers
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class MessagingRealtimeHandlerTest {

    /**
     * Started per test instance; servers.learning is the learning server the accounts and messages
     * live on, and tearDown closes them all.
     */
    private val servers = StandInServers.start()
    /**
     * The default scope for bobsMessaging, cancelled in tearDown along with everything launched in
     * it; the last test passes its own TestScope instead.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val contexts = CoroutineContextProvider(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default)
    /**
     * Every analytics event logged during the test lands here, and the tests assert how many there
     * are.
     */
    private val failures = mutableListOf<AnalyticsEvent>()
    private val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) { failures += event }
        // Throwables are ignored, so only AnalyticsEvents count as failures.
        override fun log(throwable: Throwable) = Unit
    }

    @After
    fun tearDown() {
        // Cancelled before the servers close, so the handler's connections and polls stop first.
        scope.cancel()
        servers.close()
    }

    private class MemoryGroupChats : IGroupChatListLocalStorage {
        val chats = MutableStateFlow<List<GroupChatSummary>>(emptyList())
        override fun getSummary() = this.chats
        override fun save(chats: List<GroupChatSummary>) { this.chats.value = chats }
        override fun clear() { this.chats.value = emptyList() }
    }

    /**
     * An IMessagingUpdatesListener that does nothing, so any change in the list has to come
     * through the updater and the realtime path.
     */
    private val noUpdates = object : IMessagingUpdatesListener {
        override fun startListenUpdates() = Unit
        override fun listenEvent(eventFlow: Flow<Any>) = Unit
    }

    /**
     * A subscription that emits no notifications and no states.
     */
    private val noSubscription = object : IMessagingSubscription {
        override val messagingNotificationFlow: Flow<MessagingNotification> = emptyFlow()
        override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = emptyFlow()
    }

    /** Bob's messaging, as the component puts it together, with its chat list. */
    private fun bobsMessaging(
        bob: MessagingGateway, user: LearnUser, subscription: IMessagingSubscription = noSubscription, scope: CoroutineScope = this.scope,
    ): Pair<MessagingRealtimeHandler, GetChatListUseCase> {
        // Always reports the one given user as authenticated, and each flow emits that user or its
        // features once.
        val users = object : IUserProvider {
            override val user get() = user
            override val features get() = user.features
            override val userFlow get() = flowOf(user)
            override val featureFlow get() = flowOf(user.features)
            override fun isAuthenticated() = true
        }
        // The repository runs on the given scope, so under a TestScope its delays follow virtual
        // time too.
        val repository = MessagingRepository(
            ConversationListRepository(bob, MemoryConversationStorage(), ChatListInMemoryCache()),
            GroupChatListRepository(MemoryGroupChats(), users),
            bob,
            GetVersionedChatListUseCase(bob, users, DataMapper(), object : IRefreshGroupChatMembersUseCase {
                // Refreshing group chat members does nothing.
                override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) = Unit
            }),
            scope,
        )
        // The updater listens to the same subscription that the handler gets.
        val updater = MessagingUpdater(scope, RefreshConversationListUseCase(repository, contexts), MessagingRealtimeNotificationsHandler(subscription))
        // The legacy notifications handler reads its credentials through the same repository and
        // reports to logger, which is how entries reach failures.
        val handler = MessagingRealtimeHandler(
            users, scope, updater, noUpdates, subscription, flowOf(true), MessagingRefreshProducer(scope),
            LegacyMessagingRealtimeNotificationsHandler(
                LegacyGetRealTimeServiceCredentialsUseCase(contexts, repository), LegacyCentrifugoGateway(), logger, contexts,
            ),
        )
        // The list use case reads the repository that the handler's refreshes write to, so it
        // shows what realtime or polling brings in.
        return handler to GetChatListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts)
    }

    /**
     * Gives null unless the list is exactly one Conversation, so waits match only Bob's single
     * conversation.
     */
    private fun lastText(list: List<ChatSummary>) = (list.singleOrNull() as? ChatSummary.Conversation)?.lastMessage?.text?.text

    /**
     * Returns Ann's gateway and Bob's user, not Bob's gateway; callers build that with the t-bob
     * token on whichever server they use.
     */
    private fun setUp(learning: LearningServer): Pair<MessagingGateway, LearnUser> {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        learning.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        // Bob's user has messaging version V_1 and preferred realtime version V_1, which later
        // tests override on a copy.
        val bob = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("t-bob", "r", 0, false)).copy(
            features = testFeatures(messaging = MessagingVersion.V_1).copy(preferredRealtimeVersion = RealtimeNotificationsVersion.V_1),
        )
        return testMessagingGateway(learning, "t-ann") to bob
    }

    @Test
    fun aMessageSentToTheUserRefreshesTheirListOverTheRealtimeConnection() = runBlocking {
        val (ann, user) = setUp(servers.learning)
        val (handler, chats) = bobsMessaging(testMessagingGateway(servers.learning, "t-bob"), user)
        // Starts the handler.
        handler.onCreated()
        // Connected and subscribed, with the first load of the list done: from here on only a
        // realtime event can bring the list up to date.
        withTimeout(10_000) {
            // Polls the server's request log every 20 ms until Bob's first list request shows up,
            // for at most 10 s.
            while ("GET messaging/conversation_list" !in servers.learning.requestLog) delay(20)
        }
        // The extra half second lets the handler's startup work after that request finish before
        // Ann sends, so the message arrives as a later change and not in the first load.
        delay(500)

        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "ping", attachments = emptyList()))
        // The list must show the new message within 10 s of its sending.
        withTimeout(10_000) { chats().first { lastText(it) == "ping" } }
        // No analytics events, so the realtime connection reported no failure.
        assertEquals(emptyList<AnalyticsEvent>(), failures)
    }

    @Test
    fun onTheLaterRealtimeVersionsAMessageComesOverTheUsersChannels() = runBlocking<Unit> {
        // Here bob is the user that setUp returns, not a gateway.
        val (ann, bob) = setUp(servers.learning)
        // The uid and accountUid are set to Bob's uid and the learning server's account id, and
        // the realtime version is V_3.
        val user = bob.copy(
            uid = UserUid("u-bob"), accountUid = servers.learning.accountRoutes.accountId,
            features = bob.features.copy(preferredRealtimeVersion = RealtimeNotificationsVersion.V_3),
        )
        // The real messaging subscription from the realtime notifications component, whose only
        // dependency here is a user provider that returns this user.
        val subscription = DaggerIRealtimeNotificationComponent.builder()
            .iRealtimeNotificationDependencies(object : IRealtimeNotificationDependencies { override val userProvider = testUserProvider { user } })
            .build()
            .provideMessagingSubscriptionProvider()
        // Both the updater and the handler get this subscription.
        val (handler, chats) = bobsMessaging(testMessagingGateway(servers.learning, "t-bob"), user, subscription)
        handler.onCreated()
        withTimeout(10_000) {
            // Same wait as above: poll until the first list request appears, then give the handler
            // half a second.
            while ("GET messaging/conversation_list" !in servers.learning.requestLog) delay(20)
        }
        delay(500)

        ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "ping", attachments = emptyList()))
        // Sooner than the next poll (10 s on) that would follow a refused subscription.
        withTimeout(5_000) { chats().first { lastText(it) == "ping" } }
    }

    @Test
    fun withoutRealtimeTheListIsKeptFreshByPolling() = runBlocking<Unit> {
        // A learning server that offers no realtime service: its credentials are refused.
        val learning = LearningServer().start()
        try {
            val (ann, user) = setUp(learning)
            // Sent before onCreated, so the first load already finds this message.
            ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "offline hello", attachments = emptyList()))
            val (handler, chats) = bobsMessaging(testMessagingGateway(learning, "t-bob"), user)
            handler.onCreated()
            withTimeout(10_000) { chats().first { lastText(it) == "offline hello" } }
            // By the time the first load shows, exactly one analytics event has been logged;
            // failures belongs to this test instance, so no other test adds to it.
            assertEquals(1, failures.size)

            // Later messages arrive with the next poll (every 10 s).
            ann.sendMessage(ParticipantId("u-bob"), MessageDraft(null, "still there?", attachments = emptyList()))
            // The 30 s limit leaves room for a 10 s polling period plus the refresh.
            withTimeout(30_000) { chats().first { lastText(it) == "still there?" } }
        } finally {
            learning.stop()
        }
    }

    @Test
    fun afterARefusedSubscriptionRealtimeIsTriedAgainOnceTheWaitIsOver() {
        // Only Bob's user is needed; no message is sent in this test.
        val (_, bob) = setUp(servers.learning)
        // Realtime version V_2, with Bob's uid and an account uid of "acc".
        val user = bob.copy(uid = UserUid("u-bob"), accountUid = "acc", features = bob.features.copy(preferredRealtimeVersion = RealtimeNotificationsVersion.V_2))
        // The first subscription is refused; later ones are taken.
        val subscribed = mutableListOf<Set<String>>()
        val refusedOnce = object : IMessagingSubscription {
            override val messagingNotificationFlow: Flow<MessagingNotification> = emptyFlow()
            override fun subscribe(channels: Set<String>): Flow<SubscriptionState> {
                subscribed += channels
                // The size is read after adding, so the first call sees 1 and gets ERROR, and
                // every later call gets CONNECTED.
                return flowOf(if (subscribed.size == 1) SubscriptionState.ERROR else SubscriptionState.CONNECTED)
            }
        }
        // Virtual time: everything bobsMessaging launches on this scope waits for advanceTimeBy
        // instead of the clock.
        val time = TestScope()
        try {
            val (handler, _) = bobsMessaging(testMessagingGateway(servers.learning, "t-bob"), user, refusedOnce, time)
            handler.onCreated()
            // Runs only the tasks due at the current virtual time, meaning the startup, which
            // subscribes once.
            time.runCurrent()
            // One subscription so far, the refused one.
            assertEquals(1, subscribed.size)

            // Polling meanwhile; after the 5 minutes' wait the same channels are subscribed again.
            time.advanceTimeBy(TimeUnit.MINUTES.toMillis(5) + 1)
            time.runCurrent()
            // Exactly two calls, both with the first call's channels.
            assertEquals(listOf(subscribed.first(), subscribed.first()), subscribed)
        } finally {
            // Cancels the coroutines still scheduled on the TestScope, such as polling, because
            // tearDown cancels only the class scope.
            time.cancel()
        }
    }
}
