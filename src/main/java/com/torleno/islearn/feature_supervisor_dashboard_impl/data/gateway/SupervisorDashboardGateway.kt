/*
 * Sends the dashboard's requests through DashboardRequestWrapper and turns successful answers into
 * domain types, passing errors on unchanged. The learning filter content and the team are mapped
 * here, while learner info comes back as parsed JSON. For the team, the filter drives both the
 * request body and, through GetDashboardGatewayFactory, how the answer is read.
 */
package com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway

import com.google.gson.Gson
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.dashboard.DashboardRequestJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.filter.LearningFilterJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.gateway.learner.LearnerInfoJson
import com.torleno.islearn.feature_supervisor_dashboard_impl.data.mapping.asLearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.ISupervisorDashboardGateway
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.learningFilters.LearningFilterContent
import com.torleno.islearn.feature_supervisor_dashboard_impl.domain.myteam.DashboardData
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.FiltersState
import com.torleno.islearn.feature_supervisor_dashboard_impl.presentation.myTeam.state.filter.LearningFilterState
import org.json.JSONObject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The supervisor dashboard endpoints of the learning server, under `supervisor_dashboard`. The
 * learner's details come back raw: `LearnerDetailsMapper` needs the leave status mapper to read them.
 */
class SupervisorDashboardGateway @Inject constructor(
    private val gson: Gson,
    private val requestWrapper: DashboardRequestWrapper,
    private val gatewayFactory: GetDashboardGatewayFactory,
) : ISupervisorDashboardGateway {

    /**
     * A GET by learner id that returns the parsed LearnerInfoJson with no mapping. It carries no
     * override, so it is not part of ISupervisorDashboardGateway.
     */
    suspend fun getLearnerInfo(learnerId: String): ApiResult<LearnerInfoJson> =
        requestWrapper { HttpRequest.get(LearnerInfoJson::class.java, user, "supervisor_dashboard/learners/$learnerId") }

    /**
     * Only a Success is mapped, through asLearningFilterContent; an Error is returned as the same
     * object.
     */
    override suspend fun getLearningFilterContent(): ApiResult<LearningFilterContent> =
        when (val result = requestWrapper { HttpRequest.get(LearningFilterJson::class.java, user, "supervisor_dashboard/learning_filter") }) {
            is ApiResult.Success -> ApiResult.Success(result.data.asLearningFilterContent())
            is ApiResult.Error -> result
        }

    /** The filters travel as the request's JSON body; the answer is read as the filter asks (see [GetDashboardGatewayFactory]). */
    override suspend fun getDashboardData(filter: FiltersState.Filter, from: ZonedDateTime, to: ZonedDateTime): ApiResult<DashboardData> {
        // Copied to a local so the when branches below can smart-cast it and read the target's id.
        val learning = filter.learning
        // Dates are written with their offset, and any zone id is dropped. Enrollment type and
        // subordination are sent as their enum names in lower case, so FUNCTIONAL goes as
        // "functional". A Course or a LearningTrack target fills course_id, a Training fills
        // training_id, and any other target, such as ALL, leaves both null.
        val body = DashboardRequestJson(
            from = from.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            to = to.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
            enrollmentType = filter.enrollmentType.name.lowercase(),
            subordination = filter.subordinationType.name.lowercase(),
            courseId = when (learning) {
                is LearningFilterState.Target.Course -> learning.id.value
                is LearningFilterState.Target.LearningTrack -> learning.id.value
                else -> null
            },
            trainingId = (learning as? LearningFilterState.Target.Training)?.id?.value,
        )
        // HttpRequest.post is handed an org.json JSONObject, so the body's Gson string is parsed
        // into one.
        val json = JSONObject(gson.toJson(body))
        // The same filter picks the mapper, so the request and the reading of its answer always
        // agree.
        return when (val result = requestWrapper { HttpRequest.post(DashboardJson::class.java, user, "supervisor_dashboard/team", json) }) {
            is ApiResult.Success -> ApiResult.Success(gatewayFactory.create(filter)(result.data))
            is ApiResult.Error -> result
        }
    }
}
