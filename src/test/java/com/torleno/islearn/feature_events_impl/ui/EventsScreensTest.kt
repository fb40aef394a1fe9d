/*
 * Drives the events screens inside a Robolectric activity as the app would. The shared root
 * navigator provider gets a fragment navigator over the activity's content view. The app and
 * feature navigators are installed in the DI modules, and the events navigator is handed on before
 * any test runs. Tests open the Calendar section from the main menu's bar, or open a meeting
 * directly. Each meeting page is started as its own activity from the intent the app started.
 * Tests then check visible texts, the server's records and further screens or intents. Because the
 * root provider is shared, tearDown detaches its navigator so the next test can attach its own.
 */
package com.torleno.islearn.feature_events_impl.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.torleno.islearn.R
import com.torleno.islearn.app.PlainPageActivity
import com.torleno.islearn.app.activityScreens
import com.torleno.islearn.app.handOnEventsNavigator
import com.torleno.islearn.corefeature.ciceroneNavigation.FragmentScreenNavigator
import com.torleno.islearn.corefeature.di.ICoreFeatureComponent
import com.torleno.islearn.corefeature.navigation.LearnAppNavigator
import com.torleno.islearn.di.modules.LoginModule
import com.torleno.islearn.di.modules.NavigationModule
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testFeatures
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_calendar_sync_impl.di.ICalendarSyncComponent
import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncStore
import com.torleno.islearn.feature_calendar_sync_impl.ui.CalendarSyncFragment
import com.torleno.islearn.feature_events_impl.di.EventsDependencies
import com.torleno.islearn.feature_events_impl.ui.list.EventsListFragment
import com.torleno.islearn.feature_events_impl.ui.meeting.MeetingActivity
import com.torleno.islearn.feature_events_impl.ui.meeting.MeetingFragment
import com.torleno.islearn.navigation.ContentNavigator
import com.torleno.islearn.navigation.FeatureNavigator
import com.torleno.islearn.navigation.recordCommands
import com.torleno.islearn.feature_messaging_impl.app.conversationSearch.ParticipantInfo
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantId
import com.torleno.islearn.feature_messaging_impl.domain.ParticipantStatus
import com.torleno.islearn.feature_messaging_impl.navigation.ConversationScreen
import com.torleno.islearn.navigation.MainMenuScreen
import com.torleno.islearn.navigation.NavigationDecorator
import com.torleno.islearn.presentation.mainMenu.MainMenuFragment
import com.torleno.islearn.presentation.mainMenu.MainMenuNavigator
import com.torleno.islearn.testing.visibleTexts
import com.torleno.islearn.testing.visibleViewWithText
import com.torleno.islearn.testing.waitOnMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import com.torleno.islearn.feature_events_impl.R as EventsR
import com.torleno.islearn.feature_calendar_sync_impl.R as SyncR

/**
 * The events feature as the main activity joins it: Ann signed in to the learning-server stand-in,
 * the app's navigators over an activity's root stack, the events navigator handed on as the start
 * does, and the meeting page opened in the activity the app registers for it.
 */
@RunWith(RobolectricTestRunner::class)
class EventsScreensTest {

    private val server = LearningServer().start()
    /**
     * The activity must be set up before the root navigator is created, because that navigator
     * uses its fragment manager.
     */
    private val activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /** The app's own stack, which the meeting's page also shows while in front. */
    private val root = ICoreFeatureComponent.instance.rootNavigatorProvider.apply {
        setNavigator(FragmentScreenNavigator(activity, activity.supportFragmentManager, android.R.id.content) { activity.finish() })
    }
    /**
     * Activity screens are started through the application. The shadow application records those
     * intents, and startedMeeting reads them back from there.
     */
    private val navigator = NavigationDecorator(LearnAppNavigator(activity.application, activityScreens), root)
    /**
     * Null until a fragment has been committed to the content view.
     */
    private val shownFragment: Fragment? get() = activity.supportFragmentManager.findFragmentById(android.R.id.content)

    private fun waitUntil(condition: () -> Boolean) = waitOnMainLooper({ visibleTexts(shownFragment?.view) }, condition)

