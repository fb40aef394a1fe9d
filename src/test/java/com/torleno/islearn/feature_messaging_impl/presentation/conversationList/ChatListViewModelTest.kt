/*
 * Builds a ChatListViewModel the way the messaging component does, but over a LearningServer and
 * in-memory storage. It checks the row shown for a conversation and where a tap on that row leads.
 * annsChatList wires ann's gateway into repositories, use cases and mappers, and shares one
 * ChatListInMemoryCache between the conversation repository and the view model. Work runs on real
 * IO dispatchers while state is published through Android's main looper. For that reason,
 * awaitState alternates idling Robolectric's main looper with short sleeps until a matching state
 * appears or ten seconds pass. The test sends its messages through separate gateways before the
 * view model is built, so the first load already finds them.
 */
package com.torleno.islearn.feature_messaging_impl.presentation.conversationList

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener
import com.torleno.islearn.feature_messaging_impl.ui.conversationList.adapter.ChatItem
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class ChatListViewModelTest {

    /**
     * Started when the instance is created, and JUnit creates one per test, so each test has a
     * fresh server, which tearDown stops.
     */
    private val server = LearningServer().also { it.start() }
    /**
     * With a SupervisorJob, a failing child does not cancel its siblings. Cancelling the scope in
     * tearDown ends the repository's background work before the server stops.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * All three contexts are real dispatchers rather than a test dispatcher, so results arrive on
     * other threads and must be waited for with awaitState.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * Records only openConversation calls; every other navigation is ignored.
     */
    private class Navigator : IConversationNavigator {
        val opened = mutableListOf<ParticipantInfo>()
        override fun openConversation(participant: ParticipantInfo) { opened += participant }
        override fun openGroupChat(chatId: String) = Unit
        override fun openGroupChatCreation() = Unit
        override fun openPublicProfile(employeeId: EmployeeId) = Unit
        override fun openScreen(screen: Screen) = Unit
        override fun clear(count: Int) = Unit
        override fun back() = Unit
    }

    /** Ann's chat list as the messaging component puts it together, on the stand-in. */
    private fun annsChatList(navigator: IConversationNavigator): ChatListViewModel {
        val ann = testMessagingGateway(server, "t-ann")
        // The uid is set to u-ann so that ann's own messages can be told apart from bob's; the
        // expected 'You:' prefix depends on that match.
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-ann", "r", 0, false)).copy(uid = UserUid("u-ann"))
        // The flows emit the one fixed user, and its features, once each and then complete.
        val users = object : IUserProvider {
            override val user get() = user
            override val features get() = user.features
            override val userFlow get() = flowOf(user)
            override val featureFlow get() = flowOf(user.features)
            override fun isAuthenticated() = true
        }
        // One cache shared by the repository and the view model, so both read the same chats in
        // memory.
        val cache = ChatListInMemoryCache()
        val conversations = ConversationListRepository(ann, MemoryConversationStorage(), cache)
        // Group chats start as an empty StateFlow, and this test never adds any, so the list holds
        // only direct conversations.
        val groupChats = object : IGroupChatListLocalStorage {
            val chats = MutableStateFlow<List<GroupChatSummary>>(emptyList())
            override fun getSummary() = this.chats
            override fun save(chats: List<GroupChatSummary>) { this.chats.value = chats }
            override fun clear() { this.chats.value = emptyList() }
        }
        val repository = MessagingRepository(
            conversations,
            GroupChatListRepository(groupChats, users),
            ann,
            GetVersionedChatListUseCase(ann, users, DataMapper(), object : IRefreshGroupChatMembersUseCase {
                // Refreshing group chat members does nothing here.
                override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) = Unit
            }),
            scope,
        )
        val context = RuntimeEnvironment.getApplication()
        return ChatListViewModel(
            ChatListState.default(),
            GetChatListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts),
            flowOf(true),
            DeleteConversationUseCase(conversations, contexts),
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            navigator,
            cache,
            ItemsMapper(LastMessageTextMapper(context, users, object : IUIContextProvider {})),
            DeviceTypeProvider(context),
            ChatOpener(),
            RefreshConversationListUseCase(repository, contexts),
        )
    }

    /**
     * Polls until a state satisfies condition and returns that state. Each round first idles the
     * main looper so that posted updates are delivered, then tests the current state. Once ten
     * seconds have passed it fails, reporting the last state seen. Between rounds it sleeps 20 ms
     * so that work on the IO threads can move on.
     */
    private fun ChatListViewModel.awaitState(condition: (ChatListState) -> Boolean): ChatListState {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            state.value?.takeIf(condition)?.let { return it }
            check(System.currentTimeMillis() < deadline) { "state never came: ${state.value}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theListShowsTheUsersConversationsAndOpensOne() = runBlocking {
        // The accounts must exist before any gateway sends, and the view model is only built after
        // all three messages are on the server.
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        // Three messages in both directions, the last from ann, so there is one conversation with
        // bob whose last message is ann's.
        testMessagingGateway(server, "t-ann").sendMessage(ParticipantId("u-bob"), MessageDraft(null, "hello", attachments = emptyList()))
        testMessagingGateway(server, "t-bob").sendMessage(ParticipantId("u-ann"), MessageDraft(null, "hi Ann", attachments = emptyList()))
        testMessagingGateway(server, "t-ann").sendMessage(ParticipantId("u-bob"), MessageDraft(null, "how are you?", attachments = emptyList()))
        val navigator = Navigator()
        val chats = annsChatList(navigator)

        val state = chats.awaitState { it.screen == ChatListState.Screen.CONTENT }
        // single(): messages in both directions belong to one conversation, so exactly one row is
        // expected.
        val row = state.items.single()
        assertEquals("bob", row.name)
        // The user's own last message carries the "you" prefix.
        assertEquals("You: how are you?", row.lastMessageText.toString())

        // The tap goes through the view model's item callback with the row's Direct id, and bob's
        // participant must reach the navigator as a result.
        chats.itemCallback.onOpenConversation((row.itemType as ChatItem.Type.Direct).id)
        assertEquals(listOf(ParticipantId("u-bob")), navigator.opened.map { it.participantId })
    }
}
