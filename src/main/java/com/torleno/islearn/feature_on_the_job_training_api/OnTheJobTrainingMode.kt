/*
 * Each mode is a data class, so two modes with equal fields are equal, and the sealed interface
 * makes a when over it cover exactly these three.
 */
package com.torleno.islearn.feature_on_the_job_training_api

/**
 * What the on-the-job training screen opens on, when it is not the session list.
 */
sealed interface OnTheJobTrainingMode {

    data class SessionInfo(val sessionId: String, val fromScreen: FromScreen) : OnTheJobTrainingMode

    data class SessionCreation(val employeeId: String) : OnTheJobTrainingMode

    /** The session's edit, or a new session like it when [isRepeat]. */
    data class SessionEdit(val sessionId: String, val isRepeat: Boolean) : OnTheJobTrainingMode
}
