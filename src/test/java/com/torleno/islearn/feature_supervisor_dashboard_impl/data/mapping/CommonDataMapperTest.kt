/*
 * Checks how the supervisor dashboard's mappers turn gateway JSON objects with null, blank or
 * unparseable values into domain models. Each test builds JSON objects directly and runs one
 * mapping extension, so there is no server, threading or setup order involved. The fallbacks are
 * fixed here. Null statuses become UNKNOWN or NO_RESULT, and null enrollment types become
 * REQUIRED. A course's unparseable date becomes null, null lists become empty, and a null
 * messaging flag becomes true.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping

import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.ContentStatusJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.TrainingInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackCoursesJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackProgressJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.content.learningTrack.LearningTrackStagesJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardSupervisorJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter.LearningFilterCourseJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter.LearningFilterJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.UserFieldJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.courses.ContentStatus
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training.TrainingResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The defaults the dashboard's mappers put in place of what the server leaves out. */
class CommonDataMapperTest {

    @Test
    fun `a learning track with gaps gets neutral values, its stages and dates kept apart`() {
        // This course has one parseable date, one unparseable date and one null date, so its date
        // fallbacks can be told apart.
        val course = LearningTrackCoursesJson(
            "c1", "Safety", ContentStatusJson.FAILED, null,
            dueDate = "2026-05-01T10:00:00+00:00", accessDate = "not a date", enrollmentDate = null,
            completionDate = null, available = false,
        )
        // The status, description and enrollment type are null, and the enrollment date does not
        // parse.
        val track = LearningTrackInfoJson(
            "Onboarding", status = null, statusDescription = null, dueDate = null, enrollmentDate = "garbage",
            enrollmentType = null,
            stages = listOf(LearningTrackStagesJson("Week 1", isBuiltin = true, courses = listOf(course))),
            progress = LearningTrackProgressJson(1, 3, 2),
        ).asLearningTrack()

        assertEquals(ContentStatus.UNKNOWN, track.status)
        assertEquals("", track.statusDescription)
        assertEquals(EnrollmentType.REQUIRED, track.enrollmentType)
        assertNull(track.dueDate)
        // The enrollment date "garbage" does not parse, yet the track still gets an assigned date,
        // unlike the course's access date below.
        assertNotNull(track.assignedDate)
        // The progress JSON is built positionally as (1, 3, 2) and read as completed 1, total 3
        // and overdue 2, so in total, completed, overdue order it reads 3, 1, 2.
        assertEquals(listOf(3, 1, 2), track.progress.let { listOf(it.totalCourseCount, it.completedCourseCount, it.overdueCourseCount) })
        val stage = track.stages.single()
        // The stage was built with isBuiltin = true, and the mapped stage is active.
        assertTrue(stage.isActive)
        val mapped = stage.courses.single()
        assertEquals(ContentStatus.FAILED, mapped.status)
        assertEquals(2026, mapped.dueDate?.year)
        // "not a date" leaves the field null without failing the rest of the mapping.
        assertNull(mapped.accessDate)
        assertEquals(false, mapped.isAvailable)
    }

    @Test
    fun `training results, enrolment types and filter lists fall back to neutral values`() {
        // The arguments are the status, a null, the enrollment type in lower case, then the
        // session title and the training title; lower-case "catalog" still maps to CATALOG.
        val attended = TrainingInfoJson("NOT_ATTENDED", null, "catalog", "Morning", "Till").asTrainingInfo()
        assertEquals(TrainingResult.NOT_ATTENDED, attended.status)
        assertEquals(EnrollmentType.CATALOG, attended.enrollmentType)
        assertEquals("Till", attended.trainingTitle)
        assertEquals("Morning", attended.sessionTitle)
        // An unrecognised result falls back to NO_RESULT, and a null enrollment type falls back to
        // REQUIRED, the same default the track gets.
        val unknown = TrainingInfoJson("cancelled", null, null, "", "").asTrainingInfo()
        assertEquals(TrainingResult.NO_RESULT, unknown.status)
        assertEquals(EnrollmentType.REQUIRED, unknown.enrollmentType)

        // "learning_track" maps onto the content item enum, and the null trainings list becomes
        // empty.
        val filter = LearningFilterJson(listOf(LearningFilterCourseJson("c1", "Safety", "learning_track")), null)
            .asLearningFilterContent()
        assertEquals(ContentItemType.LEARNING_TRACK, filter.courses.single().type)
        assertTrue(filter.trainings.isEmpty())
    }

    @Test
    fun `supervisors and profile fields`() {
        // A null avatar maps to an empty string, and a null messaging flag maps to true.
        val supervisor = DashboardSupervisorJson("s1", "Sam", avatarUrl = null, isMessagingAvailable = null).asDomain()
        assertEquals("", supervisor.avatarUrl)
        assertTrue(supervisor.isMessagingAvailable)
        // An explicit false is kept, so the true above comes only from the null.
        assertEquals(false, DashboardSupervisorJson("s1", "Sam", "a.png", false).asDomain().isMessagingAvailable)

        assertEquals(UserFieldType.JobTitle, UserFieldJson("Job", "Clerk", "JOB_TITLE").asUserField().type)
    }
}