    init {
        server.addAccount(LearningServer.Account("u-ann", "ann", "md5", "t-ann"))
        server.addAccount(LearningServer.Account("u-bob", "bob", "md5", "t-bob"))
        // Trainings and the course catalog are on and messaging is off. The catalog is what the
        // empty-calendar test opens.
        val features = testFeatures().copy(areTrainingsEnabled = true, isMessagingEnabled = false, isCoursesCatalogEnabled = true)
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("t-ann", "r", 0, false)).copy(features = features)
        // Every module field is set before handOnEventsNavigator is called, and the main menu
        // navigator reads the user provider set on this line.
        LoginModule.userProvider = testUserProvider { user }
        NavigationModule.navigator = navigator
        NavigationModule.featureNavigator = FeatureNavigator(navigator, root, ContentNavigator(root))
        val mainMenuNavigator = MainMenuNavigator(LoginModule.userProvider, root) { MainMenuScreen(it) }
        NavigationModule.mainMenuItemsNavigator = mainMenuNavigator
        handOnEventsNavigator(activity.application, navigator, mainMenuNavigator, root)
    }

    @After
    fun tearDown() {
        // Detaching the navigator keeps a later test's activity from being driven through this
        // test's navigator.
        root.removeNavigator()
        server.stop()
    }

    /**
     * Null whenever the main menu is not the shown fragment.
     */
    private fun section(): Fragment? =
        (shownFragment as? MainMenuFragment)?.childFragmentManager?.findFragmentById(R.id.featureContainer)

    /**
     * Walks up from the view showing the text to the nearest ancestor with a click listener. first
     * throws if no such ancestor exists, or if no view shows the text at all.
     */
    private fun click(view: View?, text: String) =
        generateSequence(visibleViewWithText(view, text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    /** Opens the Calendar section from the main menu's bar and waits for the list's first answer. */
    private fun openCalendar(): EventsListFragment {
        navigator.openMainMenu(null)
        waitUntil { shownFragment is MainMenuFragment }
        click(shownFragment!!.requireView().requireViewById(R.id.bottomMenuView), "Calendar")
        // The loading layout being hidden marks the list's first answer, whether that answer has
        // items or is empty.
        waitUntil { (section() as? EventsListFragment)?.requireView()?.requireViewById<View>(EventsR.id.loadingLayout)?.visibility == View.GONE }
        return section() as EventsListFragment
    }

    /** The meeting page the app started last, as its activity shows it. */
    private fun startedMeeting(): MeetingFragment {
        // nextStartedActivity takes the oldest recorded intent off the queue, so each call sees a
        // newer one.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MeetingActivity::class.java.name, intent.component!!.className)
        // Building the activity from that intent passes on its extras, so the page opens the
        // meeting that was asked for.
        val meeting = Robolectric.buildActivity(MeetingActivity::class.java, intent).setup().get()
        return meeting.supportFragmentManager.findFragmentById(android.R.id.content) as MeetingFragment
    }

    /**
     * Polls the main looper until the text appears among the page's visible texts.
     */
    private fun MeetingFragment.waitFor(text: String) = waitOnMainLooper({ visibleTexts(view) }) { text in visibleTexts(view) }

    @Test
    fun theCalendarListsAnnsMeetingWhosePageConfirmsHerParticipation() {
        server.events.addMeeting("m-1", "Safety briefing", location = "Room 5", startTime = "2026-12-20T10:00:00Z").participants += "u-ann"
        // m-2 belongs only to the other account, so the list shows a single row.
        server.events.addMeeting("m-2", "Bob's review").participants += "u-bob"

        val list = openCalendar()
        // One row's texts appear in order: day, month, type, title, location and start time.
        assertEquals(listOf("20", "Dec", "Meeting", "Safety briefing", "Room 5", "10:00"), visibleTexts(list.requireView().requireViewById(EventsR.id.recyclerView)))
        click(list.view, "Safety briefing")

        val page = startedMeeting()
        page.waitFor("Confirm participation")
        assertTrue(listOf("20 Dec 2026, 10:00", "Room 5").all { it in visibleTexts(page.view) })
        click(page.view, "Confirm participation")
        page.waitFor("Participation confirmed")
        assertEquals(setOf("u-ann"), server.events.meeting("m-1")!!.confirmed)
    }

    @Test
    fun theOrganizerOpensAConversationWithThemAndThePlaceAMap() {
        server.events.addMeeting("m-1", "Safety briefing", location = "Room 5", organizer = "u-bob" to "Bob").participants += "u-ann"

        EventsDependencies.instance.navigator.openMeeting("m-1", isCatalog = false)
        val page = startedMeeting()
        page.waitFor("Bob")
        // Records the navigation commands issued on the root from this point on, and single()
        // below requires exactly one of them.
        val opened = root.recordCommands()
        click(page.view, "Bob")
        val conversation = opened.single() as ConversationScreen
        // The organizer's id and name from the server become the participant of a new
        // conversation.
        assertEquals(ParticipantInfo(ParticipantId("u-bob"), "Bob", avatarUrl = null, participantStatus = ParticipantStatus.ACTIVE), conversation.participant)
        assertTrue(conversation.isNewMessage)

        click(page.view, "Room 5")
        val map = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The location text is query-encoded into the search link, so the space in "Room 5"
        // becomes %20.
        assertEquals("https://www.google.com/maps/search/?api=1&query=Room%205", map.dataString)
    }

    @Test
    fun theServersRefusalsShowTheirMessageOnTheMeetingsPage() {
        // The meeting's one place is already taken by the other account, so an enrolment has to be
        // refused.
        server.events.addMeeting("full", "Full day", capacity = 1).participants += "u-bob"
        server.events.addMeeting("fixed", "Fixed day", canSelfUnenroll = false).participants += "u-ann"

        EventsDependencies.instance.navigator.openMeeting("full", isCatalog = true)
        val full = startedMeeting()
        full.waitFor("Enrol")
        click(full.view, "Enrol")
        full.waitFor("No places are left in this meeting")
        assertEquals(setOf("u-bob"), server.events.meeting("full")!!.participants)
        // After the refusal the participants are unchanged, and the Enrol button is still offered.
        assertTrue("Enrol" in visibleTexts(full.view))

        EventsDependencies.instance.navigator.openMeeting("fixed", isCatalog = false)
        val fixed = startedMeeting()
        fixed.waitFor("Leave")
        click(fixed.view, "Leave")
        fixed.waitFor("You cannot leave this meeting yourself")
        assertEquals(setOf("u-ann"), server.events.meeting("fixed")!!.participants)
    }

    @Test
    fun theListsMenuOpensCalendarSyncWithAnnsFeedLinkAndTheCalendarsInstruction() {
        server.calendarSync.setInstructionLink("google", "${server.baseUrl}/help/google.gif")
        val list = openCalendar()
        // Triggers the menu item by its id instead of tapping the toolbar.
        list.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(EventsR.id.calendarSyncMenu).menu.performIdentifierAction(EventsR.id.calendar_sync, 0)
        waitUntil { shownFragment is CalendarSyncFragment }
        val sync = shownFragment as CalendarSyncFragment
        waitUntil { "Google Calendar" in visibleTexts(shownFragment?.view) }

        click(sync.view, "Google Calendar")
        // The same owner and store class return the fragment's existing store, so the test reads
        // the screen's own state.
        val store = ViewModelProvider(sync, ICalendarSyncComponent.get().viewModelFactory)[CalendarSyncStore::class.java]
        waitUntil { store.state.value.instructionLinks[Calendar.GOOGLE] != null }
        val link = sync.requireView().requireViewById<android.widget.EditText>(com.torleno.islearn.feature_calendar_sync_impl.R.id.syncLinkField).text.toString()
        // The feed link must be the server's address followed by a feed path made of hex digits
        // and dashes ending in .ics.
        assertTrue(link, link.matches(Regex("${server.baseUrl}/calendar_sync/feed/[-0-9a-f]+\\.ics")))
        assertEquals("${server.baseUrl}/help/google.gif", store.state.value.instructionLinks[Calendar.GOOGLE])
        assertTrue("Open Google Calendar" in visibleTexts(shownFragment?.view))
        // The open button has its height, below the steps.
        val (steps, open) = listOf(SyncR.id.scrollView, SyncR.id.openCalendarButton).map { id ->
            sync.requireView().requireViewById<View>(id).let { view -> IntArray(2).also(view::getLocationOnScreen)[1].let { it..it + view.height } }
        }
        // For example, if the steps span 100..700 and the button spans 700..760, the button has
        // height and starts at or below the steps' bottom edge.
        assertTrue("$steps $open", open.last > open.first && open.first >= steps.last)
    }

    @Test
    fun anEmptyCalendarOpensTheCatalogsMeetingsAndNoActivityScreenThrows() {
        val list = openCalendar()
        // An empty calendar offers a link to the catalog, which switches the main menu to another
        // section.
        click(list.view, "Open catalog")
        waitUntil { shownFragment is MainMenuFragment && section() !is EventsListFragment }
        val bar = shownFragment!!.requireView().requireViewById<View>(R.id.bottomMenuView)
        // The selected state sits two levels above the view that shows the Catalog label.
        assertTrue(visibleViewWithText(bar, "Catalog")!!.run { parent.parent as View }.isSelected)

        navigator.openPrivacyPolicy(canAccept = true)
        navigator.openQuestionsBank()
        navigator.openWebinar("w-1", isCatalog = false)
        // The sequence stops at the first null, that is, once every recorded intent has been
        // taken. This test opens no meeting page, so the three intents here are the only ones
        // left.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(List(3) { PlainPageActivity::class.java.name }, started)
    }
}
