/*
 * Builds one signed-in user's group chat UI inside a Robolectric FragmentActivity, wired the way
 * the app wires it, for screen tests to drive. Construction first signs in against the
 * LearningServer in servers and builds the chat list, the shared repositories and the realtime
 * subscription. init then sets the fragment navigator, initialises the group chat component, swaps
 * its two repository providers to cache and starts the messaging realtime handler. That order
 * matters: the component must exist before its providers are swapped, and the swap must come
 * before anything asks them for a repository. Tests wait on results with waitFor and call close to
 * stop background work, while the companion creates accounts and chats for other users through
 * their own gateways.
 */
package com.torleno.islearn.feature_messaging_group_chat.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_messaging_api.IChatOpener
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingDependencies
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.models.ChatCreationData
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.RefreshGroupChatMembersUseCase
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.repository.AccountGateway
import com.torleno.islearn.feature_account_impl.repository.AccountRemoteStorage
import com.torleno.islearn.feature_account_impl.repository.FeaturesMapper
import com.torleno.islearn.feature_account_impl.repository.LearnUserMapper
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.MessagingRealtimeHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase
import com.torleno.islearn.feature_messaging_impl.data.centrifugo.LegacyCentrifugoGateway
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.data.testMessagingGateway
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ItemsMapper
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.LastMessageTextMapper
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_impl.di.DaggerIRealtimeNotificationComponent
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationDependencies
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import dagger.internal.DoubleCheck
import io.objectbox.BoxStore
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServers
import stubserver.learning.AccountRoutes
import stubserver.learning.LearningServer

/**
 * One user's group chat screens in an activity, as the app joins them: the user signed in through
 * the learning-server stand-in's answer (its messaging settings and realtime version), the
 * feature's component (its view models, use cases and gateway against the learning-server and
 * Centrifugo stand-ins), the messaging feature's realtime handler, the app's feature navigator
 * opening its screens, the messaging chat list that lists and opens the chats. The one swap is the cache: the ObjectBox-backed repositories need a native library
 * that does not load on every host, so the component's two repositories hand out
 * [MemoryGroupChatCache] instead, behind the same interfaces.
 */
internal class GroupChatScreens(val servers: StandInServers, val uid: String) {

    /**
     * Robolectric's application context, shared by the mappers, the navigator and the component.
     */
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity through create, start and resume, so fragments can be added and
     * shown at once.
     */
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * One root provider is shared by the FeatureNavigator, its decorator and ContentNavigator. It
     * gets its fragment navigator only in init, so nothing can navigate before then.
     */
    private val root = RootNavigatorProvider()
    /**
     * Navigation requests go through the app's FeatureNavigator, with an empty map given to
     * LearnAppNavigator.
     */
    val navigator = FeatureNavigator(NavigationDecorator(LearnAppNavigator(context, emptyMap()), root), root, ContentNavigator(root))

