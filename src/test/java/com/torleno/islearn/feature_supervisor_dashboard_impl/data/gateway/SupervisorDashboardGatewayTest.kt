package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.testUser
import com.torleno.islearn.feature_account_api.domain.account.testUserProvider
import com.torleno.islearn.feature_account_impl.utils.UserLeaveStatusMapper
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.LearnerDetailsMapper
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.LearnerContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.learning.LearningServer
import stubserver.learning.SupervisorDashboardRoutes.Course
import stubserver.learning.SupervisorDashboardRoutes.Learner
import stubserver.learning.SupervisorDashboardRoutes.Person
import stubserver.learning.SupervisorDashboardRoutes.Training

/** A team member's progress loaded over the real gateway from the learning-server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SupervisorDashboardGatewayTest {

    private val server = LearningServer().start()

    init {
        server.addAccount(LearningServer.Account("sup", "sam", "md5", "token-1"))
        server.supervisorDashboard.addLearner(
            Learner(
                uid = "ann",
                departmentName = "Sales",
                supervisor = Person("sup", "Sam"),
                courses = listOf(
                    Course("c1", "Safety", "course", "catalog", "passed", 100.0),
                    Course("t1", "Onboarding", "learning_track", "required", "in_progress", 40.0),
                ),
                trainings = listOf(Training("tr1", "Till", "e1", "attended")),
            )
        )
        server.supervisorDashboard.addLearner(Learner("bob", "Stock", supervisor = Person("other", "Olga")))
    }

    @After
    fun tearDown() = server.stop()

    private val gateway by lazy {
        val user = testUser(server.baseUrl, LearnAccountAuthorization.TokenAuth("token-1", "r", 0, false))
        SupervisorDashboardGateway(
            DashboardRequestWrapper(
                testUserProvider { user },
                object : INetworkStateProvider { override fun isOffline() = false },
                object : IAnalyticsLogger {
                    override fun log(event: AnalyticsEvent) = Unit
                    override fun log(throwable: Throwable) = Unit
                },
            )
        )
    }

    @Test
    fun `a supervisor loads a team member's progress, trainings first, and no one outside the team`() = runBlocking {
        val json = (gateway.getLearnerInfo("ann") as ApiResult.Success).data
        val details = LearnerDetailsMapper(UserLeaveStatusMapper()).map(json)

        assertEquals("Sales", details.departmentName)
        assertEquals("Sam", details.supervisor?.name)
        val (training, course, track) = details.content
        assertEquals(TrainingResult.ATTENDED, (training as LearnerContent.Training).training.status)
        assertEquals(ContentStatus.PASSED, (course as LearnerContent.Course).course.status)
        assertEquals(EnrollmentType.CATALOG, course.course.type)
        assertEquals(ContentStatus.IN_PROGRESS, (track as LearnerContent.LearningTrack).learningTrack.status)

        assertTrue(gateway.getLearnerInfo("bob") is ApiResult.Error)
    }
}
