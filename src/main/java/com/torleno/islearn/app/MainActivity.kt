package com.torleno.islearn.app

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.torleno.islearn.R
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.AppComponent
import com.torleno.islearn.di.dependencies.getMessagingDependencies
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_account_impl.ui.login.urlInit.StartError
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_events_impl.data.EventsGateway
import com.torleno.islearn.feature_events_impl.data.MeetingRepository
import com.torleno.islearn.feature_events_impl.di.EventsDiCompanion
import com.torleno.islearn.feature_messaging_group_chat.di.IGroupChatMessagingComponent
import com.torleno.islearn.feature_messaging_impl.di.IMessagingComponent
import com.torleno.islearn.feature_messaging_impl.di.MessagingDiCompanion
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.feature_realtime_notifications_impl.di.IRealtimeNotificationComponent
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.OrgChartNavigator
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator
import kotlinx.coroutines.launch

/**
 * The launcher screen: the frame the app's stack is shown in. It hands the app's navigators to
 * the navigation module and the signed-in user with their realtime subscription to the login
 * module, builds the features that read the user when built, then opens the main menu, or the
 * sign-in on the last account's address when no one is signed in; a tapped push or a link of the
 * account it was started with opens its screen over that.
 */
class MainActivity : FragmentActivity() {

    private val rootNavigator get() = ICoreFeatureComponent.instance.rootNavigatorProvider

    private val screenNavigator by lazy {
        FragmentScreenNavigator(this, supportFragmentManager, R.id.fragmentContainer) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val navigator = NavigationDecorator(LearnAppNavigator(applicationContext, activityScreens), rootNavigator)
        NavigationModule.navigator = navigator
        NavigationModule.baseBackNavigator = navigator
        NavigationModule.orgChartNavigator = OrgChartNavigator(navigator)
        NavigationModule.featureNavigator = FeatureNavigator(navigator, rootNavigator, ContentNavigator(rootNavigator))
        NavigationModule.dashboardNavigator = NavigationModule.featureNavigator
        val userRepository = ILoginComponent.get().userRepository
        LoginModule.userRepository = userRepository
        LoginModule.userProvider = userRepository
        (application as LearnApplication).startUserServices()
        LoginModule.messagingSubscription = IRealtimeNotificationComponent.get().provideMessagingSubscriptionProvider()
        EventsDiCompanion.openMeetingsRepository = MeetingRepository(EventsGateway(userRepository), AppComponent.get().networkStateProvider)
        val mainMenuNavigator = MainMenuNavigator(userRepository, rootNavigator) { MainMenuScreen(it) }
        NavigationModule.mainMenuItemsNavigator = mainMenuNavigator
        handOnEventsNavigator(applicationContext, navigator, mainMenuNavigator, rootNavigator)
        handOnNavigationHandlers()
        val messagingDependencies = AppComponent.get().getMessagingDependencies()
        IMessagingComponent.init(messagingDependencies)
        MessagingDiCompanion.init(messagingDependencies)
        // Realtime (or its polling fallback) follows the signed-in user's account from here on.
        IMessagingComponent.get().messagingConnectionTypeHandler.onCreated()
        MainMenuFragment.unreadConversationCount = IMessagingComponent.get().messagingLocalStorage.getUnreadConversationCount()
        MainMenuFragment.unreadGroupChatCount = IGroupChatMessagingComponent.get().unreadGroupChatCountProvider.unreadCount
        if (savedInstanceState == null) {
            if (userRepository.isAuthenticated()) {
                navigator.openMainMenu(null)
            } else {
                navigator.openUrlInit(StartError.NO_ERROR, userRepository.user.accountUrl)
            }
            followPush(intent)
            followLink(intent)
        }
        FailedLinkSnackbar(this).start()
    }

    /** A tapped push or an opened link, the app open on this screen already. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        followPush(intent)
        followLink(intent)
    }

    /** A link of the account the app was opened with (a mail's, a page's) opens its screen. */
    private fun followLink(intent: Intent) {
        val url = intent.data?.toString() ?: return
        IAppLinksComponent.get().linkHandler.open(url)
    }

    /** A push's data in the extras opens its screen over the first one; other extras open nothing. */
    private fun followPush(intent: Intent) {
        val extras = intent.extras ?: return
        lifecycleScope.launch { IPushNotificationsComponent.get().getPushNavigationHandler().handle(extras) }
    }

    override fun onResume() {
        super.onResume()
        rootNavigator.setNavigator(screenNavigator)
    }

    override fun onPause() {
        rootNavigator.removeNavigator()
        super.onPause()
    }
}
