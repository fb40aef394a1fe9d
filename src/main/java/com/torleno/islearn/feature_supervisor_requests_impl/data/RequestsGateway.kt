package com.torleno.islearn.feature_supervisor_requests_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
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
    private val requestWrapper = RequestWrapper(networkStateProvider, analyticsLogger, userProvider)

    suspend fun checkCourseRequests(body: CourseRequestsJson): ApiResult<Boolean> =
        check("supervisor_requests/courses/check", body)

    suspend fun sendCourseRequests(body: CourseRequestsJson): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "supervisor_requests/courses", data = json(body)) }

    suspend fun checkTrainingRequests(body: TrainingRequestsJson): ApiResult<Boolean> =
        check("supervisor_requests/trainings/check", body)

    suspend fun sendTrainingRequests(body: TrainingRequestsJson): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "supervisor_requests/trainings", data = json(body)) }

    private suspend fun check(url: String, body: Any): ApiResult<Boolean> =
        when (val result = requestWrapper { HttpRequest.post(RequestsCheckJson::class.java, user, url, json(body)) }) {
            is ApiResult.Success -> ApiResult.Success(mapper.mapCheck(result.data))
            is ApiResult.Error -> result
        }

    private fun json(body: Any) = JSONObject(gson.toJson(body))
}
