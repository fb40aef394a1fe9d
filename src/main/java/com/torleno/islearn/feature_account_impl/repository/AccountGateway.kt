/*
 * Sends the account's sign-in requests as form posts over its own OkHttpClient and returns the
 * server's JSON parsed by Gson. Every public call except getProfileInfo hands its fields to post.
 * post checks connectivity, joins the fields into a form, sends it under the mobile API prefix of
 * the given base URL, and parses the answer. Only getAuthMethod turns the answer into a domain
 * result; the other calls return the parsed JSON as it came.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.google.gson.Gson
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.api.Prefix
import com.torleno.islearn.coreremote.exceptions.HttpStatusException
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.domain.login.LoginStatus
import com.torleno.islearn.feature_account_impl.domain.login.init.GetAuthMethodResult
import com.torleno.islearn.feature_account_impl.domain.login.oidc.OpenIdConnectLoginData
import com.torleno.islearn.feature_account_impl.repository.login.AuthMethodJson
import com.torleno.islearn.feature_account_impl.repository.login.LoginResultJson
import com.torleno.islearn.feature_account_impl.repository.login.OidcLoginResultJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The sign-in requests. They go out before anyone is signed in, so unlike the other gateways
 * they name the server's address themselves and carry no credentials. Values come as a form;
 * the login arrives already encoded by the caller, every other value is encoded here.
 */
