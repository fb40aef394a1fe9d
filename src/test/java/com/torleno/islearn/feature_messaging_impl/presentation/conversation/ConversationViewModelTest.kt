package com.torleno.islearn.feature_messaging_impl.presentation.conversation

import android.os.Looper
import android.widget.TextView
import com.torleno.core_download_utils.DownloadState
import com.torleno.islearn.corefeature.ciceroneNavigation.Screen
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_impl.app.conversation.CancelOpeningAttachedFileUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.CheckAttachmentsSizeUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.FetchMessagesUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessageListUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.IConversationUpdater
import com.torleno.islearn.feature_messaging_impl.app.conversation.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MessageDraft
import com.torleno.islearn.feature_messaging_impl.app.conversation.OpenAttachedUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.RefreshConversationUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import com.torleno.islearn.feature_messaging_impl.data.FileCopier
import com.torleno.core_download_utils.IAttachmentsDownloadManager
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.ConversationId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.navigation.IConversationNavigator
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ConversationViewModelTest {

    @get:Rule val files = TemporaryFolder()

    private val server = LearningServer().start()
    private val contexts = CoroutineContextProvider(Dispatchers.IO, Dispatchers.IO, Dispatchers.Default)
    private val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }

    @After
    fun tearDown() = server.stop()

    private object NoNavigation : IConversationNavigator {
        override fun openConversation(participant: ParticipantInfo) = Unit
        override fun openGroupChat(chatId: String) = Unit
        override fun openGroupChatCreation() = Unit
        override fun openPublicProfile(employeeId: EmployeeId) = Unit
        override fun openScreen(screen: Screen) = Unit
        override fun clear(count: Int) = Unit
        override fun back() = Unit
    }

    /**
     * Ann's conversation with Bob, put together as the messaging feature's factory does, opened
     * from her chat list (loaded first, as the conversation is found through it).
     */
    private suspend fun annTalkingToBob(): ConversationViewModel {
        val gateway = testMessagingGateway(server, "t-ann")
        val storage = MemoryConversationStorage()
        val conversations = ConversationListRepository(gateway, storage, ChatListInMemoryCache())
        conversations.update(gateway.dataMapper.map((gateway.getConversations() as ApiResult.Success).data))
        val cache = files.newFolder()
        val repository = ConversationRepository(
            ParticipantId("u-bob"), gateway, storage, conversations,
            object : IAttachmentsDownloadManager {
                override fun download(fileName: String, url: String) = emptyFlow<DownloadState>()
                override fun cancel(fileId: Long) = Unit
            },
            object : IFilesCache { override val cacheDirectory: File = cache },
            logger,
            FileCopier { null },
        )
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-ann", "r", 0, false)).copy(uid = UserUid("u-ann"))
        val users = testUserProvider { user }
        return ConversationViewModel(
            ParticipantInfo(ParticipantId("u-bob"), "bob", avatarUrl = null, participantStatus = ParticipantStatus.ACTIVE),
            null,
            repository.conversationSummary,
            GetMessageListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts),
            FetchMessagesUseCase(repository, logger, contexts),
            RefreshConversationUseCase(repository, contexts),
            SendMessageUseCase(repository, contexts, CheckAttachmentsSizeUseCase(users)),
            OpenAttachedUseCase(repository, contexts),
            DeleteConversationUseCase(conversations, contexts),
            MarkMessagesAsReadUseCase(repository, contexts),
            DeleteMessageUseCase(repository, contexts),
            SimpleThreeTenCurrentDateProvider(),
            logger,
            object : IConversationUpdater {
                override fun getConversationUpdateListener(conversationId: ConversationId): SharedFlow<Unit> = MutableSharedFlow()
                override fun onCleared() = Unit
            },
            object : IFileOpener {
                override fun open(file: File) = Unit
                override fun openWithCopyToCache(filePath: String) = Unit
            },
            CancelOpeningAttachedFileUseCase(repository, contexts),
            users,
            object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            },
            NoNavigation,
        )
    }

    private fun ConversationViewModel.awaitTexts(expected: List<String>): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val texts = messagesAdapter.currentList.map { it.text.text }
            if (texts == expected) return texts
            check(System.currentTimeMillis() < deadline) { "messages shown: $texts, list state ${messagesListState.value}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theConversationShowsItsMessagesAndSendsAReply() = runBlocking {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        val bob = testMessagingGateway(server, "t-bob")
        bob.sendMessage(ParticipantId("u-ann"), MessageDraft(null, "hi Ann", attachments = emptyList()))
        val conversation = annTalkingToBob()

        conversation.loadData()
        conversation.awaitTexts(listOf("hi Ann"))
        assertEquals(MessageListViewState.MESSAGES, conversation.messagesListState.value)

        conversation.onMessageTextChanged("  hello Bob ")
        conversation.onSubmitMessage()
        // Sent with its text trimmed, and shown after Bob's message once the server has it.
        conversation.awaitTexts(listOf("hi Ann", "hello Bob"))
        Unit
    }
}
