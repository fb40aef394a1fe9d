package com.torleno.islearn.app

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import com.torleno.islearn.R
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.corefeature.ISyncCatalogUseCase
import com.torleno.islearn.di.modules.CoreContentModule
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.di.ILoginComponent
import com.torleno.islearn.feature_app_links_impl.di.IAppLinksComponent
import com.torleno.islearn.feature_events_impl.navigation.TrainingScreen
import com.torleno.islearn.feature_info_course.ui.CourseInfoFragment
import com.torleno.islearn.feature_push_notifications_impl.di.IPushNotificationsComponent
import com.torleno.islearn.navigation.ContentInfoScreen
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.navigation.recordCommands
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServers
import stubserver.learning.LearningServer

/**
 * Screens opened from outside the app's lists, through the handlers the app hands on: a link
 * tapped in a text, and a tapped push. The learner's course is assigned on the learning server
 * stand-in; the app finds its kind by syncing from there.
 */
@RunWith(RobolectricTestRunner::class)
class LinksAndPushesTest {

    private val servers = StandInServers.start()
    private val learning = servers.learning
    private val user = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        .copy(uid = UserUid("u-ann"))

    init {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        learning.content.assign(
            "u-ann",
            JsonParser.parseString("""{"id": 42, "uid": "c0ffee-42", "type": "course", "title": "Fire safety"}""").asJsonObject,
        )
    }

    @After
    fun tearDown() = servers.close()

    /** Runs the main looper until [done] holds, while the stand-in answers on its own threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The signed-in user and the navigators as the main activity hands them on (its user comes
     * from ObjectBox, which does not load on every host), over the app's root stack, which
     * records the screens it is asked to open.
     */
    @Test
    fun aLinkInATextOpensTheCourseOrTrainingItNames() {
        val root = ICoreFeatureComponent.instance.rootNavigatorProvider
        val opened = root.recordCommands()
        val app = RuntimeEnvironment.getApplication()
        LoginModule.userProvider = testUserProvider { user }
        val navigator = NavigationDecorator(LearnAppNavigator(app, emptyMap()), root)
        NavigationModule.navigator = navigator
        NavigationModule.featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))
        NavigationModule.mainMenuItemsNavigator = MainMenuNavigator(LoginModule.userProvider, root) { MainMenuScreen(it) }
        handOnNavigationHandlers()
        // The links handler is made with the catalog's sync, which the start does not set yet; no
        // link here names the catalog.
        CoreContentModule.syncCatalogUseCase = object : ISyncCatalogUseCase {
            override suspend fun invoke(categoryUid: String): Long? = throw AssertionError("no catalog link here")
        }

        fun tap(url: String) {
            val textView = TextView(app)
            textView.text = SpannableString("see $url").apply { setSpan(URLSpan(url), 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            IAppLinksComponent.get().textViewInternalLinkHandler.handleOn(textView)
            (textView.text as Spanned).getSpans(0, textView.text.length, ClickableSpan::class.java).single().onClick(textView)
        }

        tap("${learning.baseUrl}/app/content/c0ffee-42")
        waitFor("the course") { opened.isNotEmpty() }
        assertEquals(ContentInfoScreen(ContentItemType.COURSE, 42, "c0ffee-42", -1, null, true, false), opened.single())

        tap("${learning.baseUrl}/app/training/t-1/enrollment/e-1")
        waitFor("the training") { opened.size == 2 }
        assertEquals(TrainingScreen("t-1", false, false, "e-1"), opened.last())
    }

    /**
     * A push for the signed-in learner goes to the tray; tapped, it brings the app's launcher
     * screen its data, which opens the course over the main menu. The app reads who is signed in
     * from the user's ObjectBox store: this runs where its native library loads (x86-64 Linux);
     * elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun aTappedPushOpensTheCourseItNames() {
        try {
            ILoginComponent.get().userRepository.saveUser(user)
        } catch (e: LinkageError) {
            println("LinksAndPushesTest: ObjectBox's native library does not load on ${System.getProperty("os.arch")}, the push not tested: $e")
            return
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun shown() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        waitFor("the main menu") { shown() is MainMenuFragment }

        IPushNotificationsComponent.get().getPushUserUidDecorator().handle(
            bundleOf("notification_type" to "supervisor_course_invitation", "content_id" to "42", "content_title" to "Fire safety"),
        )
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val tapped = shadowOf(tray.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component?.className)

        controller.newIntent(tapped)
        waitFor("the course") { shown() is CourseInfoFragment }
    }
}
