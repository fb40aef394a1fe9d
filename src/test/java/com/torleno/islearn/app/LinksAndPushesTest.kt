/*
 * Covers opening screens from outside the app's lists: a link span in a TextView handled by the
 * app links component, a push handled by the push notifications component, the manifest's link
 * filters, and links MainActivity is started or re-sent with. Before each test the learning server
 * gets an account, a course assigned to it and two catalog categories. The first test wires
 * LoginModule and NavigationModule by hand over a recording root navigator. The others start
 * MainActivity after saving the user with saveSignedInUser. waitFor runs the main looper until a
 * condition holds, because the server answers on other threads.
 */
package com.torleno.islearn.app

import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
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
import com.torleno.islearn.content_list_impl.navigation.ContentListScreen
import com.torleno.islearn.corecontent.domain.courses.ContentListType
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_app_links_impl.R as LinksR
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
import com.torleno.islearn.navigation.saveSignedInUser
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
 * tapped in a text, and a tapped push. The learner's course is assigned and the catalog's
 * categories made on the learning server stand-in; the app finds the course's kind and the
 * category's number by syncing from there.
 */
@RunWith(RobolectricTestRunner::class)
class LinksAndPushesTest {

    private val servers = StandInServers.start()
    private val learning = servers.learning
    /**
     * A token-authorized user at the server's base URL whose uid matches the account that init
     * registers.
     */
    private val user = testUser(learning.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        .copy(uid = UserUid("u-ann"))

    /**
     * Property initializers and init blocks run in source order, so the account, the course and
     * the basics category exist before safety is made below, all before any test runs.
     */
    init {
        learning.addAccount(LearningServer.Account("u-ann", "ann", "md5", "token-ann"))
        // The course is assigned with id 42 and its uid; a link names the course only by that uid,
        // so the app must sync to learn the id and type.
        learning.content.assign(
            "u-ann",
            JsonParser.parseString("""{"id": 42, "uid": "c0ffee-42", "type": "course", "title": "Fire safety"}""").asJsonObject,
        )
        learning.content.addCatalogCategory("cat-basics", "Basics")
    }

    /**
     * Created after cat-basics; its value is the Catalog argument that the category link is
     * expected to open with.
     */
    private val safety = learning.content.addCatalogCategory("cat-safety", "Safety")

    @After
    fun tearDown() = servers.close()

    /** Runs the main looper until [done] holds, while the stand-in answers on its own threads. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Ten seconds. The condition is checked before the first idle, so one that already holds
        // returns at once; a timeout fails through check's IllegalStateException.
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
    fun aLinkInATextOpensTheCourseTrainingOrCatalogCategoryItNames() {
        // The app's root navigator provider from the core feature component, so the screens the
        // handlers open are recorded in opened.
        val root = ICoreFeatureComponent.instance.rootNavigatorProvider
        val opened = root.recordCommands()
        val app = RuntimeEnvironment.getApplication()
        // The user provider and the navigators are assigned before handOnNavigationHandlers runs.
        // The main menu navigator reads the LoginModule.userProvider that has just been set.
        LoginModule.userProvider = testUserProvider { user }
        val navigator = NavigationDecorator(LearnAppNavigator(app, emptyMap()), root)
        NavigationModule.navigator = navigator
        NavigationModule.featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))
        NavigationModule.mainMenuItemsNavigator = MainMenuNavigator(LoginModule.userProvider, root) { MainMenuScreen(it) }
        handOnNavigationHandlers()

        fun tap(url: String) {
            val textView = TextView(app)
            // The span covers the URL after the four characters of "see ", from index 4 to the
            // end; for a 30-character URL that is 4 to 34.
            textView.text = SpannableString("see $url").apply { setSpan(URLSpan(url), 4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            // URLSpan is itself a ClickableSpan, so single() below passes only when exactly one
            // clickable span remains after handling. Clicking that span is what sends the link
            // through the app.
            IAppLinksComponent.get().textViewInternalLinkHandler.handleOn(textView)
            (textView.text as Spanned).getSpans(0, textView.text.length, ClickableSpan::class.java).single().onClick(textView)
        }

        tap("${learning.baseUrl}/app/content/c0ffee-42")
        waitFor("the course") { opened.isNotEmpty() }
        // The expected screen carries type COURSE and id 42 from the assigned course, which the
        // app can know only after syncing, because the link gives just the uid.
        assertEquals(ContentInfoScreen(ContentItemType.COURSE, 42, "c0ffee-42", -1, null, true, false), opened.single())

        // The training and enrollment ids in the path become TrainingScreen's first and last
        // arguments.
        tap("${learning.baseUrl}/app/training/t-1/enrollment/e-1")
        waitFor("the training") { opened.size == 2 }
        assertEquals(TrainingScreen("t-1", false, false, "e-1"), opened.last())

        // A catalog category is named by its uid; the catalog opens on the number the server gave it.
        tap("${learning.baseUrl}/app/catalog/category/cat-safety")
        waitFor("the catalog") { opened.size == 3 }
        assertEquals(ContentListScreen(ContentListType.Catalog(safety), true), opened.last())
        // Detaches the recording navigator from the shared root once this test is done.
        root.removeNavigator()
    }

    /** The learner signed in, in the user's ObjectBox store; false (said) where it does not load. */
    private fun signIn(untested: String) = saveSignedInUser(user, "LinksAndPushesTest", untested)

    /**
     * A push for the signed-in learner goes to the tray; tapped, it brings the app's launcher
     * screen its data, which opens the course over the main menu. The app reads who is signed in
     * from the user's ObjectBox store: this runs where its native library loads (x86-64 Linux);
     * elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun aTappedPushOpensTheCourseItNames() {
        // Returning here leaves the test passing when the user could not be saved.
        if (!signIn("the push")) return
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun shown() = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // With a saved user, the launcher ends on the main menu rather than on the sign-in
        // screens.
        waitFor("the main menu") { shown() is MainMenuFragment }

        // A course invitation push for content 42; handling it must post exactly one notification,
        // which single() on the tray checks.
        IPushNotificationsComponent.get().getPushUserUidDecorator().handle(
            bundleOf("notification_type" to "supervisor_course_invitation", "content_id" to "42", "content_title" to "Fire safety"),
        )
        val tray = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // savedIntent is the Intent the notification's PendingIntent was made from, which
        // Robolectric's shadow keeps.
        val tapped = shadowOf(tray.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tapped.component?.className)

        // Delivered to the running activity instead of starting a new one.
        controller.newIntent(tapped)
        waitFor("the course") { shown() is CourseInfoFragment }
        controller.pause()
    }

    /** The accounts' links (on any address) open the launcher screen; other pages of a site don't. */
    @Test
    fun theAccountsLinksOpenTheApp() {
        val packageManager = RuntimeEnvironment.getApplication().packageManager
        // Resolves a browsable VIEW intent against the manifest's filters and returns the class
        // names of the matching activities.
        fun opens(url: String) = packageManager.queryIntentActivities(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE), 0,
        ).map { it.activityInfo.name }
        assertEquals(listOf(MainActivity::class.java.name), opens("https://learn.example.com/app/content/c0ffee-42"))
        // A reset-password path on a different host still opens the app, while an unlisted path on
        // the first host opens nothing.
        assertEquals(listOf(MainActivity::class.java.name), opens("http://other.example.org/reset-password/t-1"))
        assertEquals(emptyList<String>(), opens("https://learn.example.com/about"))
    }

