/*
 * Persists the signed-in account's identity fields and exactly one kind of credential, mapping a
 * stored type tag plus separate credential fields to and from the LearnAccountAuthorization
 * variants. The authorization setter always wipes every credential field before writing the chosen
 * variant's fields, so data from an earlier kind of sign-in never carries over into the next.
 * Clear resets the identity fields and then routes None through that setter, which leaves
 * everything at its fallback values.
 */
package com.torleno.islearn.feature_account_impl.storage

import android.content.Context
import com.torleno.islearn.coreutils.preferences.DelegatesExt
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * Who is signed in, where, and with what credentials, kept in the app's preferences so the user
 * stays signed in across restarts; cleared values mean nobody is signed in.
 */
@FeatureScope
class AuthorizationPreferences @Inject constructor(context: Context) {

    var accountUrl: String by DelegatesExt.preference(context, "auth_accountUrl", "")

    var login: String by DelegatesExt.preference(context, "auth_login", "")

    var uid: String by DelegatesExt.preference(context, "auth_uid", "")

    var accountUid: String by DelegatesExt.preference(context, "auth_accountUid", "")

    var isSupervisor: Boolean by DelegatesExt.preference(context, "auth_isSupervisor", false)

    /**
     * This tag selects which fields the getter reads; any value that is not one of the three
     * companion constants, including the fallback, yields None.
     */
    private var authType: String by DelegatesExt.preference(context, "auth_type", "")
    private var email: String by DelegatesExt.preference(context, "auth_email", "")
    private var md5Password: String by DelegatesExt.preference(context, "auth_md5Password", "")
    /**
     * OpenIdConnect and TokenAuth share this field, which is why the setter must clear everything
     * before writing.
     */
    private var accessToken: String by DelegatesExt.preference(context, "auth_accessToken", "")
    private var refreshToken: String by DelegatesExt.preference(context, "auth_refreshToken", "")
    private var accessTokenExpirationDate: Long by DelegatesExt.preference(context, "auth_accessTokenExpirationDate", 0L)
    private var hasSavedPassword: Boolean by DelegatesExt.preference(context, "auth_hasSavedPassword", false)

    /**
     * For example, setting OpenIdConnect(t) stores the oidc tag and t, leaves the refresh token,
     * the expiry and the saved-password flag cleared, and reading the property back gives
     * OpenIdConnect(t).
     */
    var authorization: LearnAccountAuthorization
        get() = when (authType) {
            CLASSIC -> LearnAccountAuthorization.Classic(email, md5Password)
            OPEN_ID_CONNECT -> LearnAccountAuthorization.OpenIdConnect(accessToken)
            TOKENS -> LearnAccountAuthorization.TokenAuth(accessToken, refreshToken, accessTokenExpirationDate, hasSavedPassword)
            else -> LearnAccountAuthorization.None
        }
        set(value) {
            clearCredentials()
            when (value) {
                is LearnAccountAuthorization.Classic -> {
                    authType = CLASSIC
                    email = value.email
                    md5Password = value.md5Password
                }
                is LearnAccountAuthorization.OpenIdConnect -> {
                    authType = OPEN_ID_CONNECT
                    accessToken = value.accessToken
                }
                is LearnAccountAuthorization.TokenAuth -> {
                    authType = TOKENS
                    accessToken = value.accessToken
                    refreshToken = value.refreshToken
                    accessTokenExpirationDate = value.accessTokenExpirationDate
                    hasSavedPassword = value.hasSavedPassword
                }
                // Nothing is written after the clear, so authType keeps its cleared value and the
                // getter returns None.
                LearnAccountAuthorization.None -> Unit
            }
        }

    fun clear() {
        accountUrl = ""
        login = ""
        uid = ""
        accountUid = ""
        isSupervisor = false
        authorization = LearnAccountAuthorization.None
    }

    private fun clearCredentials() {
        authType = ""
        email = ""
        md5Password = ""
        accessToken = ""
        refreshToken = ""
        accessTokenExpirationDate = 0L
        hasSavedPassword = false
    }

    /**
     * These strings are the values actually stored, so changing one makes existing saved tags
     * match nothing, and those accounts then read as None.
     */
    private companion object {
        const val CLASSIC = "classic"
        const val OPEN_ID_CONNECT = "oidc"
        const val TOKENS = "tokens"
    }
}
