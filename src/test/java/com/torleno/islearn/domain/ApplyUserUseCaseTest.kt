package com.torleno.islearn.domain

import android.content.Context
import com.google.gson.Gson
import com.torleno.islearn.corecontent.repository.settings.ContentSettings
import com.torleno.islearn.coreobjectbox.db.MyObjectBox
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.domain.IContentSettings
import com.torleno.islearn.feature_account_impl.repository.AccountGateway
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_account_impl.settings.*
import com.torleno.islearn.feature_account_impl.storage.AuthorizationPreferences
import com.torleno.islearn.feature_account_impl.storage.FeatureStorage
import com.torleno.islearn.feature_account_impl.storage.MAPIVersionStorage
import com.torleno.islearn.feature_account_impl.storage.UserFieldStorage
import com.torleno.islearn.feature_account_impl.storage.UserPreferencesStorage
import com.torleno.islearn.feature_account_impl.storage.UserStorage
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsDataMapper
import com.torleno.islearn.feature_analytics_impl.data.AnalyticsEventsStorage
import com.torleno.islearn.feature_knowledge_base_impl.domain.interfaces.repository.IKnowledgeBaseClearRepository
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.ClearKnowledgeBaseUseCase
import com.torleno.islearn.feature_knowledge_base_impl.domain.useCases.KnowledgeBaseFileManager
import com.torleno.islearn.feature_messaging_api.IClearGroupChatDataUseCase
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import io.objectbox.BoxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.learning.LearningServer
import java.io.File

