/*
 * Each call runs one HTTP request inside the injected RequestWrapper and returns its ApiResult.
 * GET responses are parsed into the json class passed as the first argument.
 */
package com.torleno.islearn.feature_new_employees_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_new_employees_impl.data.json.EmployeeListResponseJson
import com.torleno.islearn.feature_new_employees_impl.data.json.ProfileFormResponseJson
import org.json.JSONObject
import javax.inject.Inject

/** The new employees endpoints of the learning server, under `new_employees`. */
class NewEmployeesGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) {
    /**
     * Reads the whole list in one request, with no paging parameters.
     */
    suspend fun getEmployees(): ApiResult<EmployeeListResponseJson> =
        requestWrapper { HttpRequest.get(EmployeeListResponseJson::class.java, user, "new_employees") }

    suspend fun getProfileForm(): ApiResult<ProfileFormResponseJson> =
        requestWrapper { HttpRequest.get(ProfileFormResponseJson::class.java, user, "new_employees/profile_form") }

    /**
     * The body is the JSON object the repository's mapper builds from the draft, and a success
     * carries no data.
     */
    suspend fun sendProfileForm(form: JSONObject): ApiResult<Unit> =
        requestWrapper { HttpRequest.post(url = "new_employees/profile_form", data = form) }
}