class AccountGateway @Inject constructor(
    private val networkStateProvider: INetworkStateProvider,
) {

    /**
     * Each gateway builds its own client, so separate instances share no connection pool. A call
     * waits up to 30 seconds to connect and 60 seconds per read before failing with an
     * IOException.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build()

    private val gson = Gson()

    fun getAuthMethod(accountUrl: String, serverUrl: String, serverName: String, apiVersion: String): GetAuthMethodResult {
        val result = post(
            serverUrl, "account/auth_method", AuthMethodJson::class.java,
            "server" to encoded(serverName), "mapi_version" to encoded(apiVersion),
        )
        return if (result.status in LoginStatus.SUCCESSFUL_LOGIN) {
            // A missing serverDomain falls back to the accountUrl the caller passed, and a missing
            // authMethod becomes an empty string, so Success never carries null for either.
            GetAuthMethodResult.Success(result.serverDomain ?: accountUrl, result.authMethod.orEmpty())
        } else {
            // Every status outside LoginStatus.SUCCESSFUL_LOGIN goes through
            // LoginStatus.asException, and only that exception's error is kept.
            GetAuthMethodResult.Error(LoginStatus.asException(result.status).error)
        }
    }

    /**
     * A null captchaToken drops captcha_token from the form rather than sending it empty. The
     * confirm and request-code calls below behave the same way.
     */
    fun login(
        baseUrl: String,
        serverName: String,
        email: String,
        md5Password: String,
        apiVersions: String,
        captchaToken: String?,
    ): LoginResultJson = post(
        baseUrl, "account/login", LoginResultJson::class.java,
        "server" to encoded(serverName),
        "login" to email,
        "password" to encoded(md5Password),
        "mapi_version" to encoded(apiVersions),
        "captcha_token" to captchaToken?.let(::encoded),
    )

    fun confirmCode(
        baseUrl: String,
        serverName: String,
        email: String,
        md5Password: String,
        apiVersions: String,
        verificationCode: String,
        captchaToken: String?,
    ): LoginResultJson = post(
        baseUrl, "account/login/confirm_code", LoginResultJson::class.java,
        "server" to encoded(serverName),
        "login" to email,
        "password" to encoded(md5Password),
        "mapi_version" to encoded(apiVersions),
        "code" to encoded(verificationCode),
        "captcha_token" to captchaToken?.let(::encoded),
    )

    /**
     * Overload for the phone flow. It sends an encoded phone instead of login and password, and it
     * is told apart from the email confirmCode by its parameter list.
     */
    fun confirmCode(
        baseUrl: String,
        serverName: String,
        phone: String,
        apiVersions: String,
        verificationCode: String,
        captchaToken: String?,
    ): LoginResultJson = post(
        baseUrl, "account/login/phone/confirm_code", LoginResultJson::class.java,
        "server" to encoded(serverName),
        "phone" to encoded(phone),
        "mapi_version" to encoded(apiVersions),
        "code" to encoded(verificationCode),
        "captcha_token" to captchaToken?.let(::encoded),
    )

    fun requestCode(
        baseUrl: String,
        serverName: String,
        phone: String,
        apiVersions: String,
        captchaToken: String?,
    ): LoginResultJson = post(
        baseUrl, "account/login/phone/request_code", LoginResultJson::class.java,
        "server" to encoded(serverName),
        "phone" to encoded(phone),
        "mapi_version" to encoded(apiVersions),
        "captcha_token" to captchaToken?.let(::encoded),
    )

    /**
     * The only call that parses into OidcLoginResultJson. Both the authorization code and the
     * redirect URI come from loginData and are encoded.
     */
    fun loginByOidc(
        baseUrl: String,
        serverName: String,
        loginData: OpenIdConnectLoginData,
        apiVersions: String,
    ): OidcLoginResultJson = post(
        baseUrl, "account/login/oidc", OidcLoginResultJson::class.java,
        "server" to encoded(serverName),
        "code" to encoded(loginData.authorizationCode),
        "redirect_uri" to encoded(loginData.redirectUri),
        "mapi_version" to encoded(apiVersions),
    )

    fun loginByYandex(
        baseUrl: String,
        serverName: String,
        resultCode: String,
        apiVersions: String,
    ): LoginResultJson = post(
        baseUrl, "account/login/yandex_id", LoginResultJson::class.java,
        "server" to encoded(serverName),
        "code" to encoded(resultCode),
        "mapi_version" to encoded(apiVersions),
    )

    /** The signed-in user's profile, asked for with the user's own credentials. */
    fun getProfileInfo(user: LearnUser): LoginResultJson {
        // This call does not go through post, so it checks connectivity itself. The request then
        // goes out through BasicApi with the user's credentials, not through this gateway's client
        // or timeouts.
        if (networkStateProvider.isOffline()) throw IOException("offline")
        return BasicApi.get(LoginResultJson::class.java, user, "account/profile")
    }

    /**
     * captchaToken?.let(::encoded) keeps a null token null, so post can leave that field out.
     */
    private fun encoded(value: String) = UrlUtils.encodeURL(value)

    /** Fields whose value is null are left out of the form. */
    private fun <T> post(baseUrl: String, path: String, resultClass: Class<T>, vararg fields: Pair<String, String?>): T {
        // Fails before any request is built, so an offline device gets an IOException at once.
        if (networkStateProvider.isOffline()) throw IOException("offline")
        // Values are joined as they come, with no encoding here. For example, server to a, login
        // to b and captcha_token to null give server=a&login=b. If every field is null, the body
        // is empty.
        val form = fields.filter { it.second != null }.joinToString("&") { (name, value) -> "$name=$value" }
        // Trailing slashes are stripped from baseUrl so that exactly one slash follows it. The
        // prefix path and the request path are then appended with nothing between them.
        val request = Request.Builder()
            .url(UrlUtils.removeLastSlashes(baseUrl) + "/" + Prefix.MOBILE_API.path + path)
            .post(form.toRequestBody(FORM))
            .build()
        // execute blocks the calling thread until the answer arrives, so callers must run off the
        // main thread. use closes the response on every path, including the throws below.
        client.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            // Any non-2xx status throws with the code and the body text. The body is read before
            // this check so the text can go into the exception, and an absent body reads as an
            // empty string.
            if (!response.isSuccessful) throw HttpStatusException(response.code, text)
            // Gson returns null for an empty body, so a successful status with nothing to parse
            // still throws, carrying the 2xx code and the path. Malformed JSON throws Gson's own
            // exception instead.
            return gson.fromJson(text, resultClass) ?: throw HttpStatusException(response.code, "empty answer to $path")
        }
    }

    private companion object {
        /**
         * Media type of every form body that post sends.
         */
        val FORM = "application/x-www-form-urlencoded".toMediaType()
    }
}