/**
 * The signed-in user and the features' data live in ObjectBox: this runs where its native library
 * loads (x86-64 Linux); elsewhere (Linux on Arm) it says so and passes.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyUserUseCaseTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = LearningServer().start()
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.stop()

    private fun openStore(): BoxStore? = try {
        MyObjectBox.builder().directory(folder.newFolder("objectbox")).build()
    } catch (e: LinkageError) {
        println("ApplyUserUseCaseTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, applying a user not tested: $e")
        null
    }

    private fun userRepository(store: BoxStore): UserRepository {
        val c = context
        val networkState = object : INetworkStateProvider {
            override fun isOffline() = false
        }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        val contentSettings = object : IContentSettings {
            override var isCatalogEnabled = false
            override var isLearningContentEnabled = false
        }
        val featureStorage = FeatureStorage(
            NewsSettings(c), ExternalLinksSettings(c), RealtimeNotificationsSettings(c), SupervisorRequestsSettings(c),
            KnowledgeBaseSettings(c), QuestionsAnswersSettings(c), CourseReviewsSettings(c), QuestionsBankSettings(c),
            MessagingSettings(c), EventsFeatureSettings(c), ShowVideoPlaybackSpeedSettings(c), AvatarSettings(c),
            CompetencyAppraisalSettings(c), PasswordChangeSettings(c), GamificationSettings(c), contentSettings,
            OrgChartSettings(c), AssignmentSettings(c), FeaturesSettings(c), ContentComplaintSettings(c),
            CalendarSyncSettings(c), AuthFeatureSettings(c), RunningSessionEnrollSettings(c), BirthdaysSettings(c),
            PublicProfileSettings(c), OnTheJobTrainingSettings(c), TrainingsSettings(c), NewEmployeeSettings(c),
            NewsCommentsSettings(c), SelfUnenrollFromCourseSettings(c), TestsInLongreadSettings(c), PulseSettings(c),
            SupervisorDashboardSettings(c), CertificatesSettings(c), GlobalMessagingSettings(c), StartPageSettings(c),
            AppraisalComparisonSettings(c), WebviewCookieSettings(c),
        )
        val userStorage = UserStorage(
            AuthorizationPreferences(c), MAPIVersionStorage(c), contentSettings, SimpleCurrentDateProvider(),
            featureStorage, UserFieldStorage(store), UserPreferencesStorage(c), UserLeaveStatusMapper(),
        )
        val gateway = AccountGateway(networkState)
        val mapper = LearnUserMapper(FeaturesMapper())
        val unconfined = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        return UserRepository(
            gateway, userStorage, AccountRemoteStorage(gateway, networkState, analytics, mapper), networkState,
            unconfined, analytics, mapper, FeaturesMapper(),
        )
    }

    private class MemoryGroupChats : IGroupChatListLocalStorage {
        val chats = MutableStateFlow<List<GroupChatSummary>>(emptyList())
        override fun getSummary() = this.chats
        override fun save(chats: List<GroupChatSummary>) { this.chats.value = chats }
        override fun clear() { this.chats.value = emptyList() }
    }

    @Test
    fun anotherUsersSignInClearsTheDataOfTheOneBeforeARenewedSessionKeepsIt() = runBlocking {
        val store = openStore() ?: return@runBlocking
        store.use {
            val contexts = CoroutineContextProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
            val accounts = userRepository(store)
            server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
            val gateway = testMessagingGateway(server, "t-ann")
            val conversations = MemoryConversationStorage()
            val users = testUserProvider { accounts.user }
            val messaging = MessagingRepository(
                ConversationListRepository(gateway, conversations, ChatListInMemoryCache()),
                GroupChatListRepository(MemoryGroupChats(), users),
                gateway,
                GetVersionedChatListUseCase(gateway, users, DataMapper(), object : IRefreshGroupChatMembersUseCase {
                    override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) = Unit
                }),
                CoroutineScope(Dispatchers.Unconfined),
            )
            val events = AnalyticsEventsStorage(AnalyticsDataMapper(Gson()), store)
            val trainings = TrainingsSettings(context)
            var groupChatsCleared = 0
            val knowledgeBaseFile = File(context.filesDir, "knowledge_base/m-1/doc.pdf")
            val applyUser = ApplyUserUseCase(
                boxStore = store,
                accountStorage = accounts,
                messagingRepository = messaging,
                coroutineContextProvider = contexts,
                userAnalyticsLogger = UserAnalyticsLogger(context),
                contentSettings = ContentSettings(context),
                trainingsSettings = trainings,
                eventsStorage = events,
                clearGroupChatDataUseCase = object : IClearGroupChatDataUseCase {
                    override fun invoke() { groupChatsCleared++ }
                },
                clearKnowledgeBaseUseCase = ClearKnowledgeBaseUseCase(
                    object : IKnowledgeBaseClearRepository { override fun clear() = Unit },
                    KnowledgeBaseFileManager(context),
                ),
            )
            fun user(uid: String) = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-$uid", "r", 0, false))
                .copy(uid = UserUid(uid))
            fun keepSomeData() {
                events.add("opened", emptyMap(), emptyMap())
                knowledgeBaseFile.parentFile!!.mkdirs()
                knowledgeBaseFile.writeText("pdf")
            }

            keepSomeData()
            applyUser(user("u-ann"))
            assertTrue(accounts.isAuthenticated())
            assertEquals(UserUid("u-ann"), accounts.user.uid)
            assertEquals(0, events.getAll().size)
            assertFalse(knowledgeBaseFile.exists())
            assertEquals(1, groupChatsCleared)

            // The same user's session renewed: what was kept for them stays.
            keepSomeData()
            applyUser(user("u-ann"))
            assertEquals(1, events.getAll().size)
            assertTrue(knowledgeBaseFile.exists())
            assertEquals(1, groupChatsCleared)

            // Another user signs in: nothing of the one before is left.
            applyUser(user("u-bob"))
            assertEquals(UserUid("u-bob"), accounts.user.uid)
            assertEquals(0, events.getAll().size)
            assertFalse(knowledgeBaseFile.exists())
            assertEquals(2, groupChatsCleared)
            assertEquals(UserUid("u-bob"), userRepository(store).user.uid)
        }
    }
}
