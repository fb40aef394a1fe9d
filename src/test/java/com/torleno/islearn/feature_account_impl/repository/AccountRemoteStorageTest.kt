/*
 * Drives the account remote storage against an in-process stub learning server: password, token,
 * two-factor and phone sign-in, the user it builds, and how refusals map to domain errors. Each
 * test starts the server and registers one account whose password the server keeps as an MD5 hash.
 * The storage is built with a network-state fake that follows the offline field. Signed-in users
 * then make a real BasicApi request, showing their authorization works. Tests change the server's
 * routes between calls to reach each branch.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.google.gson.annotations.SerializedName
import com.torleno.islearn.coredomain.model.consts.DomainError
import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.coreremote.api.BasicApi
import com.torleno.islearn.coreremote.networkState.INetworkStateProvider
import com.torleno.islearn.coreutils.crypto.CryptoUtils
import com.torleno.islearn.feature_account_api.domain.account.LearnAccountAuthorization
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_api.domain.account.MessagingSettings
import com.torleno.islearn.feature_account_api.domain.account.MessagingVersion
import com.torleno.islearn.feature_account_api.domain.account.RealtimeNotificationsVersion
import com.torleno.islearn.feature_account_api.domain.account.UserUid
import com.torleno.islearn.feature_account_impl.domain.login.classic.LoginByPasswordRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.classic.PasswordLoginData
import com.torleno.islearn.feature_account_impl.domain.login.init.GetAuthMethodResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.phone.RequestCodeRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.AuthSettings
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.ResendCodeRepoResult
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_analytics_api.firebaseAnalytics.AnalyticsEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import stubserver.learning.AccountRoutes
import stubserver.learning.LearningServer

class AccountRemoteStorageTest {

    /**
     * Only the uid the credentials endpoint returns is read, to prove the request was made as the
     * signed-in account.
     */
    private data class CredentialsJson(@SerializedName("user_uid") val userUid: String)

    private val server = LearningServer(realtimeUrl = "ws://realtime.test/connection/websocket")
    /**
     * Tests flip this so that the next call sees the device as offline.
     */
    private var offline = false
    private lateinit var storage: AccountRemoteStorage

    @Before
    fun setUp() {
        server.start()
        server.addAccount(LearningServer.Account("u-7", "ann@example.com", CryptoUtils.md5("secret"), "token-7"))
        val networkState = object : INetworkStateProvider {
            override fun isOffline() = offline
        }
        val analytics = object : IAnalyticsLogger {
            override fun log(event: AnalyticsEvent) = Unit
            override fun log(throwable: Throwable) = Unit
        }
        // Gateway and storage share the one network-state fake, so the offline field covers both
        // checks; analytics output is dropped.
        storage = AccountRemoteStorage(AccountGateway(networkState), networkState, analytics, LearnUserMapper(FeaturesMapper()))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The default URL has a trailing slash that the signed-in user's account URL no longer has;
     * the third login argument is the same in every test.
     */
    private fun login(password: String, url: String = server.baseUrl + "/", login: String = "ann@example.com") =
        storage.login(PasswordLoginData(url, login, password), "1,2,3", null)

    /**
     * Any other result, such as a security-code request or a lock, fails the test with that result
     * in the message.
     */
    private fun signedIn(result: LoginByPasswordRepoResult): LearnUser =
        (result as? LoginByPasswordRepoResult.Completed)?.user ?: throw AssertionError("not signed in: $result")

    @Test
    fun passwordLoginSignsInAtTheAccountsAddressAndItsCredentialsReachTheServer() {
        val user = signedIn(login("secret"))

        // The user's requests go to the account's server, not to an address made of the login.
        assertEquals(server.baseUrl, user.accountUrl)
        assertEquals(UserUid("u-7"), user.uid)
        assertEquals(LearnAccountAuthorization.Classic("ann@example.com", CryptoUtils.md5("secret")), user.authorization)
        // The request is authorized from the user's stored credentials; getting the account's uid
        // back means the server accepted them.
        val credentials = BasicApi.get(CredentialsJson::class.java, user, "account/realtime_notification_service/credentials")
        assertEquals("u-7", credentials.userUid)
    }

    /** Of the versions listed, the newest the app knows is taken; an account that sends none has the first. */
    @Test
    fun theAccountsMessagingSettingsComeWithTheSignedInUser() {
        val plain = signedIn(login("secret"))
        // An account without messaging settings gets zero limits, V_0 and an undefined realtime
        // version.
        assertEquals(MessagingSettings(0, 0, MessagingVersion.V_0, 0, 0), plain.features.messagingSettings)
        assertEquals(RealtimeNotificationsVersion.UNDEFINED, plain.features.preferredRealtimeVersion)
        assertFalse(plain.canCreateGroupChatFromMessenger)

        // Worked example: messaging versions 0, 1, 2 give V_1 and realtime versions 1, 2, 9 give
        // V_2, so messaging 2 and realtime 9 are not among the versions the app maps. The two
        // group-chat permissions are set separately, and only the messenger one is on.
        server.accountRoutes.setMessaging("u-7", AccountRoutes.Messaging(
            versions = listOf(0, 1, 2), maxAttachmentsCount = 3, maxAttachmentSize = 2048, maxChatNameLength = 40,
            maxChatDescriptionLength = 200, canCreateGroupChatFromSupervisorDashboard = false, realtimeVersions = listOf(1, 2, 9),
        ))
        val user = signedIn(login("secret"))

        // MessagingSettings holds attachment size, attachment count, version, description length
        // and chat-name length in that order, matching the values the server sent.
        assertEquals(MessagingSettings(2048, 3, MessagingVersion.V_1, 200, 40), user.features.messagingSettings)
        assertTrue(user.features.isGroupChatEnabled)
        assertEquals(RealtimeNotificationsVersion.V_2, user.features.preferredRealtimeVersion)
        assertTrue(user.canCreateGroupChatFromMessenger)
        assertFalse(user.canCreateGroupChatFromSupervisorDashboard)
    }

    @Test
    fun accountThatSignsInByTokensGivesTheServersTokens() {
        // With this switch the server answers a password sign-in with tokens instead of the
        // classic login and hash.
        server.accountRoutes.authenticationByTokens = true

        val user = signedIn(login("secret"))

        val tokens = user.authorization as LearnAccountAuthorization.TokenAuth
        assertEquals("token-7", tokens.accessToken)
        // hasSavedPassword is true after a password sign-in, while the phone sign-in test expects
        // false.
        assertEquals(3600L, tokens.accessTokenExpirationDate)
        assertTrue(tokens.hasSavedPassword)
        assertTrue(user.features.isAuthenticationByTokens)
        assertEquals("u-7", BasicApi.get(CredentialsJson::class.java, user, "account/realtime_notification_service/credentials").userUid)
    }

    /**
     * fail throws an AssertionError, which this catch does not take, so a sign-in that succeeds
     * fails the test. The throw after it only gives the try branch the type Nothing, so the
     * expression yields a DomainError.
     */
    private fun loginError(block: () -> Any): DomainError = try {
        block()
        fail("sign-in was not refused")
        throw AssertionError()
    } catch (e: DomainException) {
        e.error
    }

    @Test
    fun refusedSignInsMapToTheirErrors() {
        // An empty login and an empty URL are each refused with their own error rather than the
        // wrong-password one.
        assertEquals(DomainError.CANT_LOGIN, loginError { login("wrong") })
        assertEquals(DomainError.ACCOUNT_EMAIL_INCORRECT, loginError { login("secret", login = "") })
        assertEquals(DomainError.ACCOUNT_URL_INCORRECT, loginError { login("secret", url = "") })
        // With the fake offline, the sign-in is refused as NO_INTERNET even though the server is
        // up.
        offline = true
        assertEquals(DomainError.NO_INTERNET, loginError { login("secret") })
        offline = false
        // Nothing listens at the stopped server's address any more.
        val url = server.baseUrl
        // Stopping the server makes the connection fail while the fake still reports online, and
        // that failure also maps to NO_INTERNET.
        server.stop()
        assertEquals(DomainError.NO_INTERNET, loginError { login("secret", url) })
    }

    @Test
    fun repeatedWrongPasswordsLockTheLoginUntilTheServerAllowsAgain() {
        // Trace with a limit of 2: two wrong passwords each give CANT_LOGIN. After that even the
        // right password gets TooManyRequests, which comes back as a result rather than an
        // exception.
        server.accountRoutes.maxFailedAttempts = 2
        repeat(2) { assertEquals(DomainError.CANT_LOGIN, loginError { login("wrong") }) }

        assertEquals(LoginByPasswordRepoResult.TooManyRequests, login("secret"))
        // Raising the limit to 3 lets the right password through. Two further wrong ones then stay
        // under the limit, so the last sign-in still works.
        server.accountRoutes.maxFailedAttempts = 3
        signedIn(login("secret"))
        // A successful sign-in clears the count.
        assertEquals(DomainError.CANT_LOGIN, loginError { login("wrong") })
        assertEquals(DomainError.CANT_LOGIN, loginError { login("wrong") })
        signedIn(login("secret"))
    }

    @Test
    fun authMethodIsAskedOfTheAccountsServer() {
        // The server reports password as its method, and the result echoes the base URL it was
        // asked at.
        assertEquals(GetAuthMethodResult.Success(server.baseUrl, "password"), storage.getAuthMethod(server.baseUrl, "1,2"))
        offline = true
        // Offline, the method lookup returns an error result instead of throwing.
        assertEquals(GetAuthMethodResult.Error(DomainError.NO_INTERNET), storage.getAuthMethod(server.baseUrl, "1,2"))
    }

    @Test
    fun signInThatNeedsASecurityCodeCompletesWithTheCodeSentAndRefusesWrongOnes() {
        // From here the password sign-in stops at a code the server sends; the masked address and
        // values in AuthSettings are what the stub reports for it.
        server.accountRoutes.requireSecurityCode("u-7")
        val loginData = PasswordLoginData(server.baseUrl, "ann@example.com", "secret")
        val sentTo = AuthSettings("a***@example.com", 6, 60)

        // The result carries the login data back, so the same data can confirm the code.
        assertEquals(LoginByPasswordRepoResult.RequireSecurityCode(sentTo, loginData), storage.login(loginData, "1,2,3", null))
        assertEquals(LoginBy2FARepoResult.InvalidCode, storage.confirmCode(loginData, "1,2,3", "wrong", null))
        // A resent code replaces the first one.
        assertEquals(ResendCodeRepoResult.ResendCompleted(sentTo), storage.requestConfirmationCode(loginData, "1,2,3", null))
        // Reads the code the server now holds, which after the resend is the second one.
        val second = server.accountRoutes.sentCode("u-7")!!

        val result = storage.confirmCode(loginData, "1,2,3", second, null)
        val user = (result as LoginBy2FARepoResult.Completed).user
        // The confirmed sign-in gives tokens with a refresh token and hasSavedPassword true.
        assertEquals(LearnAccountAuthorization.TokenAuth("token-7", "refresh-token-7", 3600, true), user.authorization)
        assertEquals(server.baseUrl, user.accountUrl)
        // Sending the same code a second time is refused, so a code works only once.
        assertEquals(LoginBy2FARepoResult.InvalidCode, storage.confirmCode(loginData, "1,2,3", second, null))

        // Every wrong code uses up an attempt; the last one voids the code.
        login("secret")
        // The repeated sign-in has the server send a fresh code, which is read here.
        val code = server.accountRoutes.sentCode("u-7")!!
        val wrong = "not a code"
        // Trace: two wrong codes give InvalidCode and the third gives NoAttemptsLeft. After that
        // even the right code is InvalidCode.
        repeat(2) { assertEquals(LoginBy2FARepoResult.InvalidCode, storage.confirmCode(loginData, "1,2,3", wrong, null)) }
        assertEquals(LoginBy2FARepoResult.NoAttemptsLeft, storage.confirmCode(loginData, "1,2,3", wrong, null))
        assertEquals(LoginBy2FARepoResult.InvalidCode, storage.confirmCode(loginData, "1,2,3", code, null))
    }

    @Test
    fun phoneSignInSendsACodeToTheAccountsPhoneAndSignsInWithIt() {
        // The code goes to the phone the server has on record for the account; the result masks
        // all but the last two digits.
        server.accountRoutes.setPhone("u-7", "+15550100")
        val phone = PhoneLoginData(server.baseUrl, "+15550100")

        assertEquals(RequestCodeRepoResult.Success(AuthSettings("***00", 6, 60)), storage.requestConfirmationCode(phone, "1,2,3", null))
        assertEquals(LoginByPhoneRepoResult.InvalidCode, storage.confirmCode(phone, "1,2,3", "wrong", null))
        val result = storage.confirmCode(phone, "1,2,3", server.accountRoutes.sentCode("u-7")!!, null)

        val user = (result as LoginByPhoneRepoResult.Success).user
        assertEquals(UserUid("u-7"), user.uid)
        // Unlike the password path, a phone sign-in gives hasSavedPassword false.
        assertEquals(LearnAccountAuthorization.TokenAuth("token-7", "refresh-token-7", 3600, false), user.authorization)
        val unknown = PhoneLoginData(server.baseUrl, "+15550199")
        // An unknown number gets PhoneNotFound both when asking for a code and when confirming
        // one.
        assertEquals(RequestCodeRepoResult.PhoneNotFound, storage.requestConfirmationCode(unknown, "1,2,3", null))
        assertEquals(LoginByPhoneRepoResult.PhoneNotFound, storage.confirmCode(unknown, "1,2,3", "123456", null))
    }
}
