/*
 * Mirrors TrainingSettings: one mutable flag for self-unenrolling.
 */
package com.torleno.islearn.feature_account_api.domain.settings

/**
 * The stored trainings options; [reset] clears them.
 */
interface ITrainingsSettings {

    var isSelfUnenrollEnabled: Boolean

    fun reset()
}
