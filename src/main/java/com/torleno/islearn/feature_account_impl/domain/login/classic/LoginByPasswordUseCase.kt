/*
 * Each entry point runs one repository call on Dispatchers.IO. Only when the answer means a user
 * is signed in does it call enter, which applies the user and opens the main menu. It then returns
 * the answer unchanged. The four entry points differ only in the repository call and in which
 * result case counts as signed in.
 */
package com.torleno.islearn.feature_account_impl.domain.login.classic

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_api.domain.account.LearnUser
import com.torleno.islearn.feature_account_impl.domain.login.phone.LoginByPhoneRepoResult
import com.torleno.islearn.feature_account_impl.domain.login.phone.PhoneLoginData
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.LoginBy2FARepoResult
import com.torleno.islearn.feature_account_impl.domain.login.twoFactor.ResendCodeRepoResult
import com.torleno.islearn.feature_account_impl.navigation.IAccountNavigator
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Signs in with what the user typed. A completed sign-in makes the user the signed-in one and
 * leads into the app; every other answer (a code to confirm, a captcha, a refusal) goes back to
 * the screen, and failures are thrown as DomainException. A sign-in confirmed with a code (the
 * password's or a phone's) ends the same way.
 */
class LoginByPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val navigator: IAccountNavigator,
    private val analyticsLogger: IAnalyticsLogger,
    private val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase,
) {

    /**
     * Callers may suspend here from the main thread, since the network call moves to
     * Dispatchers.IO. withContext then returns to the caller's dispatcher before enter runs.
     */
    suspend operator fun invoke(loginData: PasswordLoginData, captchaToken: String?): LoginByPasswordRepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.login(loginData, captchaToken) }
        // Every answer other than Completed, such as RequireSecurityCode or TooManyRequests, is
        // returned without side effects for the screen to act on.
        if (result is LoginByPasswordRepoResult.Completed) enter(result.user)
        return result
    }

    /**
     * Confirms the code the server sent after a password sign-in. loginData is the one carried by
     * RequireSecurityCode.
     */
    suspend fun confirmCode(loginData: PasswordLoginData, code: String): LoginBy2FARepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.confirmCode(loginData, code) }
        if (result is LoginBy2FARepoResult.Completed) enter(result.user)
        return result
    }

    /**
     * Overload for a phone sign-in; here the signed-in case is named Success rather than
     * Completed.
     */
    suspend fun confirmCode(loginData: PhoneLoginData, code: String): LoginByPhoneRepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.confirmCode(loginData, code) }
        if (result is LoginByPhoneRepoResult.Success) enter(result.user)
        return result
    }

    /** The server may sign the user in at once instead of sending another code. */
    suspend fun resendCode(loginData: PasswordLoginData): ResendCodeRepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.resendCode(loginData) }
        if (result is ResendCodeRepoResult.LoginCompleted) enter(result.user)
        return result
    }

    /**
     * The user is applied before navigation, so the main menu opens with the new user already in
     * place. An exception from applyUserUseCase skips navigation and reaches the caller.
     */
    private suspend fun enter(user: LearnUser) {
        applyUserUseCase(user)
        navigator.openMainMenu(null)
    }
}
