package com.torleno.islearn.feature_info_learning_track_impl.domain

/**
 * A learning track's stages, in order, and its certificate, which is null when the track awards
 * none.
 */
data class LearningTrackStructure(val stages: List<Stage>, val certificate: Certificate?) {

    /** A built-in stage is the one the track keeps its courses in when its author named no stages. */
    data class Stage(val id: String, val isBuiltIn: Boolean)

    /** [isAvailable] once the learner has completed every course of the track. */
    data class Certificate(val isAvailable: Boolean)
}
