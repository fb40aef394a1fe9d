/*
 * Sends the two birthday requests through the shared request wrapper, so callers receive ApiResult
 * values.
 */
package com.torleno.islearn.feature_birthdays_impl.data

import com.torleno.islearn.coreremote.api.HttpRequest
import com.torleno.islearn.coreremote.networkState.RequestWrapper
import com.torleno.islearn.coreremote.result.ApiResult
import com.torleno.islearn.feature_birthdays_impl.data.json.BirthdaysJson
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

/** The birthday endpoints of the learning server, under `birthdays`. */
class BirthdaysGateway @Inject constructor(
    private val requestWrapper: RequestWrapper,
) {
    suspend fun getBirthdays(): ApiResult<BirthdaysJson> =
        requestWrapper { HttpRequest.get(BirthdaysJson::class.java, user, "birthdays") }

    suspend fun sendViewed(userUids: Collection<String>): ApiResult<Unit> =
        requestWrapper {
            // The body is an object holding one array of uid strings, such as
            // {"user_uids":["a","b"]}; an empty collection sends an empty array.
            HttpRequest.post(url = "birthdays/viewed", data = JSONObject().put("user_uids", JSONArray(userUids)))
        }
}
