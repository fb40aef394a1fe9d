/*
 * Drives BirthdaysStore end to end: store() wires the executor, its four use cases, the
 * repository, the gateway and a request wrapper to a local LearningServer, with a clock fixed on
 * one day. Actions go in through accept, the work finishes on other threads, and waitFor polls the
 * store's state while advancing the main looper. The offline flag and the offlineChecks counter
 * are shared with the network state provider. A test can therefore cut the connection between
 * actions and see that a request reached the network check.
 */
package com.torleno.islearn.feature_birthdays_impl.presentation

import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreutils.time.IThreeTenDateProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_birthdays_impl.data.BirthdaysGateway
import com.torleno.islearn.feature_birthdays_impl.data.BirthdaysRepository
import com.torleno.islearn.feature_birthdays_impl.domain.GetBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.MarkAsViewedUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.RefreshBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.domain.SendReadBirthdaysUseCase
import com.torleno.islearn.feature_birthdays_impl.navigation.IBirthdaysNavigator
import com.torleno.islearn.feature_public_profile_api.domain.employee.EmployeeId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import stubserver.learning.LearningServer
import java.time.Duration

/** The birthdays screen's store over the real repository and gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BirthdaysStoreTest {

    /**
     * Started when the test instance is built, one per test method, and stopped in tearDown.
     */
    private val server = LearningServer().start()
    private var offline = false
    /**
     * Incremented on every isOffline call; a rise shows that a request got as far as the network
     * check.
     */
    private var offlineChecks = 0
    /**
     * Employee ids the navigator was asked to open, in order.
     */
    private val opened = mutableListOf<String>()

    /**
     * Against the fixed day, Carl falls four days before it, Dana and Eve on it, and Fred four
     * days after.
     */
    init {
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.birthdays.addBirthday("carl", "Carl", "2026-12-10")
        server.birthdays.addBirthday("dana", "Dana", "2026-12-14")
        server.birthdays.addBirthday("eve", "Eve", "2026-12-14")
        server.birthdays.addBirthday("fred", "Fred", "2026-12-18")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Each call builds a new repository and gateway, so a second store loads from scratch while
     * still sharing the server, the offline flag and the counter.
     */
    private fun store(): BirthdaysStore {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val repository = BirthdaysRepository(
            BirthdaysGateway(
                RequestWrapper(
                    object : INetworkStateProvider { override fun isOffline() = offline.also { offlineChecks++ } },
                    object : IAnalyticsLogger {
                        override fun log(event: AnalyticsEvent) = Unit
                        override fun log(throwable: Throwable) = Unit
                    },
                    testUserProvider { user },
                )
            )
        )
        val today = object : IThreeTenDateProvider {
            // Noon UTC on the day the birthdays are seeded around, so the past/today/soon split
            // never depends on when the test runs.
            override fun currentZonedDateTime() = ZonedDateTime.of(2026, 12, 14, 12, 0, 0, 0, ZoneOffset.UTC)
            override fun timeZone(): ZoneId = ZoneOffset.UTC
        }
        val navigator = object : IBirthdaysNavigator {
            override fun back() = Unit
            override fun openPublicProfile(employeeId: EmployeeId) { opened += employeeId.value }
            override fun openGreetingCard(cardUrl: String) = Unit
        }
        return BirthdaysStore(
            BirthdaysExecutor(
                GetBirthdaysUseCase(repository, today),
                RefreshBirthdaysUseCase(repository),
                MarkAsViewedUseCase(repository),
                SendReadBirthdaysUseCase(repository),
                navigator,
            ),
            BirthdaysReducer(),
        )
    }

    /** Lets the main looper's clock run while the requests finish on their own threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 200 rounds: each advances the main looper's clock by 50 ms, checks, then sleeps 10
        // ms of real time so the worker threads progress; after about 10 s of looper time the test
        // fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not met")
    }

    /**
     * Flattens a list to strings: subtitles by their enum name, users by name with a (viewed)
     * suffix, so whole lists compare in one assertion.
     */
    private fun BirthdaysState.names(items: List<Item>) = items.map {
        when (it) {
            is Item.Subtitle -> it.type.name
            is Item.BirthdayUser -> it.name + if (it.viewed) "(viewed)" else ""
        }
    }

    private fun BirthdaysState.unreadTabs() = tabs.filter { it.hasUnreadIndicator }.map { it.tab }

    @Test
    fun birthdaysLoadSplitAroundTodayAndViewedOnesAreSent() {
        val store = store()
        // The past list fills only once the load has finished, so it serves as the readiness
        // signal.
        waitFor { store.state.value.pastListState.items.isNotEmpty() }
        val state = store.state.value
        assertEquals(BirthdaysState.ScreenType.CONTENT, state.screenType)
        // Future rows run header, today's users, header, later users; positions 0 to 4 here are
        // the ones MarkAsRead refers to below.
        assertEquals(listOf("TODAY", "Dana", "Eve", "SOON", "Fred"), state.names(state.futureListState.items))
        assertEquals(listOf("Carl"), state.names(state.pastListState.items))
        assertEquals(listOf(TabState.Tab.FUTURE, TabState.Tab.PAST), state.unreadTabs())

        // Seen down to Fred: today's birthdays are viewed, the one still to come is not.
        store.accept(BirthdaysAction.MarkAsRead(TabState.Tab.FUTURE, lastVisiblePosition = 4))
        waitFor { store.state.value.futureListState.items.count { it is Item.BirthdayUser && it.viewed } == 2 }
        // The future tab's unread indicator goes even though Fred is still unviewed; only the past
        // tab keeps one.
        assertEquals(listOf(TabState.Tab.PAST), store.state.value.unreadTabs())

        store.accept(BirthdaysAction.SendReadBirthdays)
        // Sending runs in the background, so the server's record is polled.
        waitFor { server.birthdays.viewedBy("u-1").isNotEmpty() }
        // Only today's two are sent; Fred's id is not.
        assertEquals(setOf("dana", "eve"), server.birthdays.viewedBy("u-1"))

        store.accept(BirthdaysAction.OpenPublicProfile("carl"))
        waitFor { opened.isNotEmpty() }
        assertEquals(listOf("carl"), opened)
    }

    @Test
    fun connectionAndServerFailuresPickTheScreenAndUnsentViewsAreKept() {
        // Set before the store exists, so its first load already finds the device offline.
        offline = true
        val offlineStore = store()
        // Any screen other than LOADING means the load ended.
        waitFor { offlineStore.state.value.screenType != BirthdaysState.ScreenType.LOADING }
        assertEquals(BirthdaysState.ScreenType.NO_CONNECTION, offlineStore.state.value.screenType)

        offline = false
        // A second store on the same server, now online.
        val store = store()
        waitFor { store.state.value.pastListState.items.isNotEmpty() }
        // Position 0 is Carl, the only past row.
        store.accept(BirthdaysAction.MarkAsRead(TabState.Tab.PAST, lastVisiblePosition = 0))
        waitFor { store.state.value.pastListState.items.all { it is Item.BirthdayUser && it.viewed } }

        // Sending while offline fails and keeps the set; a refresh meanwhile keeps the marks.
        offline = true
        // Snapshot of the counter, so the wait below ends once the send has hit the network check.
        val checks = offlineChecks
        store.accept(BirthdaysAction.SendReadBirthdays)
        waitFor { offlineChecks > checks }
        offline = false
        // Gina falls two days before the fixed day, nearer than Carl, so the past list grows to
        // two with Gina first.
        server.birthdays.addBirthday("gina", "Gina", "2026-12-12")
        store.accept(BirthdaysAction.Refresh)
        waitFor { store.state.value.pastListState.items.size == 2 }
        // The refresh rebuilds the rows, yet Carl keeps the viewed mark from the unsent set.
        assertEquals(listOf("Gina", "Carl(viewed)"), store.state.value.let { it.names(it.pastListState.items) })
        assertEquals(emptySet<String>(), server.birthdays.viewedBy("u-1"))
        // The kept set goes out on the next try and holds only Carl.
        store.accept(BirthdaysAction.SendReadBirthdays)
        waitFor { server.birthdays.viewedBy("u-1").isNotEmpty() }
        assertEquals(setOf("carl"), server.birthdays.viewedBy("u-1"))

        // Registers u-1 again under another token while the store's user still sends token-1; the
        // next refresh must then end on SERVER_ERROR.
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "other-token"))
        store.accept(BirthdaysAction.Refresh)
        waitFor { store.state.value.screenType == BirthdaysState.ScreenType.SERVER_ERROR }
    }
}
