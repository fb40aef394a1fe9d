/*
 * Runs NewEmployeesStore, assembled from a default NewEmployeesState, NewEmployeesExecutor and
 * NewEmployeesReducer, over the real repository against a seeded LearningServer. The list loads as
 * soon as the store is created, with no intent sent. Requests finish on other threads while state
 * changes pass through Robolectric's paused main looper. Every check therefore goes through
 * waitFor, which advances that looper until the state matches. Gallery paging is driven through
 * galleryItemCallback, and its effect is read back from the state.
 */
package com.torleno.islearn.feature_new_employees_impl.presentation

import android.os.Looper
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_new_employees_impl.data.DataMapper
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesGateway
import com.torleno.islearn.feature_new_employees_impl.data.NewEmployeesRepository
import com.torleno.islearn.feature_new_employees_impl.domain.DepartmentId
import com.torleno.islearn.feature_new_employees_impl.domain.list.GetNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.domain.list.RefreshNewEmployeesUseCase
import com.torleno.islearn.feature_new_employees_impl.presentation.list.NewEmployeesState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import java.time.Duration

/** The new employees screen's store over the real repository and gateway against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class NewEmployeesStoreTest {

    /**
     * A new server per test instance, stopped in tearDown.
     */
    private val server = LearningServer().start()

    /**
     * Ann and Cid share sales and Bob is in it. The expected tab order, Sales then IT, matches the
     * order in which departments first appear here.
     */
    init {
        server.addAccount(LearningServer.Account("ann", "ann", "md5", "token-ann"))
        server.newEmployees.addEmployee("ann", "Ann", "sales", "Sales")
        server.newEmployees.addEmployee("bob", "Bob", "it", "IT")
        server.newEmployees.addEmployee("cid", "Cid", "sales", "Sales")
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Same wiring as the repository test, but always online and always signed in as ann.
     */
    private fun store(): NewEmployeesStore {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-ann", "r", 0, false))
        val repository = NewEmployeesRepository(
            NewEmployeesGateway(
                RequestWrapper(
                    object : INetworkStateProvider { override fun isOffline() = false },
                    object : IAnalyticsLogger {
                        override fun log(event: AnalyticsEvent) = Unit
                        override fun log(throwable: Throwable) = Unit
                    },
                    testUserProvider { user },
                )
            ),
            DataMapper(),
        )
        // The executor gets both the get and refresh use cases over one shared repository, so a
        // refresh feeds the list the store observes.
        return NewEmployeesStore(
            NewEmployeesState(),
            NewEmployeesExecutor(GetNewEmployeesUseCase(repository), RefreshNewEmployeesUseCase(repository)),
            NewEmployeesReducer(),
        )
    }

    /** Lets the main looper's clock run while the requests finish on their own threads. */
    private fun waitFor(condition: () -> Boolean) {
        // Each of up to 200 rounds moves the main looper's clock 50 ms, which runs any posted
        // tasks now due, then sleeps 10 ms of real time for the network threads. That is at most
        // 10 s of looper time before failing.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        // Reached only when no round saw the condition hold.
        fail("condition not met")
    }

    @Test
    fun listLoadsOnStartAndGalleryPagesWithinTheDepartment() {
        val store = store()
        // Both parts are needed so the assertions run on a loaded list, not just on the content
        // screen type.
        waitFor { store.state.value.screenType == NewEmployeesState.ScreenType.CONTENT && store.state.value.employees.isNotEmpty() }
        val state = store.state.value
        assertEquals(listOf("Ann", "Bob", "Cid"), state.employees.map { it.name })
        assertEquals(listOf("Sales", "IT"), state.tabs.map { it.name })
        // The refreshing flag is expected cleared once the first load finishes.
        assertEquals(false, state.isRefreshing)

        // A department link in the gallery narrows paging to that department; past its last one the gallery closes.
        store.galleryItemCallback.openDepartment(DepartmentId("sales"))
        // Opening a department only sets departmentId; paging after it stays inside sales, which
        // holds ann and cid.
        waitFor { store.state.value.departmentId == DepartmentId("sales") }
        // showPrevious from here lands on ann, the first sales employee.
        store.galleryItemCallback.showPrevious()
        waitFor { store.state.value.galleryEmployeeId != null }
        assertEquals("ann", store.state.value.galleryEmployeeId?.value)
        // showNext moves to position 1, which is cid, skipping bob in IT.
        store.galleryItemCallback.showNext()
        waitFor { store.state.value.galleryPosition == 1 }
        assertEquals("cid", store.state.value.galleryEmployeeId?.value)
        // Two progress items for the two sales employees, both passed at the last one.
        assertEquals(listOf(true, true), store.state.value.progressItems.map { it.isPassed })
        // Paging past cid clears galleryEmployeeId, which closes the gallery.
        store.galleryItemCallback.showNext()
        waitFor { store.state.value.galleryEmployeeId == null }
        assertNull(store.state.value.galleryEmployeeId)
    }
}
