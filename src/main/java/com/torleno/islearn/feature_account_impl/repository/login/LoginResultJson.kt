/*
 * Describes the JSON answers of the sign-in and account lookup calls, which Gson reads through the
 * SerializedName keys. LoginResultJson is the common shape: LearnUserMapper reads its user fields,
 * UserRepository reads leaveStatus after a profile reload, and asAuthSettings turns a verification
 * block into code-entry settings. OidcLoginResultJson nests a LoginResultJson under userData, and
 * AuthMethodJson carries its own status and serverDomain. Gson fills fields without calling the
 * constructor, so a missing status reads as 0.
 */
package com.torleno.islearn.feature_account_impl.repository.login

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.feature_account_api.domain.users.UserLeaveStatusJson
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.AuthSettings
import com.torleno.islearn.feature_account_impl.repository.json.FeaturesJson

/**
 * The server's answer to every sign-in request. Only [status] is always there; the user's data
 * comes with a successful status, [verification] when a security code was sent, and
 * [recaptchaSiteKey] when a captcha must be solved first.
 */
class LoginResultJson internal constructor(
    @SerializedName("status")
    val status: Int,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("login")
    val login: String?,
    @SerializedName("isSupervisor")
    val isSupervisor: Boolean?,
    @SerializedName("canCreateGroupChatFromMessenger")
    val canCreateGroupChatFromMessenger: Boolean?,
    @SerializedName("canCreateGroupChatFromSupervisorDashboard")
    val canCreateGroupChatFromSupervisorDashboard: Boolean?,
    @SerializedName("fields")
    val fields: List<UserFieldJson>?,
    @SerializedName("features")
    internal val features: FeaturesJson?,
    @SerializedName("tokens")
    val tokens: TokensJson?,
    @SerializedName("verification")
    val verification: VerificationJson?,
    @SerializedName("recaptchaSiteKey")
    val recaptchaSiteKey: String?,
    /** Where the account really lives, when it is not the address the user typed (status 2). */
    @SerializedName("serverDomain")
    val serverDomain: String?,
    /** Sent with the profile: the user's leave, if any. */
    @SerializedName("leaveStatus")
    val leaveStatus: UserLeaveStatusJson?,
) {

    /**
     * Every key may be missing. LearnUserMapper turns an absent name or value into an empty string
     * and passes an absent id to UserFieldType.find as an empty string.
     */
    data class UserFieldJson(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("value")
        val value: String?,
    )

    /**
     * All three values are nullable, so code that reads tokens must decide what a missing access
     * or refresh token means.
     */
    data class TokensJson(
        @SerializedName("accessToken")
        val accessToken: String?,
        @SerializedName("refreshToken")
        val refreshToken: String?,
        @SerializedName("durationInSec")
        val durationInSec: Long?,
    )

    data class VerificationJson(
        @SerializedName("destination")
        val destination: String?,
        @SerializedName("codeLength")
        val codeLength: Int?,
        @SerializedName("resendDelayInSec")
        val resendDelayInSec: Long?,
    ) {
        /**
         * Missing values become an empty destination, a code length of 0 and no resend delay; for
         * example, {codeLength: 6, resendDelayInSec: null} gives AuthSettings("", 6, 0L).
         */
        fun asAuthSettings() = AuthSettings(
            destination = destination.orEmpty(),
            codeLength = codeLength ?: 0,
            resendDelaySeconds = resendDelayInSec ?: 0L,
        )
    }
}

/** A sign-in through OpenID Connect: the user's data and the token the server issued for it. */
data class OidcLoginResultJson(
    @SerializedName("userData")
    val userData: LoginResultJson,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("error")
    val error: String,
)

/** How the account lets its users sign in. */
data class AuthMethodJson(
    @SerializedName("status")
    val status: Int,
    @SerializedName("authMethod")
    val authMethod: String?,
    @SerializedName("serverDomain")
    val serverDomain: String?,
)
