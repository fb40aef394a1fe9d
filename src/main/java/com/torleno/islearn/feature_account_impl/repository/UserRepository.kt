/*
 * Holds the current LearnUser in a MutableStateFlow seeded from UserStorage, and serves it as a
 * value, a user flow and a features flow. Sign-in calls are forwarded to AccountRemoteStorage with
 * the API versions kept in storage, and they return results without touching the held user.
 * saveUser and logout write storage first and then republish what storage returns, so memory and
 * disk agree. requestProfileInfo refreshes the user in the background and drops the result if the
 * sign-in changed meanwhile.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.torleno.islearn.coreremote.exceptions.RemoteExceptionHandler
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.coroutines.CoroutineContextProvider
import com.torleno.islearn.feature_account_api.domain.account.Features
import com.torleno.islearn.feature_account_api.domain.account.IUserProvider
import com.torleno.islearn.feature_account_api.domain.account.IUserRepository
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.init.GetAuthMethodResult
import com.torleno.islearn.feature_account_impl.domain.login.oidc.OpenIdConnectLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.ResendCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.yandexId.LoginByYandexIdData
import com.torleno.islearn.feature_account_impl.storage.UserStorage
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import ispring.islearn.core_dagger2.FeatureScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The signed-in user for the whole app: read from the storage once, then kept in memory, so every
 * feature sees the same user and is told when it changes (signed in, profile reloaded, signed
 * out).
 */
@FeatureScope
class UserRepository @Inject constructor(
    private val gateway: AccountGateway,
    private val userStorage: UserStorage,
    private val accountRemoteStorage: AccountRemoteStorage,
    private val networkStateProvider: INetworkStateProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val analyticsLogger: IAnalyticsLogger,
    private val learnUserMapper: LearnUserMapper,
    private val featuresMapper: FeaturesMapper,
) : IUserProvider, IUserRepository {

    /**
     * Created on first use by requestProfileInfo; SupervisorJob keeps one failed reload from
     * cancelling the scope for later ones.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + coroutineContextProvider.io) }

    /**
     * Lazy, so storage is read when the user is first asked for, not when the repository is
     * constructed.
     */
    private val currentUser by lazy { MutableStateFlow(userStorage.get()) }

    override val user: LearnUser
        get() = currentUser.value

    override val features: Features
        get() = user.features

    /**
     * StateFlow skips values equal to the current one, so collectors get the current user at once
     * and then only real changes.
     */
    override val userFlow: Flow<LearnUser>
        get() = currentUser

    /**
     * A reload often leaves features unchanged; distinctUntilChanged keeps those reloads from
     * emitting here.
     */
    override val featureFlow: Flow<Features>
        get() = currentUser.map { it.features }.distinctUntilChanged()

    /**
     * Signed in means any authorization other than None, whatever storage returned.
     */
    override fun isAuthenticated(): Boolean = user.authorization != LearnAccountAuthorization.None

    /** Signs in with the API versions the account reported when its address was entered. */
    fun login(loginData: PasswordLoginData, captchaToken: String?): LoginByPasswordRepoResult =
        accountRemoteStorage.login(loginData, userStorage.supportedApiVersions, captchaToken)

    /** How the account at [accountUrl] lets its users sign in. */
    fun getAuthMethod(accountUrl: String, apiVersions: String): GetAuthMethodResult =
        accountRemoteStorage.getAuthMethod(accountUrl, apiVersions)

    fun login(loginData: OpenIdConnectLoginData): LearnUser =
        accountRemoteStorage.login(loginData, userStorage.supportedApiVersions)

    fun login(loginData: LoginByYandexIdData): LearnUser =
        accountRemoteStorage.login(loginData, userStorage.supportedApiVersions)

    /**
     * Phone codes have no separate resend here, so asking again is this same call.
     */
    fun requestCode(loginData: PhoneLoginData, captchaToken: String?): RequestCodeRepoResult =
        accountRemoteStorage.requestConfirmationCode(loginData, userStorage.supportedApiVersions, captchaToken)

    /** A password sign-in the account asked to confirm, with the code it sent. */
    fun confirmCode(loginData: PasswordLoginData, code: String): LoginBy2FARepoResult =
        accountRemoteStorage.confirmCode(loginData, userStorage.supportedApiVersions, code, null)

    /** A phone sign-in, with the code sent to the phone. */
    fun confirmCode(loginData: PhoneLoginData, code: String): LoginByPhoneRepoResult =
        accountRemoteStorage.confirmCode(loginData, userStorage.supportedApiVersions, code, null)

    /** Another code for a password sign-in: the sign-in is sent again. */
    fun resendCode(loginData: PasswordLoginData): ResendCodeRepoResult =
        accountRemoteStorage.requestConfirmationCode(loginData, userStorage.supportedApiVersions, null)

    /** Makes [user] the signed-in user, now and after a restart. */
    fun saveUser(user: LearnUser) {
        // Storage is written first so the in-memory copy below is rebuilt from what was actually
        // saved.
        userStorage.save(user)
        // Republishing storage's read-back rather than the argument keeps userFlow equal to what a
        // restart would load.
        currentUser.value = userStorage.get()
    }

    /** Signing out forgets the user and the account's features. */
    fun logout() {
        userStorage.clear()
        // After clear the flow takes whatever storage now returns, and isAuthenticated follows
        // that user's authorization.
        currentUser.value = userStorage.get()
    }

    override fun requestProfileInfo() {
        // Captured before launch so the reload maps with this user's URL and authorization even if
        // the user changes meanwhile.
        val requestedFor = user
        if (requestedFor.authorization == LearnAccountAuthorization.None) return
        scope.launch {
            try {
                // The offline flag is read when the reload runs and handed to
                // RemoteExceptionHandler together with the profile call.
                val profile = RemoteExceptionHandler(networkStateProvider.isOffline()) {
                    gateway.getProfileInfo(requestedFor)
                }
                // The profile answer has the sign-in shape, so the same mapper builds the
                // refreshed user; for example, a missing isSupervisor reloads as false.
                val reloaded = learnUserMapper.map(
                    profile, requestedFor.accountUrl, userStorage.supportedApiVersions, requestedFor.authorization,
                )
                // The user may have signed out while the profile was on its way.
                if (user.authorization != requestedFor.authorization) return@launch
                // Leave status is stored before saveUser publishes, so collectors woken by the new
                // user find it already saved.
                userStorage.saveLeaveStatus(profile.leaveStatus)
                saveUser(reloaded)
            } catch (e: Exception) {
                // Any failure, whether network or mapping, is only logged, and the current user
                // stays as it was.
                analyticsLogger.log(e)
            }
        }
    }
}
