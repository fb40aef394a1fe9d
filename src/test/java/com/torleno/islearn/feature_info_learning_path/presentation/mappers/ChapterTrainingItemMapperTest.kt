/*
 * Checks how ChapterTrainingItemMapper turns a chapter row that holds a training into a
 * TrainingState. The checks cover session status, session result, availability and the learner's
 * session choice. Small factories build a Training inside a CourseItem.ChapterItem, and map runs
 * them through the mapper. The test fixes the default time zone to UTC and restores it afterwards,
 * so the formatted start time is the same on any machine.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.model.content.BaseContentItem
import com.torleno.islearn.corecontent.domain.model.content.CatalogCategoryItem
import com.torleno.islearn.corecontent.domain.model.content.ContentItemType
import com.torleno.islearn.corecontent.domain.progress.ContentStatus
import com.torleno.islearn.corecontent.domain.progress.ViewProgress
import com.torleno.islearn.corecontent.domain.training.RegistrationId
import com.torleno.islearn.corecontent.domain.training.Session
import com.torleno.islearn.corecontent.domain.training.Training
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.torleno.islearn.coredomain.model.consts.LoadingState
import com.torleno.islearn.feature_events_api.types.TrainingType
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState.ImageState
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/**
 * Robolectric supplies the application resources that TrainingStringPreparer reads for its labels.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterTrainingItemMapperTest {

    /**
     * A not-started progress with every optional figure null, shared by the training and the
     * non-training item.
     */
    private val progress = ViewProgress(ContentStatus.NOT_STARTED, null, null, null, null, null)
    private val mapper = ChapterTrainingItemMapper(TrainingStringPreparer(RuntimeEnvironment.getApplication().resources))

    private fun training(session: Session?) = Training(
        id = 3, title = "Safety", progress = progress, duration = 0, waitingSync = false,
        isProctoringEnabled = false, loadingPercent = 0, trainingId = TrainingId("t-3"),
        registrationId = RegistrationId("r-3"), trainingType = TrainingType(mapOf("en" to "Webinar")), session = session,
    )

    /**
     * The row's id 30, title and description are what reach TrainingState. The training's own id 3
     * and title "Safety" do not, as the expected state in the first assertion shows.
     */
    private fun chapterItem(content: BaseContentItem, isAvailable: Boolean = true) = CourseItem.ChapterItem(
        id = 30, title = "Safety week", description = "Read first", userContentItem = content,
        lpStatus = ContentStatus.NOT_STARTED, isAvailable = isAvailable, downloadable = false,
        loadingState = LoadingState.IDLE,
    )

    /**
     * The start instant is in UTC, and meetingCount 4 becomes TrainingState.meetingsCount. The
     * result defaults to NO_RESULT, so only the session status decides the row's status.
     */
    private fun session(status: Session.Status, result: Session.Result = Session.Result.NO_RESULT) =
        Session(status, result, "2026-03-05T09:30:00Z", null, meetingCount = 4)

    /**
     * The non-null assertion is needed because the mapper returns null for content that is not a
     * training, as the last check shows.
     */
    private fun map(session: Session?, isAvailable: Boolean = true): TrainingState =
        mapper.map(chapterItem(training(session), isAvailable), isLastInChapter = true)!!

    /**
     * Read when the test instance is built, before the test changes the default zone, so
     * restoreZone puts back the machine's zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun aTrainingRowShowsItsSessionTypeAndTheLearnersStanding() {
        // With UTC as the default zone, the start instant is formatted at its own clock time,
        // 09:30.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val chosen = map(session(Session.Status.RUNNING))
        assertEquals(
            TrainingState(
                id = 30, trainingId = TrainingId("t-3"), registrationId = RegistrationId("r-3"),
                title = "Safety week", type = TrainingType(mapOf("en" to "Webinar")), startDate = "5 March 2026, 09:30",
                status = Status.RUNNING, imageState = ImageState.DEFAULT, isAvailable = true,
                isLastInChapter = true, description = "Read first", meetingsCount = 4,
            ),
            chosen,
        )

        // With no session chosen, the row asks the learner to choose one, shows no start date, and
        // counts 0 meetings.
        val unchosen = map(null)
        assertEquals(Status.NEED_TO_CHOOSE_SESSION, unchosen.status)
        assertNull(unchosen.startDate)
        assertEquals(0, unchosen.meetingsCount)

        // A session that is only created hides the status, while an ended one shows ENDED.
        assertEquals(Status.HIDDEN, map(session(Session.Status.CREATED)).status)
        assertEquals(Status.ENDED, map(session(Session.Status.ENDED)).status)
        // A result outweighs the session's own status.
        with(map(session(Session.Status.RUNNING, Session.Result.ATTENDED))) {
            assertEquals(Status.ATTENDED, status)
            assertEquals(ImageState.ATTENDED, imageState)
        }
        with(map(session(Session.Status.ENDED, Session.Result.NOT_ATTENDED))) {
            assertEquals(Status.NOT_ATTENDED, status)
            assertEquals(ImageState.NOT_ATTENDED, imageState)
        }
        // A training the learner can't open yet is shown locked, whatever its result.
        assertEquals(ImageState.LOCKED, map(session(Session.Status.ENDED, Session.Result.ATTENDED), isAvailable = false).imageState)

        // The first enum constant serves only to fill the type. The item is a catalog category, so
        // the mapper must return null for it.
        val category = CatalogCategoryItem(5, ContentItemType.values().first(), "Other", progress, 0, false, false, 0, null)
        assertNull("not a training", mapper.map(chapterItem(category), isLastInChapter = false))
    }
}