    /**
     * A link the app is opened with opens its screen over the main menu; one whose screen can't be
     * opened (no network) shows the bar that offers the browser. The launcher screen reads who is
     * signed in from the user's ObjectBox store: this runs where its native library loads (x86-64
     * Linux); elsewhere (Linux on Arm) it says so and passes.
     */
    @Test
    fun aLinkFromOutsideOpensItsScreenAndOneThatFailsOffersTheBrowser() {
        if (!signIn("links from outside")) return
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${learning.baseUrl}/app/content/c0ffee-42"))
        // The link comes in the starting intent, so the course must open after start-up with no
        // tap.
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        val activity = controller.get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        waitFor("the course") { shown() is CourseInfoFragment }

        val app = RuntimeEnvironment.getApplication()
        // With no active network the knowledge base link's screen cannot be opened, and the test
        // then waits for the bar that offers the browser.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${learning.baseUrl}/app/knowledge-base/content/kb-1")))
        val content = activity.requireViewById<ViewGroup>(android.R.id.content)
        waitFor("the bar") { content.findViewById<View>(LinksR.id.goToBrowser) != null }
        // The expected message is looked up by resource name and compared with the bar's message
        // text.
        val failed = app.resources.getIdentifier("link_navigation_failed", "string", app.packageName)
        assertEquals(app.getString(failed), content.requireViewById<TextView>(LinksR.id.message).text.toString())
        content.requireViewById<View>(LinksR.id.goToBrowser).performClick()
        // Clicking the browser button starts an activity whose data is the failed link;
        // nextStartedActivity takes it from Robolectric's record.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals("${learning.baseUrl}/app/knowledge-base/content/kb-1", browser.dataString)
        // After the click the bar is gone, so goToBrowser is no longer found in the content view.
        assertEquals(null, content.findViewById<View>(LinksR.id.goToBrowser))
        controller.pause()
    }
}
