/*
 * Fetches a learning track's record for a learner from the server through BasicApi and turns the
 * JSON into a LearningTrackStructure. Missing fields fall back to defaults. A missing stage list
 * gives no stages, a stage without a built-in flag counts as not built in, and a missing or false
 * certificate flag means the track has no certificate.
 */
package com.torleno.islearn.feature_info_learning_track_impl.data

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_info_learning_track_impl.domain.LearningTrackStructure

/** A learning track's stages and certificate, as the server keeps them for the learner. */
class LearningTrackGateway {

    private class TrackJson(
        val stages: List<StageJson>?,
        @SerializedName("awards_certificate_on_completion") val awardsCertificate: Boolean?,
        @SerializedName("completed_courses_percent") val completedPercent: Int?,
    )

    private class StageJson(val id: String, @SerializedName("is_built_in") val isBuiltIn: Boolean?)

    /** Blocks; throws as [BasicApi] does when the server can't be reached or refuses. */
    fun getStructure(user: LearnUser, trackId: Long): LearningTrackStructure {
        /**
         * The call blocks the calling thread, which is why LearningTrackViewModel runs it on its
         * io context.
         */
        val json = BasicApi.get(TrackJson::class.java, user, "learning_tracks/$trackId")
        return LearningTrackStructure(
            stages = json.stages.orEmpty().map { LearningTrackStructure.Stage(it.id, it.isBuiltIn ?: false) },
            certificate = if (json.awardsCertificate == true) {
                // Only exactly 100 makes the certificate available. A value of 99, or a missing
                // percent, gives an unavailable certificate.
                LearningTrackStructure.Certificate(isAvailable = json.completedPercent == COMPLETED_PERCENT)
            } else {
                null
            },
        )
    }

    private companion object {
        const val COMPLETED_PERCENT = 100
    }
}
