/*
 * Builds Ann's side of the messaging feature inside a Robolectric activity that talks HTTP to the
 * learning server the tests start. Requests go through one `MessagingGateway` into repositories
 * that share an in-memory conversation storage and chat-list cache. The screens reach their view
 * models through the fragment lifecycle callbacks registered in `init`, which seed each attaching
 * fragment's view model store. Tests drive the screens through the helpers at the end, and every
 * wait goes through `waitFor`, which advances the paused main looper in step with real time.
 * `init` must finish, with DI set up and the navigator bound, before anything is opened, and
 * `close` cancels all background work before finishing the activity.
 */
package com.torleno.islearn.feature_messaging_impl.ui.conversation

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.core_ui_kit.IUIContextProvider
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.RootNavigatorProvider
import com.torleno.islearn.corefeature.interfaces.IFileOpener
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.DeviceTypeProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.coreutils.permissions.PermissionsSettings
import com.torleno.islearn.coreutils.time.SimpleThreeTenCurrentDateProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.MessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.IEmptyListImageFeatureToggle
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_app_links_api.ITextViewInternalLinkHandler
import com.torleno.islearn.feature_media_picker_impl.di.MediaPickerDICompanion
import com.torleno.islearn.feature_messaging_common.data.IGroupChatListLocalStorage
import com.torleno.islearn.feature_messaging_common.domain.ChatId
import com.torleno.islearn.feature_messaging_common.domain.ChatMemberId
import com.torleno.islearn.feature_messaging_common.domain.GroupChatSummary
import com.torleno.islearn.feature_messaging_common.domain.IMessagingUpdatesListener
import com.torleno.islearn.feature_messaging_common.domain.IRefreshGroupChatMembersUseCase
import com.torleno.islearn.feature_messaging_group_chat.data.GroupChatGateway
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.EmployeesPager
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.PossibleChatMembersDataSource
import com.torleno.islearn.feature_messaging_group_chat.data.employeesPager.legacy.ParticipantListGateway
import com.torleno.islearn.feature_messaging_group_chat.domain.JsonDataMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.GetParticipantsLegacyUseCase
import com.torleno.islearn.feature_messaging_group_chat.domain.legacy.ParticipantsLegacyMapper
import com.torleno.islearn.feature_messaging_group_chat.domain.useCase.GetDashboardPossibleMembersUseCase
import com.torleno.islearn.feature_messaging_impl.app.MessagingUpdater
import com.torleno.islearn.feature_messaging_impl.app.conversation.AttachedCourse
import com.torleno.islearn.feature_messaging_impl.app.conversation.CancelOpeningAttachedFileUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.CheckAttachmentsSizeUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.DeleteMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.FetchMessagesUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.GetMessageListUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.MarkMessagesAsReadUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.OpenAttachedUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.RefreshConversationUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversation.SendMessageUseCase
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.MessagingRealtimeHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.LegacyMessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRealtimeNotificationsHandler
import com.torleno.islearn.feature_messaging_impl.app.messagingConnection.notificationHandler.MessagingRefreshProducer
import com.torleno.islearn.feature_messaging_impl.app.messagingSubscription.LegacyGetRealTimeServiceCredentialsUseCase
import com.torleno.islearn.feature_messaging_impl.data.ConversationListRepository
import com.torleno.islearn.feature_messaging_impl.data.ConversationRepository
import com.torleno.islearn.feature_messaging_impl.data.DataMapper
import com.torleno.islearn.feature_messaging_impl.data.FileCopier
import com.torleno.islearn.feature_messaging_impl.data.GetVersionedChatListUseCase
import com.torleno.islearn.feature_messaging_impl.data.GroupChatListRepository
import com.torleno.islearn.feature_messaging_impl.data.IFilesCache
import com.torleno.islearn.feature_messaging_impl.data.MemoryConversationStorage
import com.torleno.islearn.feature_messaging_impl.data.MessagingGateway
import com.torleno.islearn.feature_messaging_impl.data.MessagingRepository
import com.torleno.islearn.feature_messaging_impl.data.centrifugo.LegacyCentrifugoGateway
import com.torleno.islearn.feature_messaging_impl.data.conversationList.ChatListInMemoryCache
import com.torleno.islearn.feature_messaging_impl.di.IMessagingDependencies
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_messaging_impl.di.MessagingDiCompanion
import com.torleno.islearn.feature_messaging_impl.ui.MessagingFragment
import com.torleno.islearn.feature_messaging_impl.ui.participants.ParticipantListFragment
import com.torleno.islearn.feature_messaging_api.IGroupChatFragmentProvider
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.GetChatListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.RefreshConversationListUseCase
import com.torleno.islearn.feature_messaging_impl.domain.conversationList.conversation.DeleteConversationUseCase
import com.torleno.islearn.feature_messaging_impl.presentation.conversation.ConversationViewModel
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListState
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ChatListViewModel
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.ItemsMapper
import com.torleno.islearn.feature_messaging_impl.presentation.conversationList.LastMessageTextMapper
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ChatOpener
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListExecutor
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListReducer
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListState
import com.torleno.islearn.feature_messaging_impl.presentation.participantList.ParticipantListStore
import com.torleno.islearn.feature_messaging_common.domain.ChatMember
import com.torleno.islearn.feature_messaging_common.presentation.ChatMemberMapper
import com.torleno.islearn.feature_realtime_notifications_api.IMessagingSubscription
import com.torleno.islearn.feature_realtime_notifications_api.MessagingNotification
import com.torleno.islearn.feature_realtime_notifications_api.SubscriptionState
import com.torleno.islearn.navigation.ConversationNavigator
import com.torleno.islearn.navigation.NavigationDecorator
import io.objectbox.BoxStore
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.learning.LearningServer
import com.torleno.islearn.feature_messaging_impl.R
import com.torleno.islearn.feature_messaging_res.R as ResR

