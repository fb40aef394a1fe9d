/*
 * Talks to the server's supervisor request endpoints. Every call goes through one RequestWrapper
 * and comes back as an ApiResult. GET answers are parsed by Gson into the Json classes and then
 * mapped by JsonDataMapper. Check calls POST a body and turn the answer's existing list into a
 * Boolean. Sends and cancel return Unit. The repositories call these methods on their IO context
 * and convert ApiResult into the domain Result.
 */
package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.CourseCategory
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.SubordinateDepartment
import com.torleno.islearn.feature_supervisor_requests_impl.domain.models.Training
import com.torleno.islearn.feature_supervisor_requests_impl.domain.requests.SentRequest
import org.json.JSONObject
import javax.inject.Inject

/** The supervisor request endpoints of the learning server, under `supervisor_requests`. */
class RequestsGateway @Inject constructor(
    userProvider: IUserProvider,
    networkStateProvider: INetworkStateProvider,
    analyticsLogger: IAnalyticsLogger,
    private val gson: Gson,
    private val mapper: JsonDataMapper,
) {
    /**
     * Built once for the gateway's lifetime. The user, network state and analytics constructor
     * parameters are passed only to it and are not kept as fields.
     */
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    /**
     * Posts the same body that sendCourseRequests would send, so the answer covers exactly those
     * course and learner pairs.
     */
    suspend fun checkCourseRequests(body: CourseRequestsJson): ApiResult<Boolean> =
        check("supervisor_requests/courses/check", body)

    suspend fun sendCourseRequests(body: CourseRequestsJson): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "supervisor_requests/courses", data = json(body)) }

    suspend fun checkTrainingRequests(body: TrainingRequestsJson): ApiResult<Boolean> =
        check("supervisor_requests/trainings/check", body)

    suspend fun sendTrainingRequests(body: TrainingRequestsJson): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "supervisor_requests/trainings", data = json(body)) }

    suspend fun getSubordinates(): ApiResult<List<SubordinateDepartment>> =
        get(SubordinatesJson::class.java, "supervisor_requests/subordinates", mapper::mapSubordinates)

    suspend fun getCourseCategories(): ApiResult<List<CourseCategory>> =
        get(CourseCategoriesJson::class.java, "supervisor_requests/course_categories", mapper::mapCourseCategories)

    suspend fun getTrainings(): ApiResult<List<Training>> =
        get(TrainingsJson::class.java, "supervisor_requests/trainings", mapper::mapTrainings)

    suspend fun getSentRequests(): ApiResult<List<SentRequest>> =
        get(SentRequestsJson::class.java, "supervisor_requests/sent", mapper::mapSentRequests)

    /**
     * Expects a SentRequest id as given by getSentRequests. The request is addressed by its path
     * alone, with no body.
     */
    suspend fun cancelRequest(id: String): ApiResult<Unit> =
        requestWrapper { HttpRequest.delete("supervisor_requests/sent/$id") }

    /**
     * The parsed body reaches map only on success. An error passes through unchanged, so callers
     * see the wrapper's own error type.
     */
    private suspend fun <J, T> get(type: Class<J>, url: String, map: (J) -> T): ApiResult<T> =
        when (val result = requestWrapper { HttpRequest.get(type, user, url) }) {
            is ApiResult.Success -> ApiResult.Success(map(result.data))
            is ApiResult.Error -> result
        }

    /**
     * An answer with existing = ["a"] maps to false, and an empty list maps to true. true means
     * sending may go ahead without a warning.
     */
    private suspend fun check(url: String, body: Any): ApiResult<Boolean> =
        when (val result = requestWrapper { HttpRequest.post(RequestsCheckJson::class.java, user, url, json(body)) }) {
            is ApiResult.Success -> ApiResult.Success(mapper.mapCheck(result.data))
            is ApiResult.Error -> result
        }

    private fun json(body: Any) = JSONObject(gson.toJson(body))
}
