/*
 * Runs the request editor for a training: a RequestsEditorStore with its reducer and executor over
 * real repositories, a RequestsGateway and use cases, all talking to a LearningServer seeded with
 * one session of one place. Work is dispatched on Dispatchers.Main, which under Robolectric runs
 * only when the main looper is idled. The local act helper therefore feeds one action to the
 * store, then idles the looper and polls the state until a condition holds. The test walks
 * training, session, learners and submit in order, and checks that the capacity rule blocks the
 * send until the selection fits.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor

import android.os.Looper
import com.google.gson.Gson
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_supervisor_requests_impl.data.JsonDataMapper
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsEditorRepository
import com.torleno.islearn.feature_supervisor_requests_impl.data.RequestsGateway
import com.torleno.islearn.feature_supervisor_requests_impl.data.SendRequestsRepository
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CheckConnectionUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.CourseRequestsUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IEditorSource
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.IRequestsSentCallback
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.RequestsEditorPreparer
import com.torleno.islearn.feature_supervisor_requests_impl.domain.editor.TrainingRequestsUseCase
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.CourseSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.ItemStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.LearnerSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SessionSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.SubmitStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.mappers.TrainingSelectionStateMapper
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState
import com.torleno.islearn.feature_supervisor_requests_impl.presentation.editor.state.RequestsEditorState.Screen
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorRequestsRoutes

/** The request editor's store with its real executor, repositories and use cases against the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestsEditorStoreTest {

    /**
     * Started per test instance; tearDown stops it after the test.
     */
    private val server = LearningServer().start()

    @After
    fun tearDown() = server.stop()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun aTrainingRequestGoesOutOnlyForAsManyLearnersAsTheSessionHasPlaces() {
        server.addAccount(LearningServer.Account("boss", "bea", "md5", "token-1"))
        with(server.supervisorRequests) {
            addDepartment(SupervisorRequestsRoutes.Department("d1", "Sales", null))
            addLearner(SupervisorRequestsRoutes.Learner("ann", "Ann", "Clerk", "d1", "boss"))
            addLearner(SupervisorRequestsRoutes.Learner("ben", "Ben", null, "d1", "boss"))
            // Only ann and ben are passed to InitStore below, so cat is never among the selected
            // learners.
            addLearner(SupervisorRequestsRoutes.Learner("cat", "Cat", null, "d1", "someone-else"))
            // places = 1 is what the session's capacity later reports as available, one fewer than
            // the two learners first selected.
            addSession(SupervisorRequestsRoutes.Session("s1", "t1", "Safety", "Monday", 100L, places = 1))
        }
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val network = object : INetworkStateProvider { override fun isOffline() = false }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        // Main is the Robolectric main looper, so results posted to it are delivered only when act
        // idles it.
        val contexts = CoroutineContextProvider(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
        val gateway = RequestsGateway(testUserProvider { user }, network, analytics, Gson(), JsonDataMapper())
        val sendRepository = SendRequestsRepository(gateway, contexts)
        // The callback does nothing; the outcome of the send is read from the back count and the
        // server instead.
        val callback = object : IRequestsSentCallback { override fun onRequestsSent(isSuccess: Boolean) = Unit }
        // Counts calls to back(); the test expects exactly one after the successful send.
        var backs = 0
        val store = RequestsEditorStore(
            RequestsEditorState.default(),
            RequestsEditorReducer(
                LearnerSelectionStateMapper(), CourseSelectionStateMapper(), TrainingSelectionStateMapper(),
                SessionSelectionStateMapper(), SubmitStateMapper(),
            ),
            RequestsEditorExecutor(
                RequestsEditorRepository(gateway, RequestsEditorPreparer(), contexts),
                ItemStateMapper(contexts),
                CourseRequestsUseCase(sendRepository, GlobalScope, callback, analytics),
                TrainingRequestsUseCase(sendRepository, GlobalScope, callback, analytics),
                CheckConnectionUseCase(network),
                object : IBaseBackNavigator { override fun back() { backs++ } },
            ),
        )

        // With the default condition it returns after the first idle. On timeout it does not fail:
        // it returns the last state and leaves the assertions to catch it. The 10 ms sleep between
        // polls lets IO-dispatched calls finish and post back to the looper.
        fun act(action: RequestsEditorAction, until: (RequestsEditorState) -> Boolean = { true }): RequestsEditorState {
            store.accept(action)
            val deadline = System.currentTimeMillis() + 5_000
            do {
                shadowOf(Looper.getMainLooper()).idle()
                if (until(store.state.value)) break
                Thread.sleep(10)
            } while (System.currentTimeMillis() < deadline)
            return store.state.value
        }

        // Opened from the training for two of the supervisor's learners.
        act(RequestsEditorAction.InitStore(IEditorSource.Training("t1"), setOf("ann", "ben")))
        // Trainings load asynchronously, so this waits until the source training t1 is selected.
        var state = act(RequestsEditorAction.FetchTrainings) { it.trainingSelectionState.selectedTraining != null }
        assertEquals(Screen.TRAINING_SELECTION, state.screen)
        assertEquals("t1", state.trainingSelectionState.selectedTraining?.id)

        // Applying the training loads its sessions; the only one is s1, with one place available.
        state = act(RequestsEditorAction.ApplyTrainings)
        val session = state.trainingSelectionState.sessionSelectionState!!.sessions.single()
        assertEquals(1, session.capacity?.available)
        act(RequestsEditorAction.SelectSession(session))
        // Applying the session moves the editor on to learner selection.
        assertEquals(Screen.LEARNER_SELECTION, act(RequestsEditorAction.ApplySession).screen)

        // Waits until the learners are loaded with both preselected learners marked.
        state = act(RequestsEditorAction.FetchLearners) { it.learnerSelectionState.selectedLearners.size == 2 }
        assertEquals(listOf("ann", "ben"), state.learnerSelectionState.selectedLearners.map { it.id })
        // With the learners applied, the editor reaches its submit screen.
        assertEquals(Screen.SUBMIT, act(RequestsEditorAction.ApplyLearners).screen)

        // One place for two learners: nothing is sent.
        assertTrue(act(RequestsEditorAction.SendRequests).submitState.isCapacityErrorShown)
        // The capacity error is raised before any request reaches the server.
        assertEquals(emptyList<SupervisorRequestsRoutes.Request>(), server.supervisorRequests.requests())

        act(RequestsEditorAction.HideSubmitCapacityError)
        // Taken from the earlier learner state, where ben is the second of the two selected.
        val ben = state.learnerSelectionState.selectedLearners.last()
        // Passes ben's present selection, true; the single request asserted below shows that he is
        // dropped from the send.
        act(RequestsEditorAction.ChangeLearnerSelection(ben, isSelected = true))
        // Waits for both the back navigation and the server's request, since neither shows in the
        // store state.
        act(RequestsEditorAction.SendRequests) { backs == 1 && server.supervisorRequests.requests().isNotEmpty() }
        // One training request, from boss for ann, in t1's session s1.
        assertEquals(
            listOf(SupervisorRequestsRoutes.Request("boss", "training", "t1", "s1", "ann")),
            server.supervisorRequests.requests(),
        )
        assertEquals(1, backs)
    }
}
