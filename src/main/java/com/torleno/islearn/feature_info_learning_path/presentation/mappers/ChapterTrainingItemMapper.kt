/*
 * Builds a TrainingState for a chapter entry whose content is a Training, and returns null for any
 * other content type. The status comes from the session's result and status, the image state from
 * chapter availability and the session's result, and the start date text from
 * TrainingStringPreparer. No state is kept between calls.
 */
package com.torleno.islearn.feature_info_learning_path.presentation.mappers

import com.torleno.islearn.corecontent.domain.courses.CourseItem
import com.torleno.islearn.corecontent.domain.training.Session
import com.torleno.islearn.corecontent.domain.training.Training
import com.torleno.islearn.feature_info_learning_path.presentation.TrainingState

import javax.inject.Inject

class ChapterTrainingItemMapper @Inject constructor(
    private val trainingStringPreparer: TrainingStringPreparer,
) {

    fun map(chapterItem: CourseItem.ChapterItem, isLastInChapter: Boolean): TrainingState? {
        // The safe cast turns any non-Training content into an early null result instead of an
        // exception.
        val training = chapterItem.userContentItem as? Training ?: return null

        return TrainingState(
            id = chapterItem.id,
            trainingId = training.trainingId,
            registrationId = training.registrationId,
            title = chapterItem.title,
            type = training.trainingType,
            startDate = trainingStringPreparer.getDateTime(training.session),
            status = getStatus(training),
            imageState = getImageState(training, chapterItem.isAvailable),
            isAvailable = chapterItem.isAvailable,
            isLastInChapter = isLastInChapter,
            description = chapterItem.description,
            meetingsCount = training.session?.meetingCount ?: 0
        )
    }

    /**
     * No session means the user must pick one. Otherwise the result takes precedence over the
     * status: an ENDED session with result ATTENDED maps to ATTENDED, and the session status is
     * consulted only for NO_RESULT.
     */
    private fun getStatus(training: Training): TrainingState.Status {
        val session = training.session
        if (session == null) {
            return TrainingState.Status.NEED_TO_CHOOSE_SESSION
        } else {
            return when (session.result) {
                Session.Result.NO_RESULT -> when (session.status) {
                    // A session that has been created but is neither running nor ended maps to
                    // HIDDEN.
                    Session.Status.CREATED -> TrainingState.Status.HIDDEN
                    Session.Status.RUNNING -> TrainingState.Status.RUNNING
                    Session.Status.ENDED -> TrainingState.Status.ENDED
                }
                Session.Result.ATTENDED -> TrainingState.Status.ATTENDED
                Session.Result.NOT_ATTENDED -> TrainingState.Status.NOT_ATTENDED
            }
        }
    }

    private fun getImageState(training: Training, isAvailable: Boolean): TrainingState.ImageState {
        // Unavailability overrides everything, so a locked chapter shows LOCKED even if the user
        // attended. A null session or a NO_RESULT result gives DEFAULT.
        return if (!isAvailable) {
            TrainingState.ImageState.LOCKED
        } else {
            when (training.session?.result) {
                Session.Result.ATTENDED -> TrainingState.ImageState.ATTENDED
                Session.Result.NOT_ATTENDED -> TrainingState.ImageState.NOT_ATTENDED
                else -> TrainingState.ImageState.DEFAULT
            }
        }
    }
}
