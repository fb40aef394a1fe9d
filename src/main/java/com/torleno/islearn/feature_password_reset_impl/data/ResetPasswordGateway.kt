/*
 * Sends the two password reset requests as form posts to the account's mobile API and reads a JSON
 * status back. checkLink returns the login the server reports for a token, or null when the status
 * is anything but success. resetPassword returns whether the new password, already MD5-hashed by
 * the caller, was accepted. Both block on OkHttp's execute, so they must run off the main thread.
 * A non-2xx answer, or a body that parses to null, throws HttpStatusException.
 */
package com.torleno.islearn.feature_password_reset_impl.data

import com.google.gson.Gson
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreremote.exceptions.HttpStatusException
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_password_reset_impl.domain.IResetPasswordGateway
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The reset requests go out with no one signed in, so, as the sign-in requests do, they name the
 * account's address themselves and carry no credentials; the link's token is what the server
 * trusts.
 */
class ResetPasswordGateway(private val client: OkHttpClient = OkHttpClient()) : IResetPasswordGateway {

    private val gson = Gson()

    private class ResultJson(val status: Int?, val login: String?)

    override fun checkLink(accountUrl: String, token: String): String? =
        post(accountUrl, "account/password/reset/check", "token" to token)
            .takeIf { it.status == SUCCESS }?.login

    override fun resetPassword(accountUrl: String, token: String, md5Password: String): Boolean =
        post(accountUrl, "account/password/reset", "token" to token, "password" to md5Password).status == SUCCESS

    private fun post(accountUrl: String, path: String, vararg fields: Pair<String, String>): ResultJson {
        // Each value is URL-encoded and the pairs are joined with &. For example, token abc and
        // password x give token=abc&password=x. Field names are sent as given.
        val form = fields.joinToString("&") { (name, value) -> "$name=${UrlUtils.encodeURL(value)}" }
        val request = Request.Builder()
            .url(UrlUtils.removeLastSlashes(accountUrl) + "/" + Prefix.MOBILE_API.path + path)
            .post(form.toRequestBody(FORM))
            .build()
        // use closes the response whether the block returns or throws.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw HttpStatusException(response.code, text)
            // Gson gives null for an empty body, which becomes an error here. A status missing
            // from the JSON stays null and so never counts as success.
            return gson.fromJson(text, ResultJson::class.java) ?: throw HttpStatusException(response.code, "empty answer to $path")
        }
    }

    private companion object {
        const val SUCCESS = 1
        val FORM = "application/x-www-form-urlencoded".toMediaType()
    }
}
