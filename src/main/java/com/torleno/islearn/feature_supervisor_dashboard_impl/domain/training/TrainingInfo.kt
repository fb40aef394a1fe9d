/*
 * Holds one learner's training session and their result in it. default() gives a blank to copy
 * from: empty identifiers and titles, no dates, no result, required enrollment and zero progress.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.domain.training

import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.EnrollmentId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.TrainingId
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.EnrollmentType
import org.threeten.bp.ZonedDateTime

/**
 * A learner's training; payloads fill different parts of it, so mappers start from [default].
 */
data class TrainingInfo(
    val id: TrainingId,
    val title: String,
    val trainingTitle: String,
    val sessionTitle: String,
    val startDate: ZonedDateTime?,
    val endDate: ZonedDateTime?,
    val status: TrainingResult,
    val enrollmentType: EnrollmentType,
    val enrollmentId: EnrollmentId,
    val progress: Double,
) {
    companion object {
        /**
         * Returns a new instance on every call; a mapper overrides only the fields its payload
         * carries, so a field it skips keeps these blanks, and a training without dates, for
         * example, shows none.
         */
        fun default() = TrainingInfo(
            id = TrainingId(""),
            title = "",
            trainingTitle = "",
            sessionTitle = "",
            startDate = null,
            endDate = null,
            status = TrainingResult.NO_RESULT,
            enrollmentType = EnrollmentType.REQUIRED,
            enrollmentId = EnrollmentId(""),
            progress = 0.0,
        )
    }
}
