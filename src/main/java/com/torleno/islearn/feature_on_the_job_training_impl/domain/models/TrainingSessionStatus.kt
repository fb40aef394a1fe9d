/*
 * Three singleton states compared by identity; a when over them needs no else branch.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain.models

/** Only a finished session has a report; the others open on their info screen. */
sealed interface TrainingSessionStatus {
    object Planned : TrainingSessionStatus
    object InProgress : TrainingSessionStatus
    object Finished : TrainingSessionStatus
}
