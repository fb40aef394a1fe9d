/*
 * Declares the blocking network calls behind each sign-in route, with the overload picked at
 * compile time by the login data type. A caller first asks getAuthMethod which route the account
 * allows, then calls the matching login overload. Password and phone routes can pause at a code
 * step: requestConfirmationCode sends or resends the code, and confirmCode submits what the user
 * typed.
 */
package com.torleno.islearn.feature_account_impl.repository

import com.torleno.islearn.feature_account_api.domain.account.LearnUser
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

/**
 * Every way of signing in to an account on its learning server. Blocking: callers run it off the
 * main thread. Failures that have no result of their own are thrown as DomainException.
 */
interface IAccountRemoteStorage {

    /**
     * apiVersions comes from the caller here, while UserRepository feeds every other call from the
     * stored supportedApiVersions.
     */
    fun getAuthMethod(accountUrl: String, apiVersions: String): GetAuthMethodResult

    fun login(loginData: Md5PasswordLoginData, supportedApiVersions: String): LoginByPasswordRepoResult

    /**
     * captchaToken is nullable; UserRepository passes null on every confirm and resend call, so
     * only a first attempt can carry one.
     */
    fun login(loginData: PasswordLoginData, supportedApiVersions: String, captchaToken: String?): LoginByPasswordRepoResult

    fun confirmCode(
        loginData: PasswordLoginData,
        supportedApiVersions: String,
        verificationCode: String,
        captchaToken: String?
    ): LoginBy2FARepoResult

    fun confirmCode(
        loginData: PhoneLoginData,
        supportedApiVersions: String,
        verificationCode: String,
        captchaToken: String?
    ): LoginByPhoneRepoResult

    fun requestConfirmationCode(
        loginData: PasswordLoginData,
        supportedApiVersions: String,
        captchaToken: String?
    ): ResendCodeRepoResult

    fun requestConfirmationCode(
        loginData: PhoneLoginData,
        supportedApiVersions: String,
        captchaToken: String?
    ): RequestCodeRepoResult

    /**
     * These two overloads return the finished LearnUser, with no intermediate result type for a
     * code or captcha step.
     */
    fun login(loginData: OpenIdConnectLoginData, supportedApiVersions: String): LearnUser

    fun login(data: LoginByYandexIdData, supportedApiVersions: String): LearnUser
}
