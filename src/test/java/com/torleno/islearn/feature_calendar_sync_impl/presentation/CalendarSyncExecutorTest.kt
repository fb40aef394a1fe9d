/*
 * Exercises CalendarSyncExecutor inside a generic Store, together with the reducer and a starting
 * state that has sync enabled. The gateway talks to a local LearningServer. Tests poll state
 * changes with waitFor while the main looper advances, and read one-off events, such as opening a
 * browser or closing, with nextEvent from the store's event flow. The network state provider reads
 * the offline flag on every request, so tests switch it between actions to reach NO_INTERNET or
 * CONTENT.
 */
package com.torleno.islearn.feature_calendar_sync_impl.presentation

import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreui.viewmodel.mvi.Store
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncDataPreloader
import com.torleno.islearn.feature_calendar_sync_impl.data.CalendarSyncGateway
import com.torleno.islearn.feature_calendar_sync_impl.domain.Calendar
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetCalendarListUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetInstructionLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetMoreInfoLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.domain.GetSyncLinkUseCase
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenState
import com.torleno.islearn.feature_calendar_sync_impl.presentation.CalendarSyncState.ScreenType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/** The calendar sync screens' executor over the real gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CalendarSyncExecutorTest {

    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = LearningServer().start()
    private var offline = false

    /**
     * Only Google gets an instruction link; Outlook has none, which the second test turns into a
     * server error.
     */
    init {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.calendarSync.setInstructionLink("google", "https://help.example/google.gif")
        server.calendarSync.moreInfoLink = "https://help.example/sync"
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The sync link goes through CalendarSyncDataPreloader over the gateway, while the calendar
     * list and calendar link use cases take no gateway.
     */
    private fun store(): Store<CalendarSyncState, CalendarSyncAction, CalendarSyncEvent, CalendarSyncResult> {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val gateway = CalendarSyncGateway(
            RequestWrapper(
                object : INetworkStateProvider { override fun isOffline() = offline },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
                testUserProvider { user },
            )
        )
        return Store(
            CalendarSyncExecutor(
                GetCalendarListUseCase(),
                GetSyncLinkUseCase(CalendarSyncDataPreloader(gateway)),
                GetInstructionLinkUseCase(gateway),
                GetMoreInfoLinkUseCase(gateway),
                GetCalendarLinkUseCase(),
            ),
            CalendarSyncReducer(),
            CalendarSyncState(isCalendarSyncEnabled = true, isEmptyImageEnabled = true),
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds of 50 ms looper time, a check and a 10 ms real sleep, then the test
        // fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /**
     * Suspends until the store emits its next event and fails with a timeout after 5 seconds.
     */
    private fun Store<*, *, CalendarSyncEvent, *>.nextEvent() = runBlocking { withTimeout(5_000) { event.first() } }

    @Test
    fun googleScreenLoadsTheFeedLinkAndInstructionAndOpensTheCalendar() {
        val store = store()
        // The calendar list is in state before any action is taken.
        assertEquals(listOf(Calendar.YANDEX, Calendar.GOOGLE, Calendar.OUTLOOK), store.state.value.calendars)

        store.accept(CalendarSyncAction.OpenScreenWithType(ScreenType.GOOGLE_CALENDAR))
        // Once CONTENT is reached, both the sync link and the Google instruction are in state.
        waitFor { store.state.value.screenState == ScreenState.CONTENT }
        val state = store.state.value
        assertEquals(ScreenType.GOOGLE_CALENDAR, state.screenType)
        assertTrue(state.syncLink!!.startsWith(server.baseUrl + "/calendar_sync/feed/"))
        assertEquals("https://help.example/google.gif", state.instructionLinks[Calendar.GOOGLE])

        // The address comes from GetCalendarLinkUseCase, which takes no gateway.
        store.accept(CalendarSyncAction.OpenCalendar)
        assertEquals(
            CalendarSyncEvent.OpenOuterBrowser("https://calendar.google.com/calendar/r/settings/addbyurl"),
            store.nextEvent(),
        )
    }

    @Test
    fun failuresPickTheScreenStateAndBackLeavesScreensThenTheFeature() {
        // Offline from the first open, so the screen ends on NO_INTERNET with no sync link.
        offline = true
        val store = store()
        store.accept(CalendarSyncAction.OpenScreenWithType(ScreenType.OTHER_CALENDAR))
        waitFor { store.state.value.screenState == ScreenState.NO_INTERNET }
        assertNull(store.state.value.syncLink)
        // No sync link: the help link is not asked for, and Learn more opens nothing.
        assertTrue(server.requestLog.none { "more_info" in it })

        offline = false
        // Refresh, now online, loads the screen's data again, this time with the help link.
        store.accept(CalendarSyncAction.Refresh)
        waitFor { store.state.value.moreInfoLink != null }
        assertEquals("https://help.example/sync", store.state.value.moreInfoLink)
        assertEquals(ScreenState.CONTENT, store.state.value.screenState)
        store.accept(CalendarSyncAction.OpenLearnMore)
        assertEquals(CalendarSyncEvent.OpenInnerBrowser("https://help.example/sync"), store.nextEvent())

        // A move from one calendar screen straight to another is ignored and asks the server nothing.
        val requests = server.requestLog.size
        store.accept(CalendarSyncAction.OpenScreenWithType(ScreenType.OUTLOOK_CALENDAR))
        // One round on the looper lets any queued work run before the checks.
        waitFor { true }
        assertEquals(requests, server.requestLog.size)
        // The screen stays on the other-calendar type.
        assertEquals(ScreenType.OTHER_CALENDAR, store.state.value.screenType)

        // From the list, Outlook's missing instruction is a server error.
        store.accept(CalendarSyncAction.Back)
        waitFor { store.state.value.screenType == ScreenType.CALENDAR_LIST }
        store.accept(CalendarSyncAction.OpenScreenWithType(ScreenType.OUTLOOK_CALENDAR))
        waitFor { store.state.value.screenState == ScreenState.SERVER_ERROR }

        // The first Back leaves Outlook's screen for the list; the second, from the list, closes
        // the feature.
        store.accept(CalendarSyncAction.Back)
        store.accept(CalendarSyncAction.Back)
        assertEquals(CalendarSyncEvent.Close, store.nextEvent())
        // Closing also marks the state inactive and sets the type back to the list.
        waitFor { !store.state.value.isActive && store.state.value.screenType == ScreenType.CALENDAR_LIST }
    }
}
