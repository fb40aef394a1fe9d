/*
 * Holds no state; the DI companion puts a fresh one into each repository it builds.
 */
package com.torleno.islearn.feature_competency_appraisal_impl.domain

import com.torleno.islearn.feature_competency_appraisal_impl.data.json.CompletedSessionResultJson
import com.torleno.islearn.feature_competency_appraisal_impl.data.json.UrlResultJson
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.AppraisalReportUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompetencyRadarUrl
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.CompletedSession
import com.torleno.islearn.feature_competency_appraisal_impl.domain.models.SessionId

/**
 * Turns the appraisal endpoints' answers into domain models. A session without an id can't be
 * opened or compared, so it is left out; a missing title shows as empty.
 */
class JsonDataMapper {

    /**
     * Order is kept. Example: [{id "a", title null}, {id null, title "B"}] gives
     * [CompletedSession(a, "")]; a null sessions list gives an empty list.
     */
    fun map(json: CompletedSessionResultJson): List<CompletedSession> =
        json.sessions.orEmpty().mapNotNull { session ->
            val id = session.id ?: return@mapNotNull null
            CompletedSession(SessionId(id), session.title.orEmpty())
        }

    /**
     * A missing url becomes an empty string, not an error.
     */
    fun mapToCompetencyRadarUrl(json: UrlResultJson): CompetencyRadarUrl = CompetencyRadarUrl(json.url.orEmpty())

    fun mapToAppraisalReportUrl(json: UrlResultJson): AppraisalReportUrl = AppraisalReportUrl(json.url.orEmpty())
}
