/*
 * Drives DetailReportViewModel against a local LearningServer and checks which screen state it
 * settles on for each situation. Each openReport call builds a new view model with its own
 * repository and wrapper, passes it emp-7 and a session id, then pumps the Robolectric main looper
 * until the state leaves INIT. A finished session gives CONTENT with the detail report URL, an
 * unseeded one gives SERVER_ERROR, and an offline network provider gives NO_INTERNET. The offline
 * flag is read when a request is made, so flipping it between calls changes only the view models
 * created afterwards.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.presentation.detailsReport

import android.os.Looper
import com.torleno.islearn.corefeature.ciceroneNavigation.IBaseBackNavigator
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_competency_appraisal_impl.data.CompetencyAppraisalGateway
import com.torleno.islearn.feature_competency_appraisal_impl.data.CompetencyAppraisalRepository
import com.torleno.islearn.feature_competency_appraisal_impl.domain.JsonDataMapper
import com.torleno.islearn.feature_competency_appraisal_impl.domain.downloading.DownloadFileUseCase
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.EmployeeId
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId
import com.torleno.islearn.feature_competency_appraisal_impl.presentation.AppraisalReportState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.learning.AppraisalRoutes
import stubserver.learning.LearningServer

@RunWith(RobolectricTestRunner::class)
class DetailReportViewModelTest {

    private val server = LearningServer()
    /**
     * This flag is read live by the network provider lambda in openReport; only the last call sets
     * it to true.
     */
    private var offline = false

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-1", "ann", "md5", "token-1"))
        server.appraisals.addCompletedSession("emp-7", AppraisalRoutes.Session("s-1", "Spring"))
    }

    @After
    fun tearDown() = server.stop()

    private fun openReport(sessionId: String): AppraisalReportState {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        val wrapper = RequestWrapper(
            object : INetworkStateProvider { override fun isOffline() = offline },
            object : IAnalyticsLogger {
                override fun log(event: AnalyticsEvent) = Unit
                override fun log(throwable: Throwable) = Unit
            },
            testUserProvider { user },
        )
        val viewModel = DetailReportViewModel(
            DownloadFileUseCase(),
            object : IBaseBackNavigator { override fun back() = Unit },
            CompetencyAppraisalRepository(CompetencyAppraisalGateway(wrapper), JsonDataMapper()),
            AppraisalReportState.default(),
        )
        // initArgs starts the load, and the loop below treats INIT as still loading.
        viewModel.initArgs(EmployeeId("emp-7"), SessionId(sessionId))
        // After five seconds the loop gives up and returns whatever state there is, so a stuck
        // load fails on the type assertion instead of hanging.
        val deadline = System.currentTimeMillis() + 5_000
        // idle() runs the tasks queued on the main looper, and the short sleep lets work on other
        // threads progress between passes.
        while (viewModel.stateFlow.value.type == AppraisalReportState.Type.INIT && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return viewModel.stateFlow.value
    }

    @Test
    fun theReportShowsItsPageOrTheScreenForWhatWentWrong() {
        val shown = openReport("s-1")
        assertEquals(AppraisalReportState.Type.CONTENT, shown.type)
        assertEquals("${server.baseUrl}/appraisal/reports/emp-7/detail/s-1", shown.appraisalReportUrl?.url)

        // s-9 was never added to emp-7, so the server refuses it and the view model shows its
        // server error screen.
        assertEquals(AppraisalReportState.Type.SERVER_ERROR, openReport("s-9").type)

        offline = true
        // The server is still running here; NO_INTERNET comes only from the provider reporting
        // offline.
        assertEquals(AppraisalReportState.Type.NO_INTERNET, openReport("s-1").type)
    }
}