    private val analytics = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) = Unit
        override fun log(throwable: Throwable) = Unit
    }
    /**
     * Never offline, so requests always go out.
     */
    private val network = object : INetworkStateProvider { override fun isOffline() = false }

    /** Signed in as the app signs in: the account's features and messaging come with the server's answer. */
    val user = (AccountRemoteStorage(AccountGateway(network), network, analytics, LearnUserMapper(FeaturesMapper()))
        .login(PasswordLoginData(servers.learning.baseUrl + "/", servers.learning.account(uid)!!.login, PASSWORD), "1,2,3", null)
        as LoginByPasswordRepoResult.Completed).user
    /**
     * Serves the one signed-in user. Both flows emit that single value once, and isAuthenticated
     * is always true.
     */
    val users = object : IUserProvider {
        override val user get() = this@GroupChatScreens.user
        override val features get() = user.features
        override val userFlow get() = flowOf(user)
        override val featureFlow get() = flowOf(user.features)
        override fun isAuthenticated() = true
    }
    /**
     * One cache acts as the component's group chat and message repositories and also backs the
     * chat list and the member refresh.
     */
    val cache = MemoryGroupChatCache(users)
    /**
     * Real dispatchers, unlike the other tests. Work posted to Main runs only when waitFor idles
     * the main looper, while IO and Default work runs on other threads.
     */
    private val contexts = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; close cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The component and the member refresh share this wrapper, so both send the same user's
     * credentials.
     */
    private val requestWrapper = RequestWrapper(network, analytics, users)

    /** The realtime channels the messaging feature subscribes the user to. */
    private val subscription: IMessagingSubscription = DaggerIRealtimeNotificationComponent.builder()
        .iRealtimeNotificationDependencies(object : IRealtimeNotificationDependencies { override val userProvider = users })
        .build()
        .provideMessagingSubscriptionProvider()

    /**
     * Fetches a chat's members through the gateway and stores them in cache. The versioned chat
     * list use case below is given it.
     */
    private val refreshGroupChatMembers = RefreshGroupChatMembersUseCase(
        RefreshChatMembersUseCase(GroupChatGateway(requestWrapper), cache, JsonDataMapper(), contexts), cache, contexts,
    )
    /**
     * Shared by the conversation repository and the chat list view model.
     */
    private val listCache = ChatListInMemoryCache()
    /**
     * An account's uid is u-<name> and its token t-u-<name>, so t-$uid rebuilds the token: for
     * ann, uid u-ann gives t-u-ann.
     */
    private val messaging = testMessagingGateway(servers.learning, "t-$uid")
    /**
     * Conversations are kept only in memory.
     */
    private val conversations = ConversationListRepository(messaging, MemoryConversationStorage(), listCache)
    /**
     * Group chats come from cache through GroupChatListRepository, so the chat list shows what the
     * component writes there.
     */
    private val repository = MessagingRepository(
        conversations,
        GroupChatListRepository(cache, users),
        messaging,
        GetVersionedChatListUseCase(messaging, users, DataMapper(), refreshGroupChatMembers),
        scope,
    )
    /**
     * One refresher is shared by the chat list, the component and the realtime updater, so each of
     * them triggers the same list reload.
     */
    private val chatListRefresher = RefreshConversationListUseCase(repository, contexts)

    /** The messaging chat list, as its component builds it, with the app's navigator. */
    val chatList by lazy {
        // lazy builds the view model on first use, which comes after init has set up the navigator
        // and the component.
        ChatListViewModel(
            ChatListState.default(), GetChatListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts), flowOf(true),
            DeleteConversationUseCase(conversations, contexts), analytics, navigator, listCache,
            ItemsMapper(LastMessageTextMapper(context, users, object : IUIContextProvider {})), DeviceTypeProvider(context),
            ChatOpener(), chatListRefresher,
        )
    }

    init {
        // Screens are added to the activity's android.R.id.content. When the navigator calls its
        // finish callback, the activity finishes.
        root.setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
        // init must run before the get() below, which returns the component built from these
        // dependencies.
        IGroupChatMessagingComponent.init(object : IGroupChatMessagingDependencies {
            override val applicationContext = context
            // Throws on any access, so no repository may be built from it; the two providers are
            // overwritten below for that reason.
            override val boxStore: BoxStore get() = throw UnsupportedOperationException("the cache is kept in memory")
            override val requestWrapper = this@GroupChatScreens.requestWrapper
            override val foregroundFlow = flowOf(true)
            override val userProvider = users
            override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle { override val isEnabled = false }
            override val analyticsLogger = analytics
            override val internalLinkHandler = object : ITextViewInternalLinkHandler {
                override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
            }
            override val chatListRefresher = this@GroupChatScreens.chatListRefresher
            // Opening a chat goes through the feature navigator, the same path the app takes.
            override val chatOpener = object : IChatOpener { override fun openChat(id: String) = navigator.openGroupChat(id) }
            override val messagingSubscription = subscription
            override val featureNavigator = navigator
        })
        val component = IGroupChatMessagingComponent.get()
        // Dagger's DoubleCheck returns its stored instance once one is set. Writing cache into
        // that field before first use makes both providers hand out cache without building a
        // repository from boxStore. Fields are found by name, so a renamed provider field makes
        // getDeclaredField throw NoSuchFieldException.
        listOf("groupChatRepositoryProvider", "groupChatMessagesRepositoryProvider").forEach { name ->
            val provider = component.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(component)
            DoubleCheck::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(provider, cache)
        }
        // The messaging feature's realtime handler, as the app starts it: it subscribes to the
        // channels of the account's realtime version, and the group chats' updater applies what they tell.
        MessagingRealtimeHandler(
            users, scope, MessagingUpdater(scope, chatListRefresher, MessagingRealtimeNotificationsHandler(subscription)),
            component.groupChatUpdatesListener, subscription, flowOf(true), MessagingRefreshProducer(scope),
            LegacyMessagingRealtimeNotificationsHandler(
                LegacyGetRealTimeServiceCredentialsUseCase(contexts, repository), LegacyCentrifugoGateway(), analytics, contexts,
            ),
        ).onCreated()
    }

    /**
     * Cancels the background scope only; the servers and the activity are left to the caller.
     */
    fun close() = scope.cancel()

    /** The screen on top of the app's stack. */
    val top: Fragment get() = activity.supportFragmentManager.fragments.last { it.isAdded && !it.isHidden && it.view != null }

    /**
     * Polls for up to 30 seconds of real time. Each round runs main-looper tasks due in the next
     * 20 ms, evaluates the condition and sleeps 10 ms. A condition that throws counts as not met,
     * and its last exception goes into the failure message along with the fragment on top.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        var last: Result<Boolean>? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            last = runCatching(condition)
            if (last!!.getOrDefault(false)) return
            Thread.sleep(10)
        }
        fail("never: $what (${last?.exceptionOrNull() ?: "not yet"}; on top: $top)")
    }

    companion object {
        /**
         * The account stores the md5 of this password, and login is given the plain value.
         */
        private const val PASSWORD = "secret"

        /** A user of the account, with messaging (group chats and realtime as the stand-in's account has them). */
        fun account(servers: StandInServers, name: String) =
            servers.learning.addAccount(LearningServer.Account("u-$name", name, CryptoUtils.md5(PASSWORD), "t-u-$name")).also {
                // Turns on messaging in the account's features, which the user gets back at
                // sign-in.
                servers.learning.accountRoutes.setFeatures(it.uid, mapOf("isMessagingEnabled" to true))
                // The account gets AccountRoutes.Messaging with its default arguments.
                servers.learning.accountRoutes.setMessaging(it.uid, AccountRoutes.Messaging())
            }

        /** Another user's own calls, to put data in through the stand-in. */
        fun gateway(servers: StandInServers, uid: String): GroupChatGateway {
            // The uid is set explicitly so the gateway's user matches the account, and the token
            // follows the t-u-<name> form that account gives.
            val user = testUser(servers.learning.baseUrl, LearnAccountAuthorization.TokenAuth("t-$uid", "r", 0, false)).copy(uid = UserUid(uid))
            // Never offline, with analytics that drop everything, as in the class's own wiring.
            return GroupChatGateway(RequestWrapper(object : INetworkStateProvider { override fun isOffline() = false }, object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            }, testUserProvider { user }))
        }

        /**
         * Blocks until the server answers, so the chat exists before the screens look for it.
         * owner creates the chat and members are the uids invited.
         */
        fun createChat(servers: StandInServers, owner: String, name: String, vararg members: String): ChatId = runBlocking {
            val result = gateway(servers, owner).createChat(ChatCreationData(name, "", members.toList(), false))
            // The cast fails the caller if the server refused the chat.
            ChatId((result as com.torleno.islearn.coreremote.result.ApiResult.Success).data.chatId)
        }
    }
}

/** Every view below this one, depth first. */
internal fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())

/** The texts shown under this view. */
internal fun View.texts(): List<String> = all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotEmpty() }

/**
 * Only the rows the RecyclerView currently has attached as children, in child order, not every
 * adapter item.
 */
internal fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }
