/*
 * Runs every login flow against the account server: finding the auth method, password login (plain
 * or pre-hashed), two-factor and phone code confirmation, code requests, OpenID Connect login and
 * login by result code. Each public method cleans the account URL with toAccountDomainUrl and
 * derives the base URL, encoded server name and preferred API version string from it. It then runs
 * one AccountGateway call inside RemoteExceptionHandler, passing the current offline flag. The
 * numeric status in the reply is mapped onto a sealed result type, and statuses without a branch
 * go through LoginStatus.asException. Successful replies become a LearnUser through the
 * asXxxAuthUser helpers, which choose the LearnAccountAuthorization variant and pass it to
 * LearnUserMapper.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.torleno.islearn.coredomain.mapi.MAPIVersion
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coredomain.model.exceptions.LearnAuthException
import com.torleno.islearn.coreremote.exceptions.RemoteExceptionHandler
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.coreutils.url.UrlUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.domain.login.LoginStatus
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.Md5PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.init.GetAuthMethodResult
import com.torleno.islearn.feature_account_impl.domain.login.oidc.OpenIdConnectLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.ResendCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdData
import com.torleno.islearn.feature_account_impl.repository.login.LoginResultJson
import com.torleno.islearn.feature_account_impl.utils.server.ServerUtils
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import javax.inject.Inject

/**
 * Holds no mutable state, so every call stands alone. The only thing shared between calls is the
 * live answer of networkStateProvider.
 */
class AccountRemoteStorage @Inject constructor(
    private val gateway: AccountGateway,
    private val networkStateProvider: INetworkStateProvider,
    private val analyticsLogger: IAnalyticsLogger,
    private val userMapper: LearnUserMapper,
) : IAccountRemoteStorage {

    /**
     * Unlike the login methods, this one never throws. Failures come back as
     * GetAuthMethodResult.Error, and every exception is logged to analytics first.
     */
    override fun getAuthMethod(accountUrl: String, apiVersions: String): GetAuthMethodResult {
        return try {
            val accountDomainUrl = toAccountDomainUrl(accountUrl)
            // Here the base URL is built first and trailing slashes are stripped afterwards. The
            // login methods strip slashes before calling initBaseUrl.
            val serverUrl = UrlUtils.removeLastSlashes(ServerUtils.initBaseUrl(accountDomainUrl))
            val encodedDomainName = UrlUtils.getEncodedDomainName(accountDomainUrl)
            RemoteExceptionHandler(networkStateProvider.isOffline()) {
                // The raw accountUrl goes to the gateway as given, next to the cleaned serverUrl
                // and domain name.
                gateway.getAuthMethod(accountUrl, serverUrl, encodedDomainName, MAPIVersion.preferredFrom(apiVersions).string)
            }
        } catch (ex: DomainException) {
            // A DomainException keeps its own DomainError, so the caller sees the specific cause.
            analyticsLogger.log(ex)
            return GetAuthMethodResult.Error(ex.error)
        } catch (ex: Exception) {
            analyticsLogger.log(ex)
            // Any other exception, including one thrown while the URL is being prepared, collapses
            // into UNKNOWN_ERROR.
            return GetAuthMethodResult.Error(DomainError.UNKNOWN_ERROR)
        }
    }

    /**
     * The password is already an MD5 hash, so it is passed through unchanged. No PasswordLoginData
     * goes along, which means a security-code reply cannot be continued from this path.
     */
    override fun login(loginData: Md5PasswordLoginData, supportedApiVersions: String): LoginByPasswordRepoResult {
        return login(loginData.accountUrl, loginData.login, loginData.md5Password, supportedApiVersions)
    }

    /**
     * The plain password is hashed here. The original loginData is kept so that a security-code
     * reply can carry it forward to the confirmation step.
     */
    override fun login(loginData: PasswordLoginData, supportedApiVersions: String, captchaToken: String?): LoginByPasswordRepoResult {
        return login(
            loginData.accountUrl,
            loginData.login,
            CryptoUtils.md5(loginData.password),
            supportedApiVersions,
            loginData,
            captchaToken
        )
    }

    /**
     * Shared by both password overloads. loginData and captchaToken are non-null only when the
     * call comes from the PasswordLoginData overload.
     */
    private fun login(
        accountUrl: String,
        login: String,
        md5Password: String,
        supportedApiVersions: String,
        loginData: PasswordLoginData? = null,
        captchaToken: String? = null,
    ): LoginByPasswordRepoResult {
        // Checks run before any URL work, so an offline device reports NO_INTERNET even when the
        // URL is also empty. For the MD5 overload the emptiness check is made on the hash string.
        checkLoginRequirements(accountUrl, login, md5Password)

        val preparedAccountUrl = toAccountDomainUrl(accountUrl)

        // The block's value becomes loginResult, so the when below reads the gateway reply
        // directly.
        val loginResult = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.login(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = UrlUtils.getEncodedDomainName(preparedAccountUrl),
                email = UrlUtils.encodeURL(login),
                md5Password = md5Password,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
                captchaToken = captchaToken,
            )
        }

        // Every status without its own branch, and not in SUCCESSFUL_LOGIN, is thrown as an
        // exception instead of being returned.
        return when (loginResult.status) {
            // security code required
            -9 -> {
                // RequireSecurityCode needs the PasswordLoginData to resend or confirm later.
                // Reaching this branch from the MD5 overload therefore ends in UNKNOWN_ERROR.
                if (loginData == null) throw DomainException(DomainError.UNKNOWN_ERROR)
                // A security-code status without verification settings cannot be shown to the
                // user, so it is treated as an unknown error.
                val security = loginResult.verification ?: throw DomainException(DomainError.UNKNOWN_ERROR)
                LoginByPasswordRepoResult.RequireSecurityCode(security.asAuthSettings(), loginData)
            }
            -14 -> LoginByPasswordRepoResult.TooManyRequests
            -12 -> LoginByPasswordRepoResult.EmailNotFound
            -13 -> LoginByPasswordRepoResult.PhoneNotFound
            // captcha required
            -16 -> LoginByPasswordRepoResult.NeedCaptchaConfirmation(loginResult.recaptchaSiteKey.orEmpty())
            in LoginStatus.SUCCESSFUL_LOGIN -> LoginByPasswordRepoResult.Completed(
                if (loginResult.features?.isAuthenticationByTokens ?: false) {
                    // Token authorization is used only when the server reports
                    // isAuthenticationByTokens as true. When features is null or false, the
                    // classic branch runs.
                    asTokenAuthUser(loginResult, preparedAccountUrl, supportedApiVersions, true)
                } else {
                    // The classic record stores the login exactly as typed, not the URL-encoded
                    // form sent to the gateway, together with the MD5 hash.
                    asClassicAuthUser(loginResult, preparedAccountUrl, supportedApiVersions, login, md5Password)
                }
            )
            else -> throw LoginStatus.asException(loginResult.status)
        }
    }

    /**
     * Second step of two-factor password login. It repeats the full credentials together with the
     * code the user entered.
     */
    override fun confirmCode(
        loginData: PasswordLoginData,
        supportedApiVersions: String,
        verificationCode: String,
        captchaToken: String?
    ): LoginBy2FARepoResult {
        val url = loginData.accountUrl
        val login = loginData.login
        val password = loginData.password
        // This check is made on the plain password, before it is hashed a few lines below.
        checkLoginRequirements(url, login, password)

        val preparedAccountUrl = toAccountDomainUrl(url)

        val loginResult = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.confirmCode(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = UrlUtils.getEncodedDomainName(preparedAccountUrl),
                email = UrlUtils.encodeURL(login),
                md5Password = CryptoUtils.md5(password),
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
                verificationCode = verificationCode,
                captchaToken = captchaToken
            )
        }

        // On success the result is always a token user with hasPassword true. The features flag
        // that login consults is not read here.
        return when (loginResult.status) {
            -10 -> LoginBy2FARepoResult.InvalidCode
            -12 -> LoginBy2FARepoResult.EmailNotFound
            -13 -> LoginBy2FARepoResult.PhoneNotFound
            -11 -> LoginBy2FARepoResult.NoAttemptsLeft
            -14 -> LoginBy2FARepoResult.TooManyRequests
            in LoginStatus.SUCCESSFUL_LOGIN -> LoginBy2FARepoResult.Completed(
                asTokenAuthUser(loginResult, preparedAccountUrl, supportedApiVersions, true)
            )
            // captcha required
            -16 -> LoginBy2FARepoResult.NeedCaptchaConfirmation(loginResult.recaptchaSiteKey.orEmpty())
            else -> throw LoginStatus.asException(loginResult.status)
        }
    }

    /**
     * Phone code confirmation has no checkLoginRequirements call, so an empty URL or phone reaches
     * the gateway. Being offline is only seen through RemoteExceptionHandler.
     */
    override fun confirmCode(
        loginData: PhoneLoginData,
        supportedApiVersions: String,
        verificationCode: String,
        captchaToken: String?
    ): LoginByPhoneRepoResult {
        val url = loginData.accountUrl
        val phone = loginData.phone

        val preparedAccountUrl = toAccountDomainUrl(url)

        val loginResult = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.confirmCode(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = UrlUtils.getEncodedDomainName(preparedAccountUrl),
                phone = phone,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
                verificationCode = verificationCode,
                captchaToken = captchaToken,
            )
        }

        // Success gives a token user with hasPassword false, because this flow never involves a
        // password.
        return when (loginResult.status) {
            -10 -> LoginByPhoneRepoResult.InvalidCode
            -13 -> LoginByPhoneRepoResult.PhoneNotFound
            -11 -> LoginByPhoneRepoResult.NoAttemptsLeft
            -14 -> LoginByPhoneRepoResult.TooManyRequests
            in LoginStatus.SUCCESSFUL_LOGIN -> LoginByPhoneRepoResult.Success(
                asTokenAuthUser(loginResult, preparedAccountUrl, supportedApiVersions, false)
            )
            // captcha required
            -16 -> LoginByPhoneRepoResult.NeedCaptchaConfirmation(loginResult.recaptchaSiteKey.orEmpty())
            else -> throw LoginStatus.asException(loginResult.status)
        }
    }

    /**
     * Asks for the security code again by repeating the ordinary login request. So here status -9
     * means the code was sent, not that the login failed.
     */
    override fun requestConfirmationCode(
        loginData: PasswordLoginData,
        supportedApiVersions: String,
        captchaToken: String?
    ): ResendCodeRepoResult {
        val url = loginData.accountUrl
        val login = loginData.login
        val password = loginData.password

        checkLoginRequirements(url, login, password)
        val preparedAccountUrl = toAccountDomainUrl(url)
        // The hash is computed once and reused. It goes both into the request and into the classic
        // user record when the server accepts the login at once.
        val md5Password = CryptoUtils.md5(password)

        val resendResult = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.login(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = UrlUtils.getEncodedDomainName(preparedAccountUrl),
                email = UrlUtils.encodeURL(login),
                md5Password = md5Password,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
                captchaToken = captchaToken,
            )
        }

        // Both not-found statuses are reported as UnknownError here rather than as their specific
        // results.
        return when (resendResult.status) {
            -12 -> ResendCodeRepoResult.UnknownError
            -13 -> ResendCodeRepoResult.UnknownError
            // security code sent
            -9 -> {
                // This returns UnknownError instead of throwing, unlike the matching branch in
                // login.
                val security = resendResult.verification ?: return ResendCodeRepoResult.UnknownError
                ResendCodeRepoResult.ResendCompleted(security.asAuthSettings())
            }
            // captcha required
            -16 -> ResendCodeRepoResult.NeedCaptchaConfirmation(resendResult.recaptchaSiteKey.orEmpty())
            in LoginStatus.SUCCESSFUL_LOGIN -> {
                // A direct success always produces a classic-auth user. The tokens feature flag is
                // not checked on this path.
                ResendCodeRepoResult.LoginCompleted(asClassicAuthUser(resendResult, preparedAccountUrl, supportedApiVersions, login, md5Password))
            }
            else -> throw LoginStatus.asException(resendResult.status)
        }
    }

    /**
     * Starts phone login by asking the server to send a code to the given number.
     */
    override fun requestConfirmationCode(
        loginData: PhoneLoginData,
        supportedApiVersions: String,
        captchaToken: String?
    ): RequestCodeRepoResult {
        val url = loginData.accountUrl
        val phone = loginData.phone
        val preparedAccountUrl = toAccountDomainUrl(url)

        val requestResult = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.requestCode(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = UrlUtils.getEncodedDomainName(preparedAccountUrl),
                phone = phone,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
                captchaToken = captchaToken,
            )
        }

        // Every branch returns a value. Unknown statuses are turned into an Error carrying the
        // DomainError that LoginStatus.asException would have thrown, so only the gateway call or
        // the handler can throw.
        return when (requestResult.status) {
            // security code sent
            -9 -> {
                val security = requestResult.verification
                    ?: return RequestCodeRepoResult.Error(DomainError.UNKNOWN_ERROR)
                RequestCodeRepoResult.Success(security.asAuthSettings())
            }
            -1 -> RequestCodeRepoResult.PhoneNotFound
            // captcha required
            -16 -> RequestCodeRepoResult.NeedCaptchaConfirmation(requestResult.recaptchaSiteKey.orEmpty())
            -14 -> RequestCodeRepoResult.TooManyRequests
            -13 -> RequestCodeRepoResult.UserHasNoPhone
            else -> RequestCodeRepoResult.Error(LoginStatus.asException(requestResult.status).error)
        }
    }

    /**
     * Unlike the other login replies, this one wraps the user data together with an access token
     * and an error string.
     */
    override fun login(loginData: OpenIdConnectLoginData, supportedApiVersions: String): LearnUser {
        checkLoginRequirements(loginData)

        val preparedAccountUrl = toAccountDomainUrl(loginData.accountUrl)

        val serverDomain = UrlUtils.getEncodedDomainName(preparedAccountUrl)
        val response = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.loginByOidc(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = serverDomain,
                loginData = loginData,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
            )
        }

        // The status check reads the nested userData, while the token and error come from the
        // outer response.
        val loginResult = response.userData
        return if (loginResult.status in LoginStatus.SUCCESSFUL_LOGIN) {
            asOidcAuthUser(
                loginResult = loginResult,
                requestUrl = preparedAccountUrl,
                accountMobileApiVersions = supportedApiVersions,
                accessToken = response.accessToken,
            )
        } else if (loginResult.status == 0 && response.error.isNotEmpty()) {
            throw LearnAuthException(DomainError.CANT_LOGIN)
        } else throw LoginStatus.asException(loginResult.status)
    }

    /**
     * Takes the resultCode from LoginByYandexIdData and exchanges it for a token-based user.
     */
    override fun login(data: LoginByYandexIdData, supportedApiVersions: String): LearnUser {
        // There is no checkLoginRequirements overload for this data, so only connectivity is
        // checked. An empty accountUrl is not rejected here.
        if (networkStateProvider.isOffline()) {
            throw LearnAuthException(DomainError.NO_INTERNET)
        }
        val preparedAccountUrl = toAccountDomainUrl(data.accountUrl)
        val serverDomain = UrlUtils.getEncodedDomainName(preparedAccountUrl)
        val response = RemoteExceptionHandler(networkStateProvider.isOffline()) {
            gateway.loginByYandex(
                baseUrl = ServerUtils.initBaseUrl(UrlUtils.removeLastSlashes(preparedAccountUrl)),
                serverName = serverDomain,
                resultCode = data.resultCode,
                apiVersions = MAPIVersion.preferredFrom(supportedApiVersions).string,
            )
        }

        // Any success status gives a token user with hasPassword false. Every other status is
        // thrown.
        return if (response.status in LoginStatus.SUCCESSFUL_LOGIN) {
            asTokenAuthUser(
                loginResult = response,
                requestUrl = preparedAccountUrl,
                accountMobileApiVersions = supportedApiVersions,
                hasPassword = false,
            )
        } else throw LoginStatus.asException(response.status)
    }

    /**
     * The checks run in a fixed order and only the first failing one is reported. For example, an
     * empty URL together with an empty email gives ACCOUNT_URL_INCORRECT.
     */
    private fun checkLoginRequirements(url: String, email: String, pass: String) {
        if (networkStateProvider.isOffline()) {
            throw LearnAuthException(DomainError.NO_INTERNET)
        } else if (url.isEmpty()) {
            throw LearnAuthException(DomainError.ACCOUNT_URL_INCORRECT)
        } else if (email.isEmpty()) {
            throw LearnAuthException(DomainError.ACCOUNT_EMAIL_INCORRECT)
        } else if (pass.isEmpty()) {
            throw LearnAuthException(DomainError.ACCOUNT_PASSWORD_EMPTY)
        } else return
    }

    /**
     * Checks only connectivity and the URL. The OIDC data carries no email or password to test.
     */
    private fun checkLoginRequirements(openIdConnectLoginData: OpenIdConnectLoginData) {
        if (networkStateProvider.isOffline()) {
            throw LearnAuthException(DomainError.NO_INTERNET)
        } else if (openIdConnectLoginData.accountUrl.isEmpty()) {
            throw LearnAuthException(DomainError.ACCOUNT_URL_INCORRECT)
        } else return
    }

    /**
     * Stores the access token from the outer OIDC response, not the tokens field of loginResult.
     */
    private fun asOidcAuthUser(
        loginResult: LoginResultJson,
        requestUrl: String,
        accountMobileApiVersions: String,
        accessToken: String,
    ): LearnUser {
        val accountInfo = LearnAccountAuthorization.OpenIdConnect(accessToken = accessToken)
        return userMapper.map(loginResult, requestUrl, accountMobileApiVersions, accountInfo)
    }

    private fun asClassicAuthUser(
        loginResult: LoginResultJson,
        requestUrl: String,
        accountMobileApiVersions: String,
        email: String,
        md5Password: String
    ): LearnUser {
        val accountInfo = LearnAccountAuthorization.Classic(
            email = email,
            md5Password = md5Password
        )
        return userMapper.map(loginResult, requestUrl, accountMobileApiVersions, accountInfo)
    }

    /**
     * Fields missing from loginResult.tokens become empty strings and an expiration of 0. For
     * example, a reply without tokens yields a TokenAuth with "" and "" and 0L, which the mapper
     * still receives.
     */
    private fun asTokenAuthUser(
        loginResult: LoginResultJson,
        requestUrl: String,
        accountMobileApiVersions: String,
        hasPassword: Boolean,
    ): LearnUser {
        val tokens = LearnAccountAuthorization.TokenAuth(
            accessToken = loginResult.tokens?.accessToken.orEmpty(),
            refreshToken = loginResult.tokens?.refreshToken.orEmpty(),
            accessTokenExpirationDate = loginResult.tokens?.durationInSec ?: 0L,
            hasSavedPassword = hasPassword,
        )
        return userMapper.map(loginResult, requestUrl, accountMobileApiVersions, tokens)
    }

    companion object {
        /**
         * The server-supplied domain replaces requestUrl only when status is exactly 2 and
         * serverDomain is non-null. In every other case requestUrl is used. Either choice is then
         * passed through initBaseUrl.
         */
        fun getAccountUrl(loginResultUser: LoginResultJson, requestUrl: String): String {
            val userAccountUrl = if (loginResultUser.status == 2) {
                loginResultUser.serverDomain ?: requestUrl
            } else {
                requestUrl
            }

            return ServerUtils.initBaseUrl(userAccountUrl)
        }

        fun toAccountDomainUrl(url: String): String {
            return ServerUtils.removeLastSlashes(
                url.replace(":\\\\", "://")
            )
        }
    }
}
