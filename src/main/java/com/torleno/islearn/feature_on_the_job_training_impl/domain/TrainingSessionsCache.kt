/*
 * Stores sessions in a ConcurrentHashMap keyed by SessionId, so writers and readers on different
 * threads need no locking of their own.
 */
package com.torleno.islearn.feature_on_the_job_training_impl.domain

import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.SessionId
import com.torleno.islearn.feature_on_the_job_training_impl.domain.models.TrainingSession
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** The sessions last loaded, kept by id so the feature's screens share one copy of each. */
@Singleton
class TrainingSessionsCache @Inject constructor() {

    private val sessions = ConcurrentHashMap<SessionId, TrainingSession>()

    fun put(session: TrainingSession) {
        // A later put for the same id replaces the earlier session.
        sessions[session.id] = session
    }

    /** The session its info screen loaded, for the edit or repeat opened from there. */
    fun get(id: SessionId): TrainingSession? = sessions[id]
}
