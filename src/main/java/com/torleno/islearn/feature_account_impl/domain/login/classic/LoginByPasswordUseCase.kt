package com.torleno.islearn.feature_account_impl.domain.login.classic

import com.torleno.islearn.feature_account_api.domain.account.IApplyUserUseCase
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
 * the screen, and failures are thrown as DomainException.
 */
class LoginByPasswordUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val applyUserUseCase: IApplyUserUseCase,
    private val navigator: IAccountNavigator,
    private val analyticsLogger: IAnalyticsLogger,
    private val acceptTermsOfUseUseCase: IAcceptTermsOfUseUseCase,
) {

    suspend operator fun invoke(loginData: PasswordLoginData, captchaToken: String?): LoginByPasswordRepoResult {
        val result = withContext(Dispatchers.IO) { userRepository.login(loginData, captchaToken) }
        if (result is LoginByPasswordRepoResult.Completed) {
            applyUserUseCase(result.user)
            navigator.openMainMenu(null)
        }
        return result
    }
}
