/*
 * Gateways build an HttpRequest with the companion's factories inside a RequestWrapper block, and
 * the wrapper then calls execute on the IO dispatcher, which hands every stored field to
 * BasicApi.execute. The private constructor means a request is only ever built through those
 * factories. The Unit factories carry no user, so those requests go out as whoever is signed in
 * when they run.
 */
package com.torleno.islearn.coreremote.api

import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import org.json.JSONObject

/**
 * One request to the learning server, described by a gateway inside RequestWrapper and sent by
 * it. A request built without a user goes out as the wrapper's current user; one built without a
 * result class yields Unit.
 */
class HttpRequest<T> private constructor(
    private val method: String,
    private val resultClass: Class<T>,
    private val user: LearnUser?,
    private val url: String,
    private val queryParams: Map<String, String>,
    private val body: JSONObject?,
    private val prefix: Prefix,
) {

    /**
     * currentUser is a function so that the wrapper's user is read only for requests built without
     * one, and only at the moment they run.
     */
    internal fun execute(currentUser: () -> LearnUser): T =
        BasicApi.execute(method, resultClass, user ?: currentUser(), url, queryParams, body, prefix)

    /**
     * The gateways name the same parameters in more than one way, so each spelling they use has
     * its own overload.
     */
    companion object {
        fun <T> get(
            clazz: Class<T>,
            user: LearnUser,
            url: String,
            queryParams: Map<String, String> = emptyMap(),
            apiPrefix: Prefix = Prefix.MOBILE_API,
        ): HttpRequest<T> = HttpRequest("GET", clazz, user, url, queryParams, null, apiPrefix)

        fun <T> get(
            resultClass: Class<T>,
            user: LearnUser,
            partUrl: String,
            prefix: Prefix = Prefix.MOBILE_API,
        ): HttpRequest<T> = HttpRequest("GET", resultClass, user, partUrl, emptyMap(), null, prefix)

        // A call with exactly these three arguments matches several overloads; Kotlin picks this
        // one because it uses no default values.
        fun <T> get(
            resultClass: Class<T>,
            user: LearnUser,
            partUrl: String,
        ): HttpRequest<T> = HttpRequest("GET", resultClass, user, partUrl, emptyMap(), null, Prefix.MOBILE_API)

        // Unit as the result class makes BasicApi skip reading the body.
        fun get(url: String, apiPrefix: Prefix = Prefix.MOBILE_API): HttpRequest<Unit> =
            HttpRequest("GET", Unit::class.java, null, url, emptyMap(), null, apiPrefix)

        fun <T> post(
            clazz: Class<T>,
            user: LearnUser,
            url: String,
            data: JSONObject? = null,
            apiPrefix: Prefix = Prefix.MOBILE_API,
        ): HttpRequest<T> = HttpRequest("POST", clazz, user, url, emptyMap(), data, apiPrefix)

        // With four positional arguments and no prefix this overload wins over the one above,
        // since it uses no defaults; a null body given there still goes out as an empty JSON
        // object.
        fun <T> post(
            resultClass: Class<T>,
            user: LearnUser,
            url: String,
            jsonObject: JSONObject,
        ): HttpRequest<T> = HttpRequest("POST", resultClass, user, url, emptyMap(), jsonObject, Prefix.MOBILE_API)

        fun post(url: String, data: JSONObject? = null, apiPrefix: Prefix = Prefix.MOBILE_API): HttpRequest<Unit> =
            HttpRequest("POST", Unit::class.java, null, url, emptyMap(), data, apiPrefix)

        fun delete(url: String, apiPrefix: Prefix = Prefix.MOBILE_API): HttpRequest<Unit> =
            HttpRequest("DELETE", Unit::class.java, null, url, emptyMap(), null, apiPrefix)
    }
}
