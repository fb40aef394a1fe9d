/*
 * Holds what a training row in the structure tab draws: ids, title and type, the session start
 * text, a status and an icon state, availability, and whether the row closes its chapter. The ids
 * keep the domain's TrainingId and RegistrationId types; registrationId stays null when there is
 * none.
 */
package com.torleno.islearn.feature_info_learning_path.presentation

import com.torleno.islearn.corecontent.domain.training.RegistrationId
import com.torleno.islearn.corecontent.domain.training.TrainingId
import com.torleno.islearn.feature_events_api.types.TrainingType

/** A training in a learning path's chapter, as its structure row shows it. */
data class TrainingState(
    val id: Long,
    val trainingId: TrainingId,
    val registrationId: RegistrationId?,
    val title: String,
    val type: TrainingType,
    /** The session's start, ready to show; null when no session is chosen. */
    val startDate: String?,
    val status: Status,
    val imageState: ImageState,
    val isAvailable: Boolean,
    val isLastInChapter: Boolean,
    val description: String?,
    val meetingsCount: Int,
) {
    /** Where the learner stands with the training's session; HIDDEN while it hasn't started. */
    enum class Status {
        NEED_TO_CHOOSE_SESSION,
        HIDDEN,
        RUNNING,
        ENDED,
        ATTENDED,
        NOT_ATTENDED,
    }

    /**
     * The icon's look is chosen apart from Status, so a row's icon and its status text are set
     * independently of each other.
     */
    enum class ImageState {
        DEFAULT,
        LOCKED,
        ATTENDED,
        NOT_ATTENDED,
    }
}
