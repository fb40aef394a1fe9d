/*
 * Chains the address check and the password sign-in synchronously and folds every outcome into a
 * Boolean, so a caller learns whether the sign-in succeeded but not why it failed.
 */
package com.torleno.islearn.feature_account_impl.domain.login.classic

import com.torleno.islearn.coredomain.model.exceptions.DomainException
import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
import com.torleno.islearn.feature_account_impl.domain.login.init.InitializeUrlUseCase
import com.torleno.islearn.feature_account_impl.repository.UserRepository
import com.torleno.islearn.feature_analytics_api.IAnalyticsLogger
import com.torleno.islearn.feature_terms_of_use_api.domain.IAcceptTermsOfUseUseCase
import kotlinx.coroutines.runBlocking

/**
 * Signs in without the sign-in screens (an address, login and password handed to the app): the
 * address is checked as the first screen would, then the password is sent. True when the user
 * is signed in.
 */
class HiddenLoginByPasswordUseCase(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val initializeUrlUseCase: InitializeUrlUseCase,
    private val analyticsLogger: IAnalyticsLogger,
    private val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase,
) {

    operator fun invoke(accountUrl: String, login: String, password: String): Boolean {
        // Only a Login result goes on. An address that needs OpenID Connect or Yandex ID, or that
        // failed the check, ends the call with false before any password is sent.
        val initialized = initializeUrlUseCase(accountUrl) as? InitializeUrlUseCase.Result.Login ?: return false
        return try {
            // Sends the address the check settled on (settings.accountUrl), not the raw argument,
            // and passes no captcha token.
            val result = userRepository.login(PasswordLoginData(initialized.settings.accountUrl, login, password), null)
            // runBlocking lets the suspending applyUserUseCase finish before true is returned. Any
            // other answer, such as RequireSecurityCode, yields false.
            if (result is LoginByPasswordRepoResult.Completed) runBlocking { applyUserUseCase(result.user) }
            result is LoginByPasswordRepoResult.Completed
        } catch (e: DomainException) {
            // Only DomainException is caught and logged here; other exceptions reach the caller.
            analyticsLogger.log(e)
            false
        }
    }
}