/**
 * Ann's messaging as the app puts it together, in an activity, against the learning-server (and,
 * where it runs, the Centrifugo) stand-in: the main menu's Messages section with the chat list,
 * the participant list, the realtime handler that picks realtime or polling, and the app's
 * navigators, through which the chat list opens
 * [ConversationScreen][com.torleno.islearn.feature_messaging_impl.navigation.ConversationScreen].
 *
 * The one swap is the stored conversation list: the app keeps it in ObjectBox, whose native library
 * does not load on every host, so it is kept in memory here. The view models over it (the chat
 * list's, the participant list's store, the conversation's as `MessagesViewModelFactory` builds it)
 * are therefore built here as the feature's component builds them and handed to the fragment's
 * view model store as the fragment attaches; the fragment then takes it as its own.
 */
internal class AnnsMessaging(
    private val learning: LearningServer,
    maxAttachmentSize: Long = 10L * 1024 * 1024,
) : AutoCloseable {

    /**
     * `setup()` takes the activity through create, start and resume, so the fragment manager can
     * commit screens at once. The activity is made first because every field below needs its
     * context.
     */
    val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * The application context outlives every fragment, so gateways, mappers and the files cache
     * can keep it for the harness's whole life.
     */
    private val context: Context = activity.applicationContext

    @Volatile var isOffline = false

    /** Events the app would report; a realtime connection that fails reports one. */
    val reported = mutableListOf<AnalyticsEvent>()
    /**
     * Collects events under a lock on `reported`, because coroutines on IO threads log while the
     * test thread reads the list; throwables are dropped.
     */
    private val logger = object : IAnalyticsLogger {
        override fun log(event: AnalyticsEvent) { synchronized(reported) { reported += event } }
        override fun log(throwable: Throwable) = Unit
    }

    /**
     * The token "t-ann" and uid "u-ann" must match the account the tests register on the server.
     * The first `MessagingSettings` argument carries `maxAttachmentSize`, so a 1 MB limit passed
     * in makes a 2 MB pick fail the send.
     */
    private val user = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("t-ann", "r", 0, false)).copy(
        uid = UserUid("u-ann"),
        features = testFeatures(messaging = MessagingVersion.V_1).copy(
            preferredRealtimeVersion = RealtimeNotificationsVersion.V_1,
            messagingSettings = MessagingSettings(maxAttachmentSize, 5, MessagingVersion.V_1, 0, 0),
        ),
    )
    /**
     * Always returns the same fixed user. Each flow emits that one value and completes, and the
     * user always counts as authenticated.
     */
    private val users = object : IUserProvider {
        override val user get() = this@AnnsMessaging.user
        override val features get() = this@AnnsMessaging.user.features
        override val userFlow get() = flowOf(this@AnnsMessaging.user)
        override val featureFlow get() = flowOf(this@AnnsMessaging.user.features)
        override fun isAuthenticated() = true
    }
    /**
     * Reads the volatile flag on every call, so a change takes effect on the next request and not
     * just on the next harness.
     */
    private val network = object : INetworkStateProvider {
        override fun isOffline() = this@AnnsMessaging.isOffline
    }
    /**
     * `SupervisorJob` keeps one failing refresh from cancelling the other coroutines in the scope.
     * `close` cancels the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One context provider is shared by every use case built here.
     */
    private val contexts = CoroutineContextProvider.default()

    /**
     * One gateway serves the chat list, every conversation's repository and the realtime
     * credentials use case, so they all send the same token.
     */
    private val gateway = MessagingGateway(users, network, logger, RequestWrapper(network, logger, users), DataMapper())
    /**
     * Shared with every `ConversationRepository` that `ViewModels` builds. Its save counter is
     * what `waitForTheListsRefreshes` compares with the server's request log.
     */
    private val storage = MemoryConversationStorage()
    /**
     * Shared by the chat list's view model, the participant list's reducer and the conversation
     * list repository, so all three read the same chats.
     */
    private val cache = ChatListInMemoryCache()
    private val conversations = ConversationListRepository(gateway, storage, cache)
    /**
     * Joins the one-to-one list and the in-memory group chat list into the single chat list the
     * screen shows.
     */
    private val repository = MessagingRepository(
        conversations,
        GroupChatListRepository(MemoryGroupChats(), users),
        gateway,
        GetVersionedChatListUseCase(gateway, users, DataMapper(), object : IRefreshGroupChatMembersUseCase {
            // Does nothing, so refreshing group chats never fetches members.
            override suspend fun invoke(chatIds: Map<ChatId, List<ChatMemberId>>) = Unit
        }),
        scope,
    )
    /**
     * Neither flow emits anything, so no notification ever arrives through this subscription.
     * Realtime news can only come through the legacy handler given to `realtime`.
     */
    private val noSubscription = object : IMessagingSubscription {
        // An empty flow completes at once, with no notification.
        override val messagingNotificationFlow: Flow<MessagingNotification> = emptyFlow()
        // Subscribing reports no state at all, whatever the channels.
        override fun subscribe(channels: Set<String>): Flow<SubscriptionState> = emptyFlow()
    }
    /**
     * The updater refreshes the conversation list in `scope`. It is also handed to each
     * conversation's view model, so the conversation and the list run on the same updates.
     */
    private val updater = MessagingUpdater(scope, RefreshConversationListUseCase(repository, contexts), MessagingRealtimeNotificationsHandler(noSubscription))
    /**
     * Started by `realtime.onCreated()` at the end of `init`. Its foreground flow is always true,
     * so it never treats the app as in the background.
     */
    private val realtime = MessagingRealtimeHandler(
        users, scope, updater,
        object : IMessagingUpdatesListener {
            // No-op: this listener starts nothing.
            override fun startListenUpdates() = Unit
            // Ignores every event flow it is handed.
            override fun listenEvent(eventFlow: Flow<Any>) = Unit
        },
        noSubscription, flowOf(true), MessagingRefreshProducer(scope),
        LegacyMessagingRealtimeNotificationsHandler(
            LegacyGetRealTimeServiceCredentialsUseCase(contexts, repository), LegacyCentrifugoGateway(), logger, contexts,
        ),
    )

    /**
     * Has no navigator until `init` binds the `FragmentScreenNavigator`, so nothing may navigate
     * before that.
     */
    val root = RootNavigatorProvider()
    /**
     * Set by the navigator's exit callback. It lets a test see that a closed screen left the root
     * and was not replaced by another fragment.
     */
    var exited = false
    /**
     * The app-level navigator the tests call (`openMainMenu`, `openConversation`), with no extra
     * screens mapped, wrapped around `root`.
     */
    val appNavigator = NavigationDecorator(LearnAppNavigator(context, emptyMap()), root)
    /**
     * The feature's navigator, given to the chat list, the participant list's executor and
     * `Dependencies.featureNavigator`.
     */
    private val navigator = ConversationNavigator(appNavigator, root)

    /**
     * One instance goes to both the chat list and the participant list's executor.
     */
    private val chatOpener = ChatOpener()

    /**
     * The chat list's view model that the Messages section shows, made when first wanted, as the
     * section makes it when it opens: the section's fragment takes it as its own, and the next one
     * is made once that fragment goes.
     */
    private var shownChatList: ChatListViewModel? = null
    /**
     * A test that reads `chatList` before the Messages section attaches creates the instance that
     * the section is then given through `given(chatList)`.
     */
    val chatList get() = shownChatList ?: newChatList().also { shownChatList = it }

    /**
     * Starts from the default state, with a foreground flow that is always true and the shared
     * cache and navigator.
     */
    private fun newChatList() = ChatListViewModel(
        ChatListState.default(),
        GetChatListUseCase(repository, SimpleThreeTenCurrentDateProvider(), contexts),
        flowOf(true),
        DeleteConversationUseCase(conversations, contexts),
        logger,
        navigator,
        cache,
        ItemsMapper(LastMessageTextMapper(context, users, object : IUIContextProvider {})),
        DeviceTypeProvider(context),
        chatOpener,
        RefreshConversationListUseCase(repository, contexts),
    )

    /** The group chat feature's pager, which the app hands the participant list, against the stand-in. */
    private val colleagues = GroupChatGateway(RequestWrapper(network, logger, users)).let { gateway ->
        EmployeesPager(
            PossibleChatMembersDataSource(gateway, JsonDataMapper()), contexts,
            GetParticipantsLegacyUseCase(ParticipantListGateway(RequestWrapper(network, logger, users)), ParticipantsLegacyMapper()),
            GetDashboardPossibleMembersUseCase(gateway, JsonDataMapper()),
        )
    }

    /**
     * The participant list, opened from the chat list to start a new conversation. Made when its
     * screen attaches, as the app's view model factory makes it: the store loads the colleagues as
     * it is made, so made here at once it could ask the stand-in before a test has added them.
     */
    val participantList by lazy {
        // Because this is `lazy` and never reset, the same store serves every attach of the
        // participant list, including the one after backing out of a conversation.
        ParticipantListStore(
            ParticipantListState.default(),
            ParticipantListExecutor(navigator, chatOpener, DeviceTypeProvider(context), colleagues, users),
            ParticipantListReducer(ChatMemberMapper(context), cache),
        )
    }

    /**
     * A `messaging` folder under the app's cache directory, handed to the DI companion through
     * `Dependencies`.
     */
    private val filesCache = object : IFilesCache {
        // Only the path is built here; the folder is not created.
        override val cacheDirectory: File = File(context.cacheDir, "messaging")
    }

    /**
     * The order matters. DI comes first because `ViewModels` reads `MessagingDiCompanion`, and the
     * navigator and callbacks must be in place before the first screen attaches.
     */
    init {
        // One `Dependencies` instance initialises both the companion and the component, so both
        // see the same providers.
        Dependencies().let { MessagingDiCompanion.init(it); IMessagingComponent.init(it) }
        // A static slot: app code outside the feature reads the user from here.
        LoginModule.userProvider = users
        // The unread counts come from the ObjectBox stores kept in memory here; the badge is MainMenuFragmentTest's.
        MainMenuFragment.unreadConversationCount = flowOf(0)
        MainMenuFragment.unreadGroupChatCount = flowOf(0)
        // Screens replace each other in the activity's content container, and leaving the root
        // sets `exited`.
        root.setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { exited = true })
        // The `true` makes the callbacks recursive, so fragments in child fragment managers are
        // also caught, such as the conversation in the tablet's pane inside `MessagingFragment`.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Runs before the fragment creates its views.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                // Each `get` stores the built model under its class's default key in the
                // fragment's own view model store. When the fragment later asks for that class,
                // the store already holds this instance and returns it. Other fragments are left
                // alone.
                when (f) {
                    is ConversationFragment -> ViewModelProvider(f, ViewModels(f.requireArguments())).get(ConversationViewModel::class.java)
                    is MessagingFragment -> ViewModelProvider(f, given(chatList)).get(ChatListViewModel::class.java)
                    is ParticipantListFragment -> ViewModelProvider(f, given(participantList)).get(ParticipantListStore::class.java)
                }
            }

            // Only the Messages section hands back its view model, so the next `chatList` read
            // builds a new one.
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is MessagingFragment) shownChatList = null
            }
        }, true)
        // Realtime handling starts last, after DI, the navigator and the callbacks are in place.
        realtime.onCreated()
    }

    /**
     * The tests close this before the servers, so no request is pending when those stop.
     */
    override fun close() {
        // Cancelling first stops background refreshes from landing on an activity that is
        // finishing.
        scope.cancel()
        activity.finish()
    }

    /**
     * A factory that ignores the requested class and returns the given model. The cast holds
     * because each call site asks for the model's own class.
     */
    private fun given(model: ViewModel) = object : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = model as T
    }

    /** Builds the conversation's view model as `MessagesViewModelFactory` does. */
    private inner class ViewModels(private val arguments: Bundle) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The arguments are those of the attaching `ConversationFragment`, so each conversation
         * screen gets a repository bound to its own participant.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The keys ConversationFragment.newInstance stores them under.
            val participant = arguments.getSerializable("args_participant") as ParticipantInfo
            // Null for an ordinary conversation. A `CourseConversation` opened through
            // `openConversation` carries one, which shows as the attached course.
            val attachedCourse = arguments.getSerializable("args_attached_course") as AttachedCourse?
            val repository = ConversationRepository(
                participant.participantId, gateway, storage, conversations,
                MessagingDiCompanion.androidDownloadManager, MessagingDiCompanion.filesCache, logger,
                FileCopier { context.contentResolver.openInputStream(Uri.parse(it)) },
            )
            // `loadData()` runs before the model is returned, so loading starts as the fragment
            // attaches, before its views exist.
            return ConversationViewModel(
                participant, attachedCourse, repository.conversationSummary,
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
                updater,
                MessagingDiCompanion.fileOpener,
                CancelOpeningAttachedFileUseCase(repository, contexts),
                users,
                MessagingDiCompanion.dependencies.textViewInternalLinkHandler,
                MessagingDiCompanion.navigator,
            ).apply { loadData() } as T
        }
    }

    /** What the app hands the messaging feature; the group chat's parts are not reached from here. */
    private inner class Dependencies : IMessagingDependencies {
        /**
         * The application context, the same one the harness uses.
         */
        override val applicationContext = context
        /**
         * The same provider as the gateway, so `isOffline` affects the feature's own calls too.
         */
        override val networkStateProvider = network
        override val filesCache = this@AnnsMessaging.filesCache
        /**
         * Written as a getter, so `unused()` throws only if the property is read. An initialiser
         * would throw while `init` builds this object.
         */
        override val refreshGroupChatMembersUseCase get() = unused()
        /**
         * The subscription that never emits.
         */
        override val messagingSubscription = noSubscription
        override val groupChatListLocalStorage get() = unused()
        /**
         * Always in the foreground.
         */
        override val foregroundFlow = flowOf(true)
        override val userProvider = users
        /**
         * Built on the application context.
         */
        override val permissionsSettings = PermissionsSettings(context)
        override val featureNavigator = navigator
        /**
         * Opening a file does nothing.
         */
        override val fileOpener = object : IFileOpener {
            override fun open(file: File) = Unit
            override fun openWithCopyToCache(filePath: String) = Unit
        }
        /**
         * A getter like the other unused parts, so it throws only on access.
         */
        override val employeesPager get() = unused()
        /**
         * A new wrapper over the same network, logger and user as the gateway.
         */
        override val requestWrapper = RequestWrapper(network, logger, users)
        /**
         * Thrown only if read: the conversation list is kept in memory here, not in ObjectBox.
         */
        override val boxStore: BoxStore get() = unused()
        /**
         * Taken from the media picker's own DI companion, so the real picker opens from the
         * conversation, as the picture test needs.
         */
        override val openMediaPickerFragmentProvider = MediaPickerDICompanion.openMediaPickerFragmentProvider
        override val coroutineContextProvider = contexts
        /**
         * Links in message text are left unhandled.
         */
        override val textViewInternalLinkHandler = object : ITextViewInternalLinkHandler {
            override fun handleOn(textView: TextView, withBackUp: Boolean) = Unit
        }
        /**
         * Overrides nothing, so the interface's defaults apply.
         */
        override val uiContextProvider = object : IUIContextProvider {}
        override val analyticsLogger = logger
        override val groupChatFragmentProvider = object : IGroupChatFragmentProvider {
            // Asking for a group chat screen throws.
            override fun provide(id: String) = unused()
        }
        override val groupChatUpdatesListener get() = unused()
        /**
         * The empty-list image stays off.
         */
        override val emptyListImageFeatureToggle = object : IEmptyListImageFeatureToggle {
            override val isEnabled = false
        }

        /**
         * The `Nothing` return type lets one helper stand in for any property type.
         */
        private fun unused(): Nothing = throw UnsupportedOperationException("not reached by the one-to-one conversation")
    }

    /**
     * The group chat list the chat list shows, kept in a state flow.
     */
    private class MemoryGroupChats : IGroupChatListLocalStorage {
        /**
         * Starts empty, so the list shows no group chats until a refresh saves some.
         */
        val chats = MutableStateFlow<List<GroupChatSummary>>(emptyList())
        /**
         * Returns the same flow every time, so collectors see later saves.
         */
        override fun getSummary() = this.chats
        /**
         * Replaces the whole list, not merging.
         */
        override fun save(chats: List<GroupChatSummary>) { this.chats.value = chats }
        /**
         * Empties the list through the same flow.
         */
        override fun clear() { this.chats.value = emptyList() }
    }

    /** Taps the chat list's row of the conversation with [name], once the list shows it. */
    fun openFromChatList(name: String): ConversationFragment {
        // `row` waits until the row is listed before the tap. On a tablet the conversation opens
        // in a pane and never becomes `shown`, so tablet tests tap `row` themselves.
        row(name).performClick()
        // Returns once the content container holds the conversation, or fails after `waitFor`'s
        // timeout.
        return waitFor("the conversation with $name") { shown as? ConversationFragment }
    }

    /** The main menu's Messages section (the account's first), opened as the start opens the menu. */
    fun chatListScreen(): View {
        // Opens the menu only when it is not already shown, so repeated calls do not stack menus.
        if (shown !is MainMenuFragment) appNavigator.openMainMenu(null)
        // `findViewById` searches the whole view tree, child fragments' views included, so this
        // finds the list the Messages section puts inside the menu.
        return waitFor("the chat list") { shown?.view?.findViewById<View>(R.id.conversationList) }
    }

    /** The chat list's rows as the screen shows them: "name: last message". */
    fun rows(): List<String> = (chatListScreen() as ViewGroup).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map { "${it.text(ResR.id.name)}: ${(it.requireViewById<TextSwitcher>(ResR.id.lastMessage).currentView as TextView).text}" }
    }

    /**
     * Waits until the refreshes the chat list's start sets off (the realtime start's, the list's own
     * and the foreground's, and any other the server was asked for) have stored their answers, so
     * that none lands after a later delete.
     */
    fun waitForTheListsRefreshes() = waitFor("the chat list's refreshes stored") {
        // Done when at least three saves have happened and every list request the server logged
        // has been saved. Three requests with two saves keeps waiting; three and three returns 3.
        // `takeIf` gives null otherwise.
        storage.saves.get().takeIf { it >= 3 && it == learning.requestLog.count { request -> request == "GET messaging/conversation_list" } }
    }

    /** The tappable area of the chat list's row of [name]. */
    fun row(name: String): View {
        // The chat list screen is opened first if it is not showing.
        val list = chatListScreen() as ViewGroup
        // Matches the name text exactly, with no trimming or case folding, and keeps waiting while
        // no laid-out row matches.
        return waitFor("$name in the chat list") {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.text(ResR.id.name) == name }
        }.requireViewById(ResR.id.clickableArea)
    }

    /**
     * Null until a screen has been committed to the content container.
     */
    val shown: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    /** The messages the conversation shows, oldest first: the user's own ones prefixed "me: ". */
    fun ConversationFragment.messages(): List<String> {
        // Reads only the rows the list has laid out as child views.
        val list = requireView().requireViewById<ViewGroup>(R.id.messagesList)
        // A row whose incoming bubble is visible counts as the other side's message; any other row
        // is read as the user's own.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            if (row.requireViewById<View>(ResR.id.incomingGroupMessage).visibility == View.VISIBLE) row.text(ResR.id.incomingMessage)
            else "me: " + row.text(ResR.id.outgoingMessage)
        }
    }

    /**
     * Throws if the view has no child with that id.
     */
    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Null when no toast has been shown.
     */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Waits for [value], the main thread's clock keeping pace with the wall clock meanwhile. */
    fun <T : Any> waitFor(what: String, timeoutMs: Long = 30_000, value: () -> T?): T {
        // The default 30 s covers the polling test, which waits for the next poll.
        val deadline = System.currentTimeMillis() + timeoutMs
        // The time of the last pass, so each pass advances the looper only by the wall time since
        // then.
        var last = System.currentTimeMillis()
        // Leaves only by returning a value or by failing the check.
        while (true) {
            // Wall-clock time, read once per pass.
            val now = System.currentTimeMillis()
            // Robolectric's main looper is paused, so delayed tasks such as poll timers run only
            // when it is advanced. A pass 25 ms after the last one advances it 25 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last))
            // Taken after idling, so no stretch of time is counted twice.
            last = now
            // The first non-null value is returned, even if it arrives on the last pass.
            value()?.let { return it }
            // Checked after `value()`, so the value gets a final try at the deadline before the
            // wait fails with its description.
            check(now < deadline) { "never came: $what" }
            // Gives IO-thread coroutines and the server time to make progress between passes.
            Thread.sleep(20)
        }
    }
}
